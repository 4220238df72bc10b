/*
 * Binds the select-construction-site screen to two variables: a SelectConstructionSiteFragment
 * that handles clicks, and a UserSession whose name, role and profile image fill the menu header
 * views. Each setter sets a bit in mDirtyFlags (0x1 for the handler, 0x2 for the user) and
 * requests a rebind, while invalidateAll sets 0x4. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs are marked. Clicks on both circular
 * user pictures go through one reused OnClickListenerImpl to the handler's openMainMenu.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter;

public class SelectConstructionSiteFragBindingImpl extends SelectConstructionSiteFragBinding  {

    /**
     * No included layout gets a nested binding of its own; the badge_count_include view is only
     * mapped below as a plain View in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and go to slots 7–18.
        // Slots 0–6 hold the views that have expressions, which is why mapBindings is asked for 19
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badge_count_include, 7);
        sViewsWithIds.put(R.id.select_construction_site_app_bar_layout, 8);
        sViewsWithIds.put(R.id.select_construction_site_expanded_collapsing_toolbar_layout, 9);
        sViewsWithIds.put(R.id.select_construction_site_expanded_image_relative_layout, 10);
        sViewsWithIds.put(R.id.select_construction_site_title_collapsed_relative_layout, 11);
        sViewsWithIds.put(R.id.select_construction_site_title_toolbar_text_view, 12);
        sViewsWithIds.put(R.id.select_construction_site_collapsed_bar_toolbar, 13);
        sViewsWithIds.put(R.id.select_construction_site_state_filter_view, 14);
        sViewsWithIds.put(R.id.select_construction_site_search_edit_text, 15);
        sViewsWithIds.put(R.id.select_construction_site_nested_scroll_view, 16);
        sViewsWithIds.put(R.id.select_construction_site_no_construction_sites_text_view, 17);
        sViewsWithIds.put(R.id.select_construction_site_list_recycler, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slots 2 and 6 are kept only so their tags can be cleared; executeBindings never writes to
     * them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private OnClickListenerImpl mHandlerOpenMainMenuAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so all bindings count as pending until the constructor's
     * invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SelectConstructionSiteFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SelectConstructionSiteFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is consistent
        // with onFieldChange always returning false. The views are passed in the base class's
        // parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (br.com.quameza.quameza.components.filters.FilterView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[5]
        );
        // The tags were only needed for mapBindings to find these views; clearing them frees each
        // view's tag for other use.
        this.mainMenuDialogUserNameTextView.setTag(null);
        this.mainMenuDialogUserRoleTextView.setTag(null);
        this.mainMenuUserPictureCircularImageView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.selectConstructionSiteUserMiniPictureCircularImageView.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even if no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no setter, but it overlaps both masks used in executeBindings
                // (0x5 and 0x6), so it forces the handler block and the user block to run.
                mDirtyFlags = 0x4L;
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
        // 54 is the id that setHandler notifies and 176 the one setUser notifies. An unknown id
        // returns false, and a value of the wrong type fails at the cast.
        if (54 == variableId) {
            setHandler((br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteFragment) variable);
        }
        else if (176 == variableId) {
            setUser((br.com.quameza.domain.entity.user.UserSession) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteFragment Handler) {
        // The field is written before the flag is set; the views change only on the next
        // executeBindings, not here.
        this.mHandler = Handler;
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userImageProfile = null;
        java.lang.String userRole = null;
        java.lang.String userName = null;
        br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteFragment handler = mHandler;
        br.com.quameza.domain.entity.user.UserSession user = mUser;
        android.view.View.OnClickListener handlerOpenMainMenuAndroidViewViewOnClickListener = null;

        // Mask 0x5 is the handler bit or the invalidateAll bit. For example, setHandler alone
        // leaves 0x1: 0x1 & 0x5 = 1 runs this block, while 0x1 & 0x6 = 0 skips the user block.
        if ((dirtyFlags & 0x5L) != 0) {



                // The listener object is created once and reused, with only its target replaced.
                // With a null handler it stays null, so the clicks are cleared below.
                if (handler != null) {
                    // read handler::openMainMenu
                    handlerOpenMainMenuAndroidViewViewOnClickListener = (((mHandlerOpenMainMenuAndroidViewViewOnClickListener == null) ? (mHandlerOpenMainMenuAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOpenMainMenuAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Mask 0x6 is the user bit or the invalidateAll bit. A null user leaves all three strings
        // null, and those nulls are what the views receive.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.imageProfile
                    userImageProfile = user.getImageProfile();
                    // read user.name
                    userName = user.getName();
                    // read user.role
                    userRole = user.getRole();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainMenuDialogUserNameTextView, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainMenuDialogUserRoleTextView, userRole);

            com.github.siyamed.shapeimageview.CircularImageView circularImageView = this.mainMenuUserPictureCircularImageView;
            // The same null third argument, the size 180 and the select_const_site_user drawable
            // go to setLocalImage unchanged for both pictures.
            String str = (String) null;
            ImageViewBindingAdapter.setLocalImage(
                    circularImageView, userImageProfile,
                    str, 180, AppCompatResources.getDrawable(circularImageView.getContext(), R.drawable.select_const_site_user)
            );

            // The mini picture reuses the same profile image path, so both pictures always show
            // the same image.
            circularImageView = this.selectConstructionSiteUserMiniPictureCircularImageView;
            ImageViewBindingAdapter.setLocalImage(
                    circularImageView, userImageProfile,
                    str, 180, AppCompatResources.getDrawable(circularImageView.getContext(), R.drawable.select_const_site_user)
            );
        }
        // Runs on the same 0x5 condition as the listener lookup, so both pictures get the new
        // listener, or null, together.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mainMenuUserPictureCircularImageView.setOnClickListener(handlerOpenMainMenuAndroidViewViewOnClickListener);
            this.selectConstructionSiteUserMiniPictureCircularImageView.setOnClickListener(handlerOpenMainMenuAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteFragment value;
        /**
         * Returns null for a null fragment, so a caller that uses the result as a listener removes
         * the click handling instead of installing a listener with no target.
         */
        public OnClickListenerImpl setValue(br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the fragment's openMainMenu.
            this.value.openMainMenu(arg0);
        }
    }
}
