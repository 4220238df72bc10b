/*
 * Shows one method item as a swipeable card, a LinearLayout that inflates a data-binding layout
 * containing a SwipeLayout with an approve panel on the left edge and a not-applicable panel on
 * the right. setMethodItemDto drives the card: it colors the status bar and shape, binds the DTO,
 * removes the previous swipe listener, and then picks a mode. For a not-inspected item,
 * configFullSwipe widens both panels to match the parent and forwards right and left swipes to the
 * listeners set from outside. For any other status, configLittleSwipe uses 120 dp panels, and
 * either swipe only shows a toast message and closes again. The click, swipe-right and swipe-left
 * listeners must be set before the user interacts with the card.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.methoditemswipecard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import br.com.quameza.domain.enums.serviceinspectionformfilled.MethodItemOnServiceInspectionFormFilledStatusEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.MethodItemDto;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding;
import br.com.quameza.quameza.util.MetricUtil;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashMap;
import java.util.Map;

public class MethodItemSwipeCard extends LinearLayout implements MethodItemSwipeCardContract {

    private ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding;
    private MethodItemDto mMethodItemDto;
    private OnClickMethodItem mOnClickMethodItem;
    /**
     * Called when a full swipe opens the right edge.
     */
    private OnSwipeListener onSwipeRightListener;
    /**
     * Called when a full swipe opens the left edge.
     */
    private OnSwipeListener onSwipeLeftListener;
    /**
     * Holds the listener added most recently, so the next setMethodItemDto can remove it before
     * adding another.
     */
    private SwipeLayout.SwipeListener mSwipeListener;
    /**
     * Holds the last toast shown, so a new message can cancel it first and messages do not queue
     * up.
     */
    private Toast toast;


    /**
     * Unlike the other two constructors, this one inflates the layout directly without init, so no
     * click listener is attached to the general card view.
     */
    public MethodItemSwipeCard(Context context) {
        super(context);

        // isInEditMode is true in the layout editor preview, where inflating the binding is
        // skipped.
        if (!isInEditMode()) {
            mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.service_inspection_form_filled_detail_method_item_swipe_card, this, true);
        }
    }

    public MethodItemSwipeCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) init(context, attrs);
    }

    public MethodItemSwipeCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!isInEditMode()) init(context, attrs);
    }

    private void init(Context pContext, AttributeSet pAttributeSet) {

        mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding = DataBindingUtil.inflate(LayoutInflater.from(pContext), R.layout.service_inspection_form_filled_detail_method_item_swipe_card, this, true);
        // The click is forwarded to mOnClickMethodItem when the user taps, so setOnClickMethodItem
        // must have been called by then.
        mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardGeneralCardView.setOnClickListener((View view) -> mOnClickMethodItem.onClick());
    }

    private void configLittleSwipe(final SwipeLayout swipeLayout, MethodItemDto pMethodItemDto) {
        // One LayoutParams object, read from the not-applicable panel, is given a width of 120 dp
        // converted to pixels and then assigned to both panels, so both end up the same width.
        FrameLayout.LayoutParams approveLayoutParams = (FrameLayout.LayoutParams) mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardNotApplicableSwipeLinearLayout.getLayoutParams();
        approveLayoutParams.width = MetricUtil.dpToPx(120, getContext());
        mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardNotApplicableSwipeLinearLayout.setLayoutParams(approveLayoutParams);
        mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardApproveSwipeLinearLayout.setLayoutParams(approveLayoutParams);

        //==========Gesto==============
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardGeneralSwipeLayout.findViewById(R.id.method_item_swipe_card_approve_swipe_linear_layout));
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardGeneralSwipeLayout.findViewById(R.id.method_item_swipe_card_not_applicable_swipe_linear_layout));

        // The new listener is stored in mSwipeListener as well as added, which lets
        // setMethodItemDto remove it later.
        swipeLayout.addSwipeListener(mSwipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {

            }

            @Override
            public void onOpen(SwipeLayout swipeLayoutListener) {
                // DragEdge.valueOf("Right") resolves to the enum constant Right, so this is an
                // identity comparison of enum values.
                if (swipeLayoutListener.getDragEdge() == SwipeLayout.DragEdge.valueOf("Right")) {
                    impossibleToSetToastConfiguration(pMethodItemDto);
                    // In this mode an opened edge never stays open. The card shows why it cannot
                    // change state and animates closed.
                    swipeLayout.close(true);
                }

                if (swipeLayoutListener.getDragEdge() == SwipeLayout.DragEdge.valueOf("Left")) {
                    impossibleToSetToastConfiguration(pMethodItemDto);
                    swipeLayout.close(true);
                }
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        });
    }

    private void configFullSwipe(final SwipeLayout swipeLayout) {
        FrameLayout.LayoutParams approveLayoutParams = (FrameLayout.LayoutParams) mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardNotApplicableSwipeLinearLayout.getLayoutParams();
        // MATCH_PARENT makes each panel as wide as the card, so revealing one means dragging the
        // whole card across.
        approveLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardNotApplicableSwipeLinearLayout.setLayoutParams(approveLayoutParams);
        mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardApproveSwipeLinearLayout.setLayoutParams(approveLayoutParams);

        // The SwipeLayout is disabled in this mode, while the drag edges and listener are still
        // set up on it.
        swipeLayout.setEnabled(false);

        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, swipeLayout.findViewById(R.id.method_item_swipe_card_approve_swipe_linear_layout));
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.method_item_swipe_card_not_applicable_swipe_linear_layout));

        swipeLayout.addSwipeListener(mSwipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {

            }

            @Override
            public void onOpen(SwipeLayout swipeLayoutListener) {
                if (swipeLayoutListener.getDragEdge() == SwipeLayout.DragEdge.valueOf("Right")) {
                    // A right-edge open calls onSwipeRightListener and then closes the card, so
                    // each full swipe triggers one callback and resets the card.
                    onSwipeRightListener.onSwipe();
                    swipeLayout.close(true);
                }

                if (swipeLayoutListener.getDragEdge() == SwipeLayout.DragEdge.valueOf("Left")) {
                        onSwipeLeftListener.onSwipe();
                        swipeLayout.close(true);
                }
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {

            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        });
    }

    public void impossibleToSetToastConfiguration(MethodItemDto pMethodItemDto) {
        // The previous toast is cancelled before a new one is created, so quick repeated swipes
        // replace the message instead of stacking it.
        cancelToast(toast);
        toast = new Toast(getContext());
        toast.setDuration(Toast.LENGTH_SHORT);

        // getStatus is an int compared with the enum's value. Not-applicable items get the
        // not-applicable message, and every other status gets the generic cannot-set message.
        if (pMethodItemDto.getStatus() == MethodItemOnServiceInspectionFormFilledStatusEnum.NOT_APPLICABLE.getValue()) {
            View layout = getToastCustomLayout(getContext().getString(R.string.not_applicable_set_state_message));
            toast.setView(layout);
            toast.show();
        } else {
            View layout = getToastCustomLayout(getContext().getString(R.string.do_not_set_state_message));
            toast.setView(layout);
            toast.show();
        }
    }

    public void cancelToast(Toast pToast) {
        if (pToast != null) pToast.cancel();
    }



    public void configLayoutIconsAndColor(final MethodItemDto pMethodItemDto){
        // Both maps are rebuilt on each call and cover five statuses. For example, APPROVED gives
        // the green_approved color and the shape_half_round_green drawable.
        Map<MethodItemOnServiceInspectionFormFilledStatusEnum, Integer> statusAndColor = new HashMap<>();
        statusAndColor.put(MethodItemOnServiceInspectionFormFilledStatusEnum.APPROVED, R.color.green_approved);
        statusAndColor.put(MethodItemOnServiceInspectionFormFilledStatusEnum.DISAPPROVED, R.color.red_reproved);
        statusAndColor.put(MethodItemOnServiceInspectionFormFilledStatusEnum.NOT_APPLICABLE, R.color.gray);
        statusAndColor.put(MethodItemOnServiceInspectionFormFilledStatusEnum.NOT_INSPECTED, R.color.white);
        statusAndColor.put(MethodItemOnServiceInspectionFormFilledStatusEnum.SUBMITTED, R.color.blue_base);

        // The DTO's status enum must be one of the five keys; for any other key get returns null,
        // and unboxing it into int throws NullPointerException.
        final int colorResource = statusAndColor.get(pMethodItemDto.getStatusEnum());



        Map<MethodItemOnServiceInspectionFormFilledStatusEnum, Integer> statusAndIcon = new HashMap<>();
        statusAndIcon.put(MethodItemOnServiceInspectionFormFilledStatusEnum.APPROVED, R.drawable.shape_half_round_green);
        statusAndIcon.put(MethodItemOnServiceInspectionFormFilledStatusEnum.DISAPPROVED, R.drawable.shape_half_round_red);
        statusAndIcon.put(MethodItemOnServiceInspectionFormFilledStatusEnum.NOT_APPLICABLE, R.drawable.shape_half_round_gray);
        statusAndIcon.put(MethodItemOnServiceInspectionFormFilledStatusEnum.NOT_INSPECTED, R.drawable.shape_half_round_white);
        statusAndIcon.put(MethodItemOnServiceInspectionFormFilledStatusEnum.SUBMITTED, R.drawable.shape_half_round_blue);

        final int iconResource = statusAndIcon.get(pMethodItemDto.getStatusEnum());

        mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardMethodItemStatusHorizontalBarComponent.setBackgroundColor(getContext().getResources().getColor(colorResource));
        // The horizontal bar takes the mapped color, and the rectangular shape takes the mapped
        // half-round drawable.
        mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardMethodItemStatusRectangularShapeComponent.setBackground(getContext().getResources().getDrawable(iconResource));

        // Only a not-inspected item returns early here; for every other status the counter text is
        // set to white.
        if (pMethodItemDto.getStatusEnum() == MethodItemOnServiceInspectionFormFilledStatusEnum.NOT_INSPECTED) return;
        mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardMethodItemCounter.setTextColor(getResources().getColor(R.color.white));

    }

    private View getToastCustomLayout(String pToastMessage) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View parent = new View(getContext());
        // The layout is inflated with a root looked up inside a freshly created, empty View, and
        // its text view then receives the message.
        View toastView = inflater.inflate(R.layout.toast_custom_green, parent.findViewById(R.id.toast_layout_root));

        TextView textToast = toastView.findViewById(R.id.toast_green_text);

        textToast.setText(pToastMessage);

        return toastView;
    }

    @Override
    public void setMethodItemDto(MethodItemDto pMethodItemDto) {
        mMethodItemDto = pMethodItemDto;
        // Colors are applied before the DTO is bound and before the swipe mode is chosen.
        configLayoutIconsAndColor(pMethodItemDto);

        mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.setMethodItemDto(pMethodItemDto);
        // The old listener is removed first so that the listener from an earlier DTO does not keep
        // firing after the card is rebound.
        mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardGeneralSwipeLayout.removeSwipeListener(mSwipeListener);

        // A not-inspected status selects the full-width mode with external callbacks; any other
        // status selects the 120 dp mode with a toast.
        if (pMethodItemDto.getStatus() == MethodItemOnServiceInspectionFormFilledStatusEnum.NOT_INSPECTED.getValue()) {
            configFullSwipe(mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardGeneralSwipeLayout);
        } else {
            configLittleSwipe(mServiceInspectionFormFilledDetailMethodItemSwipeCardBinding.methodItemSwipeCardGeneralSwipeLayout, pMethodItemDto);
        }

    }

    @Override
    public void setOnClickMethodItem(OnClickMethodItem onClickMethodItem) {
        // The click handler in init reads this field when the user taps, so a later call here
        // replaces the handler.
        mOnClickMethodItem = onClickMethodItem;
    }

    @Override
    public void setOnSwipeRightListener(OnSwipeListener onSwipeRightListener) {
        // This listener is read only inside the full-swipe listener, when the right edge opens.
        this.onSwipeRightListener = onSwipeRightListener;
    }

    @Override
    public void setOnSwipeLeftListener(OnSwipeListener onSwipeLeftListener) {
        // This listener is read only inside the full-swipe listener, when the left edge opens.
        this.onSwipeLeftListener = onSwipeLeftListener;

    }

    @Override
    public void setNotAppliedToAll() {
        // Only reads the status; nothing is changed here yet.
        mMethodItemDto.getStatus();
    }

}
