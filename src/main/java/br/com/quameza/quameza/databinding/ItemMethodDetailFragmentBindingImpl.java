/*
 * Supplies the rebinding logic for the item-method detail layout. The constructor fills a 14-slot
 * view array, passes the views to the superclass and marks a full pass. The handler is the only
 * variable: setting it flags bit 0x1 and requests a rebind. executeBindings then attaches or
 * clears the listener that sends add-button clicks to the handler's
 * goToAddInspectionDataIfConstructionSiteIsNotRestricted method. Bit 0x2 forces the same work on
 * the first pass and after invalidateAll.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

/**
 * The concrete binding behind ItemMethodDetailFragmentBinding, adding dirty-bit tracking and the
 * cached add-button listener.
 */
public class ItemMethodDetailFragmentBindingImpl extends ItemMethodDetailFragmentBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 2 to 13. Slots 0 (the root LinearLayout) and 1 (the add button) are not
     * listed, and these are the two views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_method_inspection_detail_frag_toolbar, 2);
        sViewsWithIds.put(R.id.item_method_inspection_detail_header_container_linear_layout, 3);
        sViewsWithIds.put(R.id.item_method_inspection_detail_frag_title_text_view, 4);
        sViewsWithIds.put(R.id.item_method_inspection_detail_frag_description_text_view, 5);
        sViewsWithIds.put(R.id.item_method_inspection_detail_image_preview_pager, 6);
        sViewsWithIds.put(R.id.item_method_detail_inspection_toggle_applicable_relative_layout, 7);
        sViewsWithIds.put(R.id.item_method_inspection_detail_frag_toggle_applicable_text_view, 8);
        sViewsWithIds.put(R.id.item_method_inspection_detail_frag_applicable_switch, 9);
        sViewsWithIds.put(R.id.item_method_inspection_detail_frag_header_relative_layout, 10);
        sViewsWithIds.put(R.id.item_method_inspection_detail_frag_inspections_recycler, 11);
        sViewsWithIds.put(R.id.item_method_inspection_detail_frag_empty_linear_layout, 12);
        sViewsWithIds.put(R.id.item_method_inspection_detail_footer_container_frame_layout, 13);
    }
    // variables
    private ItemMethodDetailFragmentBindingImpl.OnClickListenerImpl mHandlerGoToAddInspectionDataIfConstructionSiteIsNotRestrictedAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a 14-slot array (indexes 0 to 13) from the root's view tree before the
     * private constructor runs.
     */
    public ItemMethodDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * After super stores the cast views, the tags of the root and the add button are cleared, the
     * root tag is set and invalidateAll queues the first full pass. A slot holding a view of
     * another type throws ClassCastException at its cast.
     */
    private ItemMethodDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.Switch) bindings[9]
            , (br.com.quameza.quameza.components.spannabletextview.SpannableTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (br.com.quameza.quameza.components.imagepreviewpager.ImagePreviewPager) bindings[6]
            );
        this.itemMethodInspectionDetailFrag.setTag(null);
        this.itemMethodInspectionDetailFragAddItemMethodInspectionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites all bits with 0x2, the full-refresh bit that the 0x3 mask in executeBindings
     * includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setHandler or invalidateAll call until executeBindings zeroes the
     * bits.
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
     * Only id 54 is recognised: its value is cast to the fragment type and passed to setHandler.
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment (null allowed), ORs in bit 0x1 under the lock, announces property 54 and
     * requests a rebind.
     */
    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Takes and zeroes the bits in one synchronized step, so a concurrent setHandler marks the
     * next pass instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailFragment handler = mHandler;
        ItemMethodDetailFragmentBindingImpl.OnClickListenerImpl handlerGoToAddInspectionDataIfConstructionSiteIsNotRestrictedAndroidViewViewOnClickListener = null;

        // 0x3 covers the handler bit 0x1 and the full-refresh bit 0x2. For example,
        // setHandler(fragment) sets 0x1, so the cached listener is created once, pointed at that
        // fragment and set on the button. setHandler(null) also sets 0x1, but the local stays
        // null, so the button's listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (handler != null) {
                    // read handler::goToAddInspectionDataIfConstructionSiteIsNotRestricted
                        if (mHandlerGoToAddInspectionDataIfConstructionSiteIsNotRestrictedAndroidViewViewOnClickListener == null) {
                            mHandlerGoToAddInspectionDataIfConstructionSiteIsNotRestrictedAndroidViewViewOnClickListener = new ItemMethodDetailFragmentBindingImpl.OnClickListenerImpl();
                        }
                        handlerGoToAddInspectionDataIfConstructionSiteIsNotRestrictedAndroidViewViewOnClickListener = mHandlerGoToAddInspectionDataIfConstructionSiteIsNotRestrictedAndroidViewViewOnClickListener.setValue(handler);
                }
            // Runs for a null handler too, which is how a previously attached listener gets
            // cleared.
            this.itemMethodInspectionDetailFragAddItemMethodInspectionButton.setOnClickListener(handlerGoToAddInspectionDataIfConstructionSiteIsNotRestrictedAndroidViewViewOnClickListener);
        }
    }

    /**
     * The binding tracks no observable fields (local field count 0), so there is nothing to react
     * to here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; it is overwritten each time a non-null handler is
         * bound.
         */
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailFragment value;
        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Runs only after the listener was attached, which requires setValue to have received
            // a non-null fragment.
            this.value.goToAddInspectionDataIfConstructionSiteIsNotRestricted(view); 
        }
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
