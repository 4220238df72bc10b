/*
 * Implements the binding for the fragment layout. A static table maps five view ids to slots in a
 * bindings array. The constructor collects the views from the inflated tree by that table and
 * hands them to the abstract parent. A long of dirty flags, guarded by the object's lock, records
 * whether a rebind is pending. setVariable routes numeric variable ids to the twenty-seven
 * setters, each setter only stores its value in the parent's field, and executeBindings clears the
 * flags without writing any stored value to a view.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

public class ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBindingImpl extends ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding {

    /**
     * The layout has no included layouts, so the included-layout table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers index the array built by mapBindings. Slot 0 holds the root, which
        // needs no entry here, and slots 1 to 5 hold the views with ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_inspections_form_filled_by_current_user_back_search_toolbar, 1);
        sViewsWithIds.put(R.id.service_inspections_form_filled_by_current_user_toolbar_back_search_title_of_page_text_view, 2);
        sViewsWithIds.put(R.id.service_inspections_form_filled_by_current_user_nested_scrollview, 3);
        sViewsWithIds.put(R.id.service_inspections_form_filled_by_current_user_no_siff_text_view, 4);
        sViewsWithIds.put(R.id.service_inspections_form_filled_by_current_user_list_recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * This is the public entry point used after inflation. mapBindings walks the view tree once
     * and fills a six-slot array (root plus five ids), which the private constructor then unpacks.
     */
    public ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable fields are tracked. The casts pick views by
     * slot: for example, bindings[1] is the toolbar and bindings[5] is the RecyclerView. The
     * numbers in the static table and these indices must match, or a cast fails.
     */
    private ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag mapBindings used to find the root is cleared before setRootTag stores this
        // binding on the root, so DataBindingUtil can look the binding up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run at this point, because field initializers
        // run right after the super call. So invalidateAll replaces the all-ones start value and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with one fixed value instead of OR-ing a bit in. Any nonzero
                // value makes hasPendingBindings report pending work.
                mDirtyFlags = 0x8000000L;
        }
        // Called after the lock is released, and it schedules executeBindings instead of running
        // it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // value written on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the final else, so the caller learns whether this
        // binding owns the id. For example, 54 routes to setHandler, while an id not listed
        // returns false and stores nothing.
        boolean variableSet = true;
        if (15 == variableId) {
            // Each branch casts the Object to the setter's type. A value of the wrong type throws
            // ClassCastException, while null passes every cast and is stored as is.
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
            setHandler((br.com.quameza.quameza.serviceinspectionsformfilledbycurrentusercardswithproblems.ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment) variable);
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter only assigns its field. It sets no dirty flag, notifies no property change and
     * requests no rebind, so a new value leaves the views as they are.
     */
    @Override
    public void setBgColorBarExpired(@Nullable android.graphics.drawable.Drawable BgColorBarExpired) {
        this.mBgColorBarExpired = BgColorBarExpired;
    }
    @Override
    public void setTitleFinished(@Nullable java.lang.String TitleFinished) {
        this.mTitleFinished = TitleFinished;
    }
    @Override
    public void setBgColorBarProgress(@Nullable android.graphics.drawable.Drawable BgColorBarProgress) {
        this.mBgColorBarProgress = BgColorBarProgress;
    }
    @Override
    public void setConstructionSiteTitle(@Nullable java.lang.String ConstructionSiteTitle) {
        this.mConstructionSiteTitle = ConstructionSiteTitle;
    }
    @Override
    public void setBgColorBarToExpire(@Nullable android.graphics.drawable.Drawable BgColorBarToExpire) {
        this.mBgColorBarToExpire = BgColorBarToExpire;
    }
    @Override
    public void setTitleApproved(@Nullable java.lang.String TitleApproved) {
        this.mTitleApproved = TitleApproved;
    }
    @Override
    public void setTitleExpired(@Nullable java.lang.String TitleExpired) {
        this.mTitleExpired = TitleExpired;
    }
    @Override
    public void setShapeSubmitted(@Nullable android.graphics.drawable.Drawable ShapeSubmitted) {
        this.mShapeSubmitted = ShapeSubmitted;
    }
    @Override
    public void setTextColorExpired(@Nullable java.lang.Integer TextColorExpired) {
        this.mTextColorExpired = TextColorExpired;
    }
    @Override
    public void setShapeToExpire(@Nullable android.graphics.drawable.Drawable ShapeToExpire) {
        this.mShapeToExpire = ShapeToExpire;
    }
    @Override
    public void setTextColorSubmitted(@Nullable java.lang.Integer TextColorSubmitted) {
        this.mTextColorSubmitted = TextColorSubmitted;
    }
    @Override
    public void setTextColorApproved(@Nullable java.lang.Integer TextColorApproved) {
        this.mTextColorApproved = TextColorApproved;
    }
    @Override
    public void setBgColorBarFinished(@Nullable android.graphics.drawable.Drawable BgColorBarFinished) {
        this.mBgColorBarFinished = BgColorBarFinished;
    }
    @Override
    public void setTitleProgress(@Nullable java.lang.String TitleProgress) {
        this.mTitleProgress = TitleProgress;
    }
    @Override
    public void setTitleToExpire(@Nullable java.lang.String TitleToExpire) {
        this.mTitleToExpire = TitleToExpire;
    }
    /**
     * The handler is held by a strong reference, so the fragment stays reachable for as long as
     * this binding is.
     */
    @Override
    public void setHandler(@Nullable br.com.quameza.quameza.serviceinspectionsformfilledbycurrentusercardswithproblems.ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment Handler) {
        this.mHandler = Handler;
    }
    @Override
    public void setShapeExpired(@Nullable android.graphics.drawable.Drawable ShapeExpired) {
        this.mShapeExpired = ShapeExpired;
    }
    @Override
    public void setTextColorProgress(@Nullable java.lang.Integer TextColorProgress) {
        this.mTextColorProgress = TextColorProgress;
    }
    @Override
    public void setTextColorToExpire(@Nullable java.lang.Integer TextColorToExpire) {
        this.mTextColorToExpire = TextColorToExpire;
    }
    @Override
    public void setShapeApproved(@Nullable android.graphics.drawable.Drawable ShapeApproved) {
        this.mShapeApproved = ShapeApproved;
    }
    @Override
    public void setShapeFinished(@Nullable android.graphics.drawable.Drawable ShapeFinished) {
        this.mShapeFinished = ShapeFinished;
    }
    @Override
    public void setShapeProgress(@Nullable android.graphics.drawable.Drawable ShapeProgress) {
        this.mShapeProgress = ShapeProgress;
    }
    @Override
    public void setBgColorBarSubmitted(@Nullable android.graphics.drawable.Drawable BgColorBarSubmitted) {
        this.mBgColorBarSubmitted = BgColorBarSubmitted;
    }
    @Override
    public void setIsMultiSite(@Nullable java.lang.Boolean IsMultiSite) {
        this.mIsMultiSite = IsMultiSite;
    }
    @Override
    public void setTextColorFinished(@Nullable java.lang.Integer TextColorFinished) {
        this.mTextColorFinished = TextColorFinished;
    }
    @Override
    public void setBgColorBarApproved(@Nullable android.graphics.drawable.Drawable BgColorBarApproved) {
        this.mBgColorBarApproved = BgColorBarApproved;
    }
    @Override
    public void setTitleSubmitted(@Nullable java.lang.String TitleSubmitted) {
        this.mTitleSubmitted = TitleSubmitted;
    }

    /**
     * No observable fields are registered, so there is no field change to react to, and every
     * notification is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work done here is clearing the flags under the lock, and no view is updated from
     * the variables.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
