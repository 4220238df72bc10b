/*
 * Binds the construction-site tabs screen: a ConstructionSiteDataTabsFragment handler, a
 * UserSession and a title string are pushed onto the toolbar views. Each setter stores its value,
 * raises one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and refreshes only the view groups whose masks match: the handler feeds two cached
 * click listeners, the user supplies the profile image path, and the title goes to the title text
 * view. invalidateAll sets a separate bit that every mask includes, so the first pass after
 * construction refreshes everything.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public class ConstructionSiteDataTabFragBindingImpl extends ConstructionSiteDataTabFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so this binding creates no child bindings.
        sIncludes = null;
        // Maps ids of views that no expression updates to slots 4 to 8 of the bindings array;
        // slots 0 to 3 hold the root and the three views written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.construction_site_data_tabs_frag_main_toolbar, 5);
        sViewsWithIds.put(R.id.construction_site_data_tabs_frag_main_view_pager, 6);
        sViewsWithIds.put(R.id.tabDivisor, 7);
        sViewsWithIds.put(R.id.construction_site_data_tabs_frag_main_tab_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached click listeners
    private OnClickListenerImpl1 mHandlerGoToOmniSearchAndroidViewViewOnClickListener;
    /**
     * Listener objects are created the first time a non-null handler is bound and then reused,
     * each rebind only repointing them at the current handler.
     */
    private OnClickListenerImpl mHandlerOpenMainMenuAndroidViewViewOnClickListener;

    public ConstructionSiteDataTabFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine views of the layout into an array whose indices match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConstructionSiteDataTabFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags that marked these views for binding; setRootTag then ties the root view
        // to this binding, and invalidateAll schedules the first full bind.
        this.constructionSiteDataTabsFragTitleTextView.setTag(null);
        this.mainMenuUserPictureCircularImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchConstructionSiteButtonOmnisearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 is part of every mask tested in
                // executeBindings, so it alone forces all three view groups to refresh.
                mDirtyFlags = 0x8L;
        }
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
        // Ids match those passed to notifyPropertyChanged by the setters below; any other id
        // returns false and changes nothing. A value of the wrong type fails the cast with
        // ClassCastException.
        if (54 == variableId) {
            setHandler((br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsFragment) variable);
        }
        else if (176 == variableId) {
            setUser((br.com.quameza.domain.entity.user.UserSession) variable);
        }
        else if (29 == variableId) {
            setConstructionSiteTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler, 0x2 the user and 0x4 the title in the two setters below;
            // the views only change later, when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable br.com.quameza.domain.entity.user.UserSession User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setConstructionSiteTitle(@Nullable java.lang.String ConstructionSiteTitle) {
        this.mConstructionSiteTitle = ConstructionSiteTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsFragment handler = mHandler;
        br.com.quameza.domain.entity.user.UserSession user = mUser;
        java.lang.String constructionSiteTitle = mConstructionSiteTitle;
        java.lang.String imageProfile = null;
        OnClickListenerImpl1 handlerGoToOmniSearchAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlerOpenMainMenuAndroidViewViewOnClickListener = null;

        // Mask 0x9 is the handler bit plus the invalidate bit. With a null handler both listeners
        // stay null, so the setOnClickListener calls below remove any earlier click handling.
        if ((dirtyFlags & 0x9L) != 0) {

                if (handler != null) {
                    // reuse the cached listeners, bound to the current handler
                    handlerOpenMainMenuAndroidViewViewOnClickListener = (((mHandlerOpenMainMenuAndroidViewViewOnClickListener == null) ? (mHandlerOpenMainMenuAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOpenMainMenuAndroidViewViewOnClickListener).setValue(handler));
                    handlerGoToOmniSearchAndroidViewViewOnClickListener = (((mHandlerGoToOmniSearchAndroidViewViewOnClickListener == null) ? (mHandlerGoToOmniSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerGoToOmniSearchAndroidViewViewOnClickListener).setValue(handler));
                }

        }
        // Example: after only setUser, dirtyFlags is 0x2; 0x2 & 0xa is non-zero while 0x2 & 0x9
        // and 0x2 & 0xc are zero, so only the profile image is refreshed. A null user leaves
        // imageProfile null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (user != null) {
                    // read user.imageProfile
                    imageProfile = user.getImageProfile();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.constructionSiteDataTabsFragTitleTextView, constructionSiteTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mainMenuUserPictureCircularImageView.setOnClickListener(handlerOpenMainMenuAndroidViewViewOnClickListener);
            this.searchConstructionSiteButtonOmnisearch.setOnClickListener(handlerGoToOmniSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Hands the image path, a null second string, the constant 180 and a drawable resolved
            // from the image view's own context to the app's setLocalImage adapter.
            br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter.setLocalImage(this.mainMenuUserPictureCircularImageView, imageProfile, (java.lang.String) null, 180, androidx.appcompat.content.res.AppCompatResources.getDrawable(mainMenuUserPictureCircularImageView.getContext(), R.drawable.select_const_site_user));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment the click is forwarded to; replaced on every rebind through setValue.
         */
        private br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsFragment value;
        public OnClickListenerImpl setValue(br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsFragment value) {
            this.value = value;
            // Returning null for a null handler lets the caller use the result directly as the
            // listener, which then clears it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's openMainMenu.
            this.value.openMainMenu(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsFragment value;
        public OnClickListenerImpl1 setValue(br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's goToOmniSearch.
            this.value.goToOmniSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
