/*
 * Binds a status-filter screen's variables to its views: each setter stores one value, marks its
 * own bit in a shared dirty mask and asks for a rebind, and executeBindings later reads and clears
 * that mask, then pushes only the changed values into the matching views. Six filter component
 * views each receive a background bar drawable, a shape, a text color and a title. The toolbar
 * text gets a site title, and one shared click listener forwards taps to a handler. A Boolean
 * decides whether the submitted-status view is shown at all. All access to mDirtyFlags goes
 * through synchronized(this), so setters may run on any thread while binding runs separately.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

public class ServiceInspectionsFormFilledByCurrentUserFragBindingImpl extends ServiceInspectionsFormFilledByCurrentUserFragBinding  {

    /**
     * No included layouts take part in binding here, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array; the six views listed here (slots 8 to
     * 13) have no bound expressions and are found by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_inspections_form_filled_by_current_user_back_search_toolbar, 8);
        sViewsWithIds.put(R.id.service_inspections_form_filled_by_current_user_toolbar_back_search_title_of_page_text_view, 9);
        sViewsWithIds.put(R.id.service_inspection_form_filled_progress_layout, 10);
        sViewsWithIds.put(R.id.service_inspections_form_filled_by_current_user_nested_scrollview, 11);
        sViewsWithIds.put(R.id.service_inspections_form_filled_by_current_user_no_siff_text_view, 12);
        sViewsWithIds.put(R.id.service_inspections_form_filled_by_current_user_list_recycler_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerSetStatusAndroidViewViewOnClickListener;

    /**
     * Public entry point: mapBindings walks the root's view tree and fills a 14-element array, one
     * slot per index 0 to 13, which the private constructor then reads.
     */
    public ServiceInspectionsFormFilledByCurrentUserFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; the slot numbers used below must match those in sViewsWithIds and
     * the layout's bound views, or the casts fail or pick the wrong view.
     */
    private ServiceInspectionsFormFilledByCurrentUserFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has
        // anything to react to; slots 2 to 7 hold the six filter components and slot 1 the title
        // text view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionsformfilledfiltercomponent.ServiceInspectionFormFilledFilterComponent) bindings[5]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionsformfilledfiltercomponent.ServiceInspectionFormFilledFilterComponent) bindings[7]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionsformfilledfiltercomponent.ServiceInspectionFormFilledFilterComponent) bindings[3]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionsformfilledfiltercomponent.ServiceInspectionFormFilledFilterComponent) bindings[2]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionsformfilledfiltercomponent.ServiceInspectionFormFilledFilterComponent) bindings[4]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionsformfilledfiltercomponent.ServiceInspectionFormFilledFilterComponent) bindings[6]
            );
        // Slot 0 is the root LinearLayout itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views with bound expressions are located through their tags, so the tags are cleared
        // here once mapping has used them.
        this.mboundView0.setTag(null);
        this.serviceInspectionsFormFilledByCurrentUserToolbarBackSearchConstructionSiteTitleTextView.setTag(null);
        this.statusApprovedLinearLayout.setTag(null);
        this.statusExpiredLinearLayout.setTag(null);
        this.statusFinishedLinearLayout.setTag(null);
        this.statusProgressLinearLayout.setTag(null);
        this.statusSubmittedLinearLayout.setTag(null);
        this.statusToExpireLinearLayout.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces a first full bind; this replaces the all-ones starting value of mDirtyFlags with
        // the single bit used by every block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending variable bits are dropped, because the
                // full-rebind bit already covers them.
                mDirtyFlags = 0x8000000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same number that the matching setter later passes to
        // notifyPropertyChanged, for example 15 for the expired background bar.
        if (15 == variableId) {
            setBgColorBarExpired((android.graphics.drawable.Drawable) variable);
        }
        else if (162 == variableId) {
            setTitleFinished((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setBgColorBarProgress((android.graphics.drawable.Drawable) variable);
        }
        else if (29 == variableId) {
            setConstructionSiteTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setBgColorBarToExpire((android.graphics.drawable.Drawable) variable);
        }
        else if (160 == variableId) {
            setTitleApproved((java.lang.String) variable);
        }
        else if (161 == variableId) {
            setTitleExpired((java.lang.String) variable);
        }
        else if (135 == variableId) {
            setShapeSubmitted((android.graphics.drawable.Drawable) variable);
        }
        else if (151 == variableId) {
            setTextColorExpired((java.lang.Integer) variable);
        }
        else if (136 == variableId) {
            setShapeToExpire((android.graphics.drawable.Drawable) variable);
        }
        else if (154 == variableId) {
            setTextColorSubmitted((java.lang.Integer) variable);
        }
        else if (150 == variableId) {
            setTextColorApproved((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setBgColorBarFinished((android.graphics.drawable.Drawable) variable);
        }
        else if (164 == variableId) {
            setTitleProgress((java.lang.String) variable);
        }
        else if (168 == variableId) {
            setTitleToExpire((java.lang.String) variable);
        }
        else if (54 == variableId) {
            // The handler is the object whose setStatus receives every click from the six status
            // views.
            setHandler((br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite.ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment) variable);
        }
        else if (132 == variableId) {
            setShapeExpired((android.graphics.drawable.Drawable) variable);
        }
        else if (153 == variableId) {
            setTextColorProgress((java.lang.Integer) variable);
        }
        else if (155 == variableId) {
            setTextColorToExpire((java.lang.Integer) variable);
        }
        else if (131 == variableId) {
            setShapeApproved((android.graphics.drawable.Drawable) variable);
        }
        else if (133 == variableId) {
            setShapeFinished((android.graphics.drawable.Drawable) variable);
        }
        else if (134 == variableId) {
            setShapeProgress((android.graphics.drawable.Drawable) variable);
        }
        else if (18 == variableId) {
            setBgColorBarSubmitted((android.graphics.drawable.Drawable) variable);
        }
        else if (75 == variableId) {
            // A null Boolean is accepted here; executeBindings treats it as false.
            setIsMultiSite((java.lang.Boolean) variable);
        }
        else if (152 == variableId) {
            setTextColorFinished((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setBgColorBarApproved((android.graphics.drawable.Drawable) variable);
        }
        else if (167 == variableId) {
            setTitleSubmitted((java.lang.String) variable);
        }
        else {
            // Unknown ids are ignored and reported as not set rather than thrown.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgColorBarExpired(@Nullable android.graphics.drawable.Drawable BgColorBarExpired) {
        this.mBgColorBarExpired = BgColorBarExpired;
        synchronized(this) {
            // OR keeps bits already set by other setters, so several setters called before one
            // bind pass are all applied in that pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of this binding under the same id that setVariable
        // uses for this variable.
        notifyPropertyChanged(15);
        // Only schedules a pass; the view is not touched until executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setTitleFinished(@Nullable java.lang.String TitleFinished) {
        this.mTitleFinished = TitleFinished;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setBgColorBarProgress(@Nullable android.graphics.drawable.Drawable BgColorBarProgress) {
        this.mBgColorBarProgress = BgColorBarProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setConstructionSiteTitle(@Nullable java.lang.String ConstructionSiteTitle) {
        this.mConstructionSiteTitle = ConstructionSiteTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setBgColorBarToExpire(@Nullable android.graphics.drawable.Drawable BgColorBarToExpire) {
        this.mBgColorBarToExpire = BgColorBarToExpire;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTitleApproved(@Nullable java.lang.String TitleApproved) {
        this.mTitleApproved = TitleApproved;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setTitleExpired(@Nullable java.lang.String TitleExpired) {
        this.mTitleExpired = TitleExpired;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setShapeSubmitted(@Nullable android.graphics.drawable.Drawable ShapeSubmitted) {
        this.mShapeSubmitted = ShapeSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setTextColorExpired(@Nullable java.lang.Integer TextColorExpired) {
        this.mTextColorExpired = TextColorExpired;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setShapeToExpire(@Nullable android.graphics.drawable.Drawable ShapeToExpire) {
        this.mShapeToExpire = ShapeToExpire;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setTextColorSubmitted(@Nullable java.lang.Integer TextColorSubmitted) {
        this.mTextColorSubmitted = TextColorSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setTextColorApproved(@Nullable java.lang.Integer TextColorApproved) {
        this.mTextColorApproved = TextColorApproved;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setBgColorBarFinished(@Nullable android.graphics.drawable.Drawable BgColorBarFinished) {
        this.mBgColorBarFinished = BgColorBarFinished;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTitleProgress(@Nullable java.lang.String TitleProgress) {
        this.mTitleProgress = TitleProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setTitleToExpire(@Nullable java.lang.String TitleToExpire) {
        this.mTitleToExpire = TitleToExpire;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite.ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShapeExpired(@Nullable android.graphics.drawable.Drawable ShapeExpired) {
        this.mShapeExpired = ShapeExpired;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setTextColorProgress(@Nullable java.lang.Integer TextColorProgress) {
        this.mTextColorProgress = TextColorProgress;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setTextColorToExpire(@Nullable java.lang.Integer TextColorToExpire) {
        this.mTextColorToExpire = TextColorToExpire;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setShapeApproved(@Nullable android.graphics.drawable.Drawable ShapeApproved) {
        this.mShapeApproved = ShapeApproved;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setShapeFinished(@Nullable android.graphics.drawable.Drawable ShapeFinished) {
        this.mShapeFinished = ShapeFinished;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setShapeProgress(@Nullable android.graphics.drawable.Drawable ShapeProgress) {
        this.mShapeProgress = ShapeProgress;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setBgColorBarSubmitted(@Nullable android.graphics.drawable.Drawable BgColorBarSubmitted) {
        this.mBgColorBarSubmitted = BgColorBarSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsMultiSite(@Nullable java.lang.Boolean IsMultiSite) {
        this.mIsMultiSite = IsMultiSite;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setTextColorFinished(@Nullable java.lang.Integer TextColorFinished) {
        this.mTextColorFinished = TextColorFinished;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setBgColorBarApproved(@Nullable android.graphics.drawable.Drawable BgColorBarApproved) {
        this.mBgColorBarApproved = BgColorBarApproved;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitleSubmitted(@Nullable java.lang.String TitleSubmitted) {
        this.mTitleSubmitted = TitleSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying each field into a local gives the whole pass a single consistent set of values
        // even if setters change the fields meanwhile.
        android.graphics.drawable.Drawable bgColorBarExpired = mBgColorBarExpired;
        java.lang.String titleFinished = mTitleFinished;
        android.graphics.drawable.Drawable bgColorBarProgress = mBgColorBarProgress;
        java.lang.String constructionSiteTitle = mConstructionSiteTitle;
        android.graphics.drawable.Drawable bgColorBarToExpire = mBgColorBarToExpire;
        java.lang.String titleApproved = mTitleApproved;
        java.lang.String titleExpired = mTitleExpired;
        android.graphics.drawable.Drawable shapeSubmitted = mShapeSubmitted;
        java.lang.Integer textColorExpired = mTextColorExpired;
        android.graphics.drawable.Drawable shapeToExpire = mShapeToExpire;
        java.lang.Integer textColorSubmitted = mTextColorSubmitted;
        java.lang.Integer textColorApproved = mTextColorApproved;
        android.graphics.drawable.Drawable bgColorBarFinished = mBgColorBarFinished;
        java.lang.String titleProgress = mTitleProgress;
        java.lang.String titleToExpire = mTitleToExpire;
        br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite.ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment handler = mHandler;
        android.graphics.drawable.Drawable shapeExpired = mShapeExpired;
        java.lang.Integer textColorProgress = mTextColorProgress;
        java.lang.Integer textColorToExpire = mTextColorToExpire;
        android.graphics.drawable.Drawable shapeApproved = mShapeApproved;
        android.graphics.drawable.Drawable shapeFinished = mShapeFinished;
        android.graphics.drawable.Drawable shapeProgress = mShapeProgress;
        android.graphics.drawable.Drawable bgColorBarSubmitted = mBgColorBarSubmitted;
        java.lang.Boolean isMultiSite = mIsMultiSite;
        java.lang.Integer textColorFinished = mTextColorFinished;
        android.graphics.drawable.Drawable bgColorBarApproved = mBgColorBarApproved;
        java.lang.String titleSubmitted = mTitleSubmitted;

        // Defaults matter: 0 is View.VISIBLE and a null listener clears click handling, but each
        // is only applied when its own mask matches.
        int isMultiSiteViewGONEViewVISIBLE = 0;
        OnClickListenerImpl androidViewViewOnClickListenerSetStatusAndroidViewViewOnClickListener = null;

        // Mask 0x8008000 combines the handler bit with the full-rebind bit, so the listener is
        // rebuilt after setHandler or invalidateAll.
        if ((dirtyFlags & 0x8008000L) != 0) {

                // With a null handler the local listener stays null, and the six views below get
                // their click listener cleared.
                if (handler != null) {
                    // reuse the cached listener, creating it on first use
                    if (mHandlerSetStatusAndroidViewViewOnClickListener == null) {
                        mHandlerSetStatusAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance for a non-null handler, so one
                    // object serves all six status views.
                    androidViewViewOnClickListenerSetStatusAndroidViewViewOnClickListener = mHandlerSetStatusAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // Runs when isMultiSite changed or on a full rebind. Example: after setIsMultiSite(false)
        // the mask holds 0x800000, the value becomes View.GONE, and the submitted view is hidden.
        if ((dirtyFlags & 0x8800000L) != 0) {

                // read isMultiSite, treating null as false
                boolean safeUnboxIsMultiSite = safeUnbox(isMultiSite);
            if((dirtyFlags & 0x8800000L) != 0) {
                if(safeUnboxIsMultiSite) {
                        // These extra bits record which branch of the visibility choice was taken;
                        // they are set only on the local copy, not on mDirtyFlags.
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read isMultiSite ? View.VISIBLE : View.GONE
                isMultiSiteViewGONEViewVISIBLE = ((safeUnboxIsMultiSite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Bit 0x8 belongs to the site title, so only setConstructionSiteTitle or a full rebind
        // rewrites the toolbar text.
        if ((dirtyFlags & 0x8000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInspectionsFormFilledByCurrentUserToolbarBackSearchConstructionSiteTitleTextView, constructionSiteTitle);
        }
        // Uses the same mask as the listener creation above, so the listener computed there is
        // exactly the one assigned here.
        if ((dirtyFlags & 0x8008000L) != 0) {

            this.statusApprovedLinearLayout.setOnClickListener(androidViewViewOnClickListenerSetStatusAndroidViewViewOnClickListener);
            this.statusExpiredLinearLayout.setOnClickListener(androidViewViewOnClickListenerSetStatusAndroidViewViewOnClickListener);
            this.statusFinishedLinearLayout.setOnClickListener(androidViewViewOnClickListenerSetStatusAndroidViewViewOnClickListener);
            this.statusProgressLinearLayout.setOnClickListener(androidViewViewOnClickListenerSetStatusAndroidViewViewOnClickListener);
            this.statusSubmittedLinearLayout.setOnClickListener(androidViewViewOnClickListenerSetStatusAndroidViewViewOnClickListener);
            this.statusToExpireLinearLayout.setOnClickListener(androidViewViewOnClickListenerSetStatusAndroidViewViewOnClickListener);
        }
        // Mask 0xa000000 is the approved background bit 0x2000000 plus the full-rebind bit
        // 0x8000000; every block below pairs one variable bit with that same full-rebind bit.
        if ((dirtyFlags & 0xa000000L) != 0) {

            this.statusApprovedLinearLayout.setBgColorBar(bgColorBarApproved);
        }
        if ((dirtyFlags & 0x8080000L) != 0) {

            this.statusApprovedLinearLayout.setShape(shapeApproved);
        }
        if ((dirtyFlags & 0x8000800L) != 0) {

            this.statusApprovedLinearLayout.setTextColor(textColorApproved);
        }
        if ((dirtyFlags & 0x8000020L) != 0) {

            this.statusApprovedLinearLayout.setTitle(titleApproved);
        }
        // The expired view's four properties each come from their own bits (0x1, 0x10000, 0x100,
        // 0x40), so changing one expired value leaves the other three untouched.
        if ((dirtyFlags & 0x8000001L) != 0) {

            this.statusExpiredLinearLayout.setBgColorBar(bgColorBarExpired);
        }
        if ((dirtyFlags & 0x8010000L) != 0) {

            this.statusExpiredLinearLayout.setShape(shapeExpired);
        }
        if ((dirtyFlags & 0x8000100L) != 0) {

            this.statusExpiredLinearLayout.setTextColor(textColorExpired);
        }
        if ((dirtyFlags & 0x8000040L) != 0) {

            this.statusExpiredLinearLayout.setTitle(titleExpired);
        }
        if ((dirtyFlags & 0x8001000L) != 0) {

            this.statusFinishedLinearLayout.setBgColorBar(bgColorBarFinished);
        }
        if ((dirtyFlags & 0x8100000L) != 0) {

            this.statusFinishedLinearLayout.setShape(shapeFinished);
        }
        // Mask 0x9000000 is the finished text-color bit 0x1000000 plus the full-rebind bit.
        if ((dirtyFlags & 0x9000000L) != 0) {

            this.statusFinishedLinearLayout.setTextColor(textColorFinished);
        }
        if ((dirtyFlags & 0x8000002L) != 0) {

            this.statusFinishedLinearLayout.setTitle(titleFinished);
        }
        if ((dirtyFlags & 0x8000004L) != 0) {

            this.statusProgressLinearLayout.setBgColorBar(bgColorBarProgress);
        }
        if ((dirtyFlags & 0x8200000L) != 0) {

            this.statusProgressLinearLayout.setShape(shapeProgress);
        }
        if ((dirtyFlags & 0x8020000L) != 0) {

            this.statusProgressLinearLayout.setTextColor(textColorProgress);
        }
        if ((dirtyFlags & 0x8002000L) != 0) {

            this.statusProgressLinearLayout.setTitle(titleProgress);
        }
        // Applied only with the same mask that computed the value, so the default 0 is never
        // pushed on a pass where isMultiSite did not change.
        if ((dirtyFlags & 0x8800000L) != 0) {

            this.statusSubmittedLinearLayout.setVisibility(isMultiSiteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8400000L) != 0) {

            this.statusSubmittedLinearLayout.setBgColorBar(bgColorBarSubmitted);
        }
        if ((dirtyFlags & 0x8000080L) != 0) {

            this.statusSubmittedLinearLayout.setShape(shapeSubmitted);
        }
        if ((dirtyFlags & 0x8000400L) != 0) {

            this.statusSubmittedLinearLayout.setTextColor(textColorSubmitted);
        }
        // Mask 0xc000000 is the submitted title bit 0x4000000 plus the full-rebind bit.
        if ((dirtyFlags & 0xc000000L) != 0) {

            this.statusSubmittedLinearLayout.setTitle(titleSubmitted);
        }
        if ((dirtyFlags & 0x8000010L) != 0) {

            this.statusToExpireLinearLayout.setBgColorBar(bgColorBarToExpire);
        }
        if ((dirtyFlags & 0x8000200L) != 0) {

            this.statusToExpireLinearLayout.setShape(shapeToExpire);
        }
        if ((dirtyFlags & 0x8040000L) != 0) {

            this.statusToExpireLinearLayout.setTextColor(textColorToExpire);
        }
        if ((dirtyFlags & 0x8004000L) != 0) {

            // Last of the per-view blocks; each status view's title, color, shape and bar are set
            // independently in this fixed order, approved through to-expire.
            this.statusToExpireLinearLayout.setTitle(titleToExpire);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that receives clicks; it is replaced each time the binding reassigns
         * listeners.
         */
        private br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite.ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment value;
        /**
         * Returning null for a null handler lets the caller treat no handler as no listener at
         * all.
         */
        public OnClickListenerImpl setValue(br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite.ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view unchanged to the handler's setStatus.
            this.value.setStatus(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgColorBarExpired
        flag 1 (0x2L): titleFinished
        flag 2 (0x4L): bgColorBarProgress
        flag 3 (0x8L): constructionSiteTitle
        flag 4 (0x10L): bgColorBarToExpire
        flag 5 (0x20L): titleApproved
        flag 6 (0x40L): titleExpired
        flag 7 (0x80L): shapeSubmitted
        flag 8 (0x100L): textColorExpired
        flag 9 (0x200L): shapeToExpire
        flag 10 (0x400L): textColorSubmitted
        flag 11 (0x800L): textColorApproved
        flag 12 (0x1000L): bgColorBarFinished
        flag 13 (0x2000L): titleProgress
        flag 14 (0x4000L): titleToExpire
        flag 15 (0x8000L): handler
        flag 16 (0x10000L): shapeExpired
        flag 17 (0x20000L): textColorProgress
        flag 18 (0x40000L): textColorToExpire
        flag 19 (0x80000L): shapeApproved
        flag 20 (0x100000L): shapeFinished
        flag 21 (0x200000L): shapeProgress
        flag 22 (0x400000L): bgColorBarSubmitted
        flag 23 (0x800000L): isMultiSite
        flag 24 (0x1000000L): textColorFinished
        flag 25 (0x2000000L): bgColorBarApproved
        flag 26 (0x4000000L): titleSubmitted
        flag 27 (0x8000000L): null
        flag 28 (0x10000000L): isMultiSite ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): isMultiSite ? View.VISIBLE : View.GONE
    flag mapping end*/
}
