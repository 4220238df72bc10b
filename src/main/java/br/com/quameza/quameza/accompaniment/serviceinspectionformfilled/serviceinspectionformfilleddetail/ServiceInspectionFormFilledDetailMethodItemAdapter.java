/*
 * Binds the method items of one parent ItemDto as swipeable rows inside a row of the outer item
 * list. Each bind writes a display order of position + 1 + offset into the DTO, where the offset
 * is the number of method rows in earlier items. Each row also gets a tap handler that opens the
 * method's inspection detail and two swipe handlers. When editing is allowed, the swipes forward
 * to the view's approve or not-applicable callbacks with the row index, the parent item and the
 * parent's position; otherwise they show a restriction toast. Swipe open state comes from
 * RecyclerSwipeAdapter's mItemManger, and getSwipeLayoutResourceId names the swipe layout.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.ItemDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.MethodItemDto;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

public class ServiceInspectionFormFilledDetailMethodItemAdapter extends RecyclerSwipeAdapter<ServiceInspectionFormFilledDetailMethodItemAdapter.ItemViewHolder> {

    private Context mContext;
    private boolean mIsUserAllowedToEdit;
    private ItemViewHolder mViewHolder;
    private List<MethodItemDto> mItemsMethod;
    private ServiceInspectionFormFilledDetailContract.View mServiceInspectionFormFilledDetailContract;
    /**
     * The parent item; updateRow writes into its method list, and every swipe callback passes it
     * on.
     */
    private final ItemDto father;
    /**
     * The parent's position in the outer list, sent with every tap and swipe callback.
     */
    private final int fatherPosition;
    /**
     * Number of method rows in earlier items, supplied by the outer adapter and used only for
     * numbering.
     */
    private Integer mSizeOfPreviousList;

    /**
     * Swaps only the displayed list; father's method list is left as it is.
     */
    public void replaceData(List<MethodItemDto> itemsMethod) {
        setList(itemsMethod);
        notifyDataSetChanged();
    }

    private void setList(List<MethodItemDto> itemsMethod) {
        mItemsMethod = itemsMethod;
    }

    @Override
    public int getItemCount() {
        return mItemsMethod.size();
    }

    public ServiceInspectionFormFilledDetailMethodItemAdapter(List<MethodItemDto> items, Context context, ServiceInspectionFormFilledDetailContract.View viewServiceInspectionFormFilledDetailContract, Integer sizeOfPreviousList, ItemDto item, int position, boolean isUserAllowedToEdit) {
        mServiceInspectionFormFilledDetailContract = viewServiceInspectionFormFilledDetailContract;
        mItemsMethod = items;
        mContext = context;
        mSizeOfPreviousList = sizeOfPreviousList;
        father = item;
        fatherPosition = position;
        mIsUserAllowedToEdit = isUserAllowedToEdit;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.service_inspection_form_filled_detail_method_item_recycle_item, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public boolean isOpen(int position) {
        // Delegates to the swipe library's item manager, which tracks which rows are currently
        // swiped open.
        return mItemManger.isOpen(position);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        mViewHolder = viewHolder;
        MethodItemDto itemMethodDto = mItemsMethod.get(position);
        // The order is rewritten on every bind, e.g. offset 5 and position 0 give "6", so the
        // numbering follows the current offset.
        itemMethodDto.setOrder("" + (position + 1 + mSizeOfPreviousList));

        mViewHolder.mServiceInspectionFormFilledDetailMethodItemRecycleItemBinding
                .serviceInspectionFormFilledDetailMethodItemSwipeCard
                .setMethodItemDto(itemMethodDto);

        // Sends fatherPosition, not the method row's own index, along with the method's guid and
        // description.
        mViewHolder.mServiceInspectionFormFilledDetailMethodItemRecycleItemBinding
                .serviceInspectionFormFilledDetailMethodItemSwipeCard
                .setOnClickMethodItem(() -> mServiceInspectionFormFilledDetailContract.goToMethodItemInspectionDetail(itemMethodDto.getVerifiedMethodGuid(), itemMethodDto.getDescription(), fatherPosition));

        // position is captured when the row is bound, so it is the index that is passed on when
        // the swipe happens.
        mViewHolder.mServiceInspectionFormFilledDetailMethodItemRecycleItemBinding
                .serviceInspectionFormFilledDetailMethodItemSwipeCard
                .setOnSwipeLeftListener(() -> {

                    // The permission flag is fixed when the outer adapter creates this adapter.
                    if (mIsUserAllowedToEdit) {
                        mServiceInspectionFormFilledDetailContract.onSwipeRightInVerifiedMethodItemCreateApprovedInspection(itemMethodDto, position, father, fatherPosition);
                    } else {
                        // The toast takes its context and string from FlowManager.getContext()
                        // rather than mContext.
                        Toast.makeText(FlowManager.getContext(), FlowManager.getContext().getString(R.string.service_inspection_form_filled_detail_edit_restrictions), Toast.LENGTH_LONG).show();
                    }
                });

        mViewHolder.mServiceInspectionFormFilledDetailMethodItemRecycleItemBinding
                .serviceInspectionFormFilledDetailMethodItemSwipeCard
                .setOnSwipeRightListener(() -> {


                    if (mIsUserAllowedToEdit) {
                        // Passes a fixed 1 as nullValue, the same value the outer adapter's bulk
                        // pass uses.
                        mServiceInspectionFormFilledDetailContract.onSwipeLeftInVerifiedMethodItemSetNotApplicableState(
                                itemMethodDto,position, father,fatherPosition, 1);
                    } else {

                        Toast.makeText(FlowManager.getContext(), FlowManager.getContext().getString(R.string.service_inspection_form_filled_detail_edit_restrictions), Toast.LENGTH_LONG).show();
                    }

                });
    }

    /**
     * Replaces the element in father's list without notifying; the outer adapter passes that same
     * list as mItemsMethod, so the change shows only after the caller triggers a rebind.
     */
    public void updateRow(int position, MethodItemDto methodItemChanged) {
        father.getItemMethods().set(position,methodItemChanged);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        private ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding mServiceInspectionFormFilledDetailMethodItemRecycleItemBinding;

        public ItemViewHolder(@NonNull ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding viewBiding) {
            super(viewBiding.getRoot());

            mServiceInspectionFormFilledDetailMethodItemRecycleItemBinding = viewBiding;

        }
    }


    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position uses the same swipe layout id.
        return R.id.method_item_swipe_card_general_swipe_layout;
    }

}
