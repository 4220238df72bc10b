/*
 * Holds the sixteen view references of the select_construction_site_frag layout and two data
 * variables, a UserSession and a SelectConstructionSiteFragment handler. The views are app bar
 * widgets, several text views, two CircularImageViews, an EditText, a FilterView, and a
 * RecyclerView inside a NestedScrollView. Instances come from inflate or bind, and callers then
 * pass data through setUser and setHandler, whose bodies a subclass supplies. The overloads
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component, ending in inflateInternal or the inherited bind with this layout's id.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.filters.FilterView;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteFragment;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract because setUser and setHandler have no body here. This type keeps the final view
 * fields, the two variable fields and the factory methods.
 */
public abstract class SelectConstructionSiteFragBinding extends ViewDataBinding {

    @NonNull
    public final View badgeCountInclude;

    @NonNull
    public final TextView mainMenuDialogUserNameTextView;

    @NonNull
    public final TextView mainMenuDialogUserRoleTextView;

    @NonNull
    public final CircularImageView mainMenuUserPictureCircularImageView;

    @NonNull
    public final AppBarLayout selectConstructionSiteAppBarLayout;

    @NonNull
    public final Toolbar selectConstructionSiteCollapsedBarToolbar;

    @NonNull
    public final CollapsingToolbarLayout selectConstructionSiteExpandedCollapsingToolbarLayout;

    @NonNull
    public final RelativeLayout selectConstructionSiteExpandedImageRelativeLayout;

    /**
     * Only exposed here; this class sets neither an adapter nor a layout manager on it, so the
     * caller must do both before the list shows items.
     */
    @NonNull
    public final RecyclerView selectConstructionSiteListRecycler;

    @NonNull
    public final NestedScrollView selectConstructionSiteNestedScrollView;

    @NonNull
    public final TextView selectConstructionSiteNoConstructionSitesTextView;

    @NonNull
    public final EditText selectConstructionSiteSearchEditText;

    /**
     * Kept as the app's own FilterView type, so callers reach its methods without a cast.
     */
    @NonNull
    public final FilterView selectConstructionSiteStateFilterView;

    @NonNull
    public final RelativeLayout selectConstructionSiteTitleCollapsedRelativeLayout;

    @NonNull
    public final TextView selectConstructionSiteTitleToolbarTextView;

    @NonNull
    public final CircularImageView selectConstructionSiteUserMiniPictureCircularImageView;

    /**
     * Null until assigned; getUser returns it unchanged.
     */
    @Bindable
    protected UserSession mUser;
    /**
     * Null until assigned; getHandler returns it unchanged. It is typed as the fragment class
     * itself rather than as an interface.
     */
    @Bindable
    protected SelectConstructionSiteFragment mHandler;

    /**
     * All sixteen views are positional. A subclass must pass them in exactly this order, since
     * several share a type (four TextViews, three RelativeLayouts, two CircularImageViews) and a
     * swap would not fail at compile time.
     */
    protected SelectConstructionSiteFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                View badgeCountInclude, TextView mainMenuDialogUserNameTextView, TextView mainMenuDialogUserRoleTextView,
                                                CircularImageView mainMenuUserPictureCircularImageView, AppBarLayout selectConstructionSiteAppBarLayout,
                                                Toolbar selectConstructionSiteCollapsedBarToolbar,
                                                CollapsingToolbarLayout selectConstructionSiteExpandedCollapsingToolbarLayout,
                                                RelativeLayout selectConstructionSiteExpandedImageRelativeLayout, RecyclerView selectConstructionSiteListRecycler,
                                                NestedScrollView selectConstructionSiteNestedScrollView,
                                                TextView selectConstructionSiteNoConstructionSitesTextView,
                                                EditText selectConstructionSiteSearchEditText, FilterView selectConstructionSiteStateFilterView,
                                                RelativeLayout selectConstructionSiteTitleCollapsedRelativeLayout, TextView selectConstructionSiteTitleToolbarTextView,
                                                CircularImageView selectConstructionSiteUserMiniPictureCircularImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeCountInclude = badgeCountInclude;
        this.mainMenuDialogUserNameTextView = mainMenuDialogUserNameTextView;
        this.mainMenuDialogUserRoleTextView = mainMenuDialogUserRoleTextView;
        this.mainMenuUserPictureCircularImageView = mainMenuUserPictureCircularImageView;
        this.selectConstructionSiteAppBarLayout = selectConstructionSiteAppBarLayout;
        this.selectConstructionSiteCollapsedBarToolbar = selectConstructionSiteCollapsedBarToolbar;
        this.selectConstructionSiteExpandedCollapsingToolbarLayout = selectConstructionSiteExpandedCollapsingToolbarLayout;
        this.selectConstructionSiteExpandedImageRelativeLayout = selectConstructionSiteExpandedImageRelativeLayout;
        this.selectConstructionSiteListRecycler = selectConstructionSiteListRecycler;
        this.selectConstructionSiteNestedScrollView = selectConstructionSiteNestedScrollView;
        this.selectConstructionSiteNoConstructionSitesTextView = selectConstructionSiteNoConstructionSitesTextView;
        this.selectConstructionSiteSearchEditText = selectConstructionSiteSearchEditText;
        this.selectConstructionSiteStateFilterView = selectConstructionSiteStateFilterView;
        this.selectConstructionSiteTitleCollapsedRelativeLayout = selectConstructionSiteTitleCollapsedRelativeLayout;
        this.selectConstructionSiteTitleToolbarTextView = selectConstructionSiteTitleToolbarTextView;
        this.selectConstructionSiteUserMiniPictureCircularImageView = selectConstructionSiteUserMiniPictureCircularImageView;
    }

    /**
     * Accepts null, as the annotation allows; what is written to the views is left to the
     * subclass.
     */
    public abstract void setUser(@Nullable UserSession user);

    @Nullable
    public UserSession getUser() {
        return mUser;
    }

    /**
     * Accepts null, like setUser; the subclass decides how the handler is used.
     */
    public abstract void setHandler(@Nullable SelectConstructionSiteFragment handler);

    @Nullable
    public SelectConstructionSiteFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static SelectConstructionSiteFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectConstructionSiteFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.select_construction_site_frag and returns its binding
        // cast to this type.
        return ViewDataBinding.<SelectConstructionSiteFragBinding>inflateInternal(inflater, R.layout.select_construction_site_frag, root, attachToRoot, component);
    }

    @NonNull
    public static SelectConstructionSiteFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectConstructionSiteFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and has no container
        // layout parameters.
        return ViewDataBinding.<SelectConstructionSiteFragBinding>inflateInternal(inflater, R.layout.select_construction_site_frag, null, false, component);
    }

    @NonNull
    public static SelectConstructionSiteFragBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout, instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectConstructionSiteFragBinding bind(@NonNull View view, @NonNull Object component) {
        // The cast relies on view coming from select_construction_site_frag; a view from another
        // layout does not yield this type.
        return (SelectConstructionSiteFragBinding)bind(component, view, R.layout.select_construction_site_frag);
    }
}
