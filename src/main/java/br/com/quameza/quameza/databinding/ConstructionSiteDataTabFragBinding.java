/*
 * Exposes eight views of the construction_site_data_tab_frag layout as final fields, plus three
 * bindable values whose setters are abstract. Leaving the setters abstract lets the concrete
 * subclass decide how a new value reaches the views. The getters only return the protected fields,
 * so they show whatever the subclass last stored. The static inflate and bind methods resolve the
 * layout, with the plain overloads filling in DataBindingUtil's default component before
 * delegating to the deprecated ones that take it explicitly.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsFragment;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the site tabs screen (toolbar, tabs, pager) and the handler, user and title it binds.
 */
public abstract class ConstructionSiteDataTabFragBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout constructionSiteDataTabsFragMainTabLayout;

  @NonNull
  public final Toolbar constructionSiteDataTabsFragMainToolbar;

  @NonNull
  public final ViewPager constructionSiteDataTabsFragMainViewPager;

  @NonNull
  public final TextView constructionSiteDataTabsFragTitleTextView;

  @NonNull
  public final CircularImageView mainMenuUserPictureCircularImageView;

  @NonNull
  public final Button searchConstructionSiteButtonOmnisearch;

  @NonNull
  public final LinearLayout tabDivisor;

  @Bindable
  protected ConstructionSiteDataTabsFragment mHandler;

  /**
   * Same pattern as mHandler: stored through the abstract setUser and returned as is by getUser.
   */
  @Bindable
  protected UserSession mUser;

  @Bindable
  protected String mConstructionSiteTitle;

  /**
   * Callers must pass the views in exactly this order, because each argument is stored straight
   * into the field at the same position.
   */
  protected ConstructionSiteDataTabFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      TabLayout constructionSiteDataTabsFragMainTabLayout,
      Toolbar constructionSiteDataTabsFragMainToolbar,
      ViewPager constructionSiteDataTabsFragMainViewPager,
      TextView constructionSiteDataTabsFragTitleTextView,
      CircularImageView mainMenuUserPictureCircularImageView,
      Button searchConstructionSiteButtonOmnisearch,
      LinearLayout tabDivisor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constructionSiteDataTabsFragMainTabLayout = constructionSiteDataTabsFragMainTabLayout;
    this.constructionSiteDataTabsFragMainToolbar = constructionSiteDataTabsFragMainToolbar;
    this.constructionSiteDataTabsFragMainViewPager = constructionSiteDataTabsFragMainViewPager;
    this.constructionSiteDataTabsFragTitleTextView = constructionSiteDataTabsFragTitleTextView;
    this.mainMenuUserPictureCircularImageView = mainMenuUserPictureCircularImageView;
    this.searchConstructionSiteButtonOmnisearch = searchConstructionSiteButtonOmnisearch;
    this.tabDivisor = tabDivisor;
  }

  /**
   * Abstract: storing the value into mHandler and any refresh of the views are left to the
   * subclass.
   */
  public abstract void setHandler(@Nullable ConstructionSiteDataTabsFragment handler);

  @Nullable
  public ConstructionSiteDataTabsFragment getHandler() {
    return mHandler;
  }

  /**
   * Abstract like setHandler; this class only keeps mUser and returns it from getUser.
   */
  public abstract void setUser(@Nullable UserSession user);

  @Nullable
  public UserSession getUser() {
    return mUser;
  }

  /**
   * Abstract like setHandler; the subclass decides what a null title does to the views.
   */
  public abstract void setConstructionSiteTitle(@Nullable String constructionSiteTitle);

  @Nullable
  public String getConstructionSiteTitle() {
    return mConstructionSiteTitle;
  }

  @NonNull
  public static ConstructionSiteDataTabFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConstructionSiteDataTabFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater take layout params from the parent; with attachToRoot true
    // the inflated view is also added to root.
    return ViewDataBinding.<ConstructionSiteDataTabFragBinding>inflateInternal(inflater, R.layout.construction_site_data_tab_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ConstructionSiteDataTabFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConstructionSiteDataTabFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false, so the caller attaches the returned
    // root itself.
    return ViewDataBinding.<ConstructionSiteDataTabFragBinding>inflateInternal(inflater, R.layout.construction_site_data_tab_frag, null, false, component);
  }

  public static ConstructionSiteDataTabFragBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstructionSiteDataTabFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for construction_site_data_tab_frag is of this type.
    return (ConstructionSiteDataTabFragBinding)bind(component, view, R.layout.construction_site_data_tab_frag);
  }
}
