/*
 * Concrete binding for the inspection detail layout. The constructor uses mapBindings to collect
 * the views into a 34-slot array, passes them to the abstract parent, and invalidates everything
 * so the first binding pass fills every bound view. setHandler and setBackgroundImage each store a
 * value, OR one bit into mDirtyFlags and request a rebind. executeBindings reads and clears those
 * bits under the object's lock, then updates only the views whose inputs changed. A handler change
 * rewires the back arrow and menu clicks through two reusable listener objects. A background image
 * change sends the URL, local image, a constant and a drawable to
 * ImageViewBindingAdapter.setLocalImage.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.InspectionDataDetailDialogFragment;

/**
 * Holds all dirty-flag state for the two variables. The abstract parent only declares the fields
 * these setters write.
 */
public class InspectionDataDetailDialogFragBindingImpl extends InspectionDataDetailDialogFragBinding  {

    /**
     * Null because the layout includes no nested binding layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has no binding tag to its slot in the bindings array. Slots 0
     * to 4 are absent because mapBindings finds those views by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 5 and run to 33, so together with tagged slots 0 to 4 the array
        // needs 34 entries, the size passed to mapBindings.
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_severity_level_balls_container_linear, 5);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_content_linear_layout, 6);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_scroll_view, 7);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_toolbar_back2_save_toolbar, 8);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_main_image_view, 9);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_status_container_linear_layout, 10);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_situation_value_text_view, 11);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_description_value_text_view, 12);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_attitude_effectiveness_container_linear_layout, 13);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_attitude_effectiveness_field_name_text_view, 14);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_attitude_effectiveness_value_text_view, 15);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_rework_time_container_linear_layout, 16);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_rework_time_field_name_text_view, 17);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_rework_time_value_text_view, 18);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_inspectable_at_container_linear_layout, 19);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_inspectable_at_field_name_text_view, 20);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_inspectable_at_value_text_view, 21);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_errors_container_linear_layout, 22);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_errors_count_field_name_text_view, 23);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_errors_value_text_view, 24);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_severity_level_container_linear_layout, 25);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_severity_level_field_name_text_view, 26);
        sViewsWithIds.put(R.id.severity_balls_severity_ball_text_view, 27);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_deadline_at_container_linear_layout, 28);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_deadline_at_field_name_text_view, 29);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_deadline_at_value_text_view, 30);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_attitude_container_linear_layout, 31);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_attitude_field_name_text_view, 32);
        sViewsWithIds.put(R.id.inspection_data_detail_dialog_frag_attitude_value_text_view, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerCloseDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickMenuAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root once and fills 34 slots, one per index 0 to 33, from the tags and
     * the id table.
     */
    public InspectionDataDetailDialogFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the view the parent expects in that position. For example, the
     * first parameter, the attitude container, comes from slot 31, and the back arrow comes from
     * tagged slot 2.
     */
    private InspectionDataDetailDialogFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (android.widget.ScrollView) bindings[7]
            , (android.view.View) bindings[5]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[27]
            );
        // Clears the binding tags mapBindings used to find these views, so the tags are left free
        // for app code.
        this.inspectionDataDetailDialogFragBackArrowImageView.setTag(null);
        this.inspectionDataDetailDialogFragMenuActionImageView.setTag(null);
        this.inspectionDataDetailDialogFragSeverityLevelValueContainerLinearLayout.setTag(null);
        this.inspectionDataDetailFragBgImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the data binding library can return it later for
        // that view instead of binding again.
        setRootTag(root);
        // Schedules the first full binding, because the constructor leaves every view unbound.
        invalidateAll();
    }

    /**
     * Bit 0x4 falls inside both masks, 0x5 and 0x6, that executeBindings tests, so one
     * invalidation refreshes both the listeners and the background. Plain assignment is enough
     * because 0x4 already covers every bit it replaces.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so pending work is exactly a non-zero mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 54 goes to setHandler and 11 to setBackgroundImage. Any other id
     * returns false to report that this layout has no such variable. A value of the wrong type
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setHandler((InspectionDataDetailDialogFragment) variable);
        }
        else if (11 == variableId) {
            setBackgroundImage((InspectionDataImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so any binding pass that sees bit 0x1 also
     * reads the new handler.
     */
    public void setHandler(@Nullable InspectionDataDetailDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 only, so the next pass skips the listener block unless some other bit is also
     * pending.
     */
    public void setBackgroundImage(@Nullable InspectionDataImage BackgroundImage) {
        this.mBackgroundImage = BackgroundImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Always false, because this binding observes no fields (the local field count is 0), so no
     * field change can ever need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setter called during the pass sets
     * fresh bits for a later pass instead of losing them. Example: after only setBackgroundImage,
     * dirtyFlags is 0x2; 0x2 & 0x5 is 0, so the listeners are skipped, and 0x2 & 0x6 is 2, so the
     * background is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backgroundImageLocalImage = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableInspectionDataDetailFragBgImageViewAndroidContextContextInspectionDataDetailFragBgImageViewAndroidDrawableQuamezaCityInt400 = null;
        java.lang.String backgroundImageImageUrl = null;
        // Both variables are read into locals once, so the whole pass works with one consistent
        // pair of values.
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.InspectionDataDetailDialogFragment handler = mHandler;
        OnClickListenerImpl handlerCloseDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnClickMenuAndroidViewViewOnClickListener = null;
        br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage backgroundImage = mBackgroundImage;

        // Runs when the handler bit 0x1 or the invalidate bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null handler both listener locals stay null, and the later setOnClickListener
            // calls remove any earlier listeners.
            if (handler != null) {
                // read handler::closeDialog
                if (mHandlerCloseDialogAndroidViewViewOnClickListener == null) {
                    mHandlerCloseDialogAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns this for a non-null handler, so the local receives the reused
                // listener now pointing at the current handler.
                handlerCloseDialogAndroidViewViewOnClickListener = mHandlerCloseDialogAndroidViewViewOnClickListener.setValue(handler);
                // read handler::onClickMenu
                if (mHandlerOnClickMenuAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickMenuAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlerOnClickMenuAndroidViewViewOnClickListener = mHandlerOnClickMenuAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        // Runs when the background image bit 0x2 or the invalidate bit 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null image leaves the URL and local image null, yet the drawable below is
                // still loaded and passed to the adapter.
                if (backgroundImage != null) {
                    // read backgroundImage.localImage
                    backgroundImageLocalImage = backgroundImage.getLocalImage();
                    // read backgroundImage.imageUrl
                    backgroundImageImageUrl = backgroundImage.getImageUrl();
                }


                // read AppCompatResources.getDrawable(inspectionDataDetailFragBgImageView.getContext(), R.drawable.quameza_city)
                androidxAppCompatResourcesGetDrawableInspectionDataDetailFragBgImageViewAndroidContextContextInspectionDataDetailFragBgImageViewAndroidDrawableQuamezaCityInt400 = AppCompatResources.getDrawable(inspectionDataDetailFragBgImageView.getContext(), R.drawable.quameza_city);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Listeners are applied only after all values for this pass are computed, matching the
            // two-phase order of read first, then write to views.
            this.inspectionDataDetailDialogFragBackArrowImageView.setOnClickListener(handlerCloseDialogAndroidViewViewOnClickListener);
            this.inspectionDataDetailDialogFragMenuActionImageView.setOnClickListener(handlerOnClickMenuAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes both image sources, the constant 400 and the drawable loaded from the image
            // view's own context to the static adapter. Which of them is shown is decided inside
            // ImageViewBindingAdapter.
            br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter.setLocalImage(this.inspectionDataDetailFragBgImageView, backgroundImageImageUrl, backgroundImageLocalImage, 400, androidxAppCompatResourcesGetDrawableInspectionDataDetailFragBgImageViewAndroidContextContextInspectionDataDetailFragBgImageViewAndroidDrawableQuamezaCityInt400);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that click events are forwarded to. It is replaced on each setValue instead
         * of a new listener being created.
         */
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.InspectionDataDetailDialogFragment value;
        /**
         * Returns null for a null handler, so a null handler always yields a null listener rather
         * than one that would fail on click.
         */
        public OnClickListenerImpl setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.InspectionDataDetailDialogFragment value) {
            this.value = value;
            return value == null ? null : this;         }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to closeDialog. value is non-null here, because a listener
            // is installed only when setValue received a non-null handler.
            value.closeDialog(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.InspectionDataDetailDialogFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue: this for a non-null handler, null
         * otherwise.
         */
        public OnClickListenerImpl1 setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.InspectionDataDetailDialogFragment value) {
            this.value = value;
            return value == null ? null : this;         }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickMenu on the current handler.
            value.onClickMenu(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): backgroundImage
        flag 2 (0x4L): null
    flag mapping end*/
}
