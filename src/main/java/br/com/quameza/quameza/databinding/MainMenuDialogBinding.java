/*
 * Binds the main_menu_dialog layout to typed view references and four bindable values: a MainMenu
 * handler, a UserSession and two quantity strings. The static inflate and bind factories resolve
 * the layout id and a binding component, then delegate to ViewDataBinding. The instance they
 * return has already had its constructor store every view reference in a final field. Callers then
 * push values through the abstract setters, whose subclass bodies write the protected m-prefixed
 * fields that the getters read back.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.mainmenu.MainMenu;
import br.com.quameza.quameza.views.QuamezaTextView;

import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Abstract so a subclass supplies the setter bodies and the rebinding; this class holds only the
 * view fields, the variable fields and the factories.
 */
public abstract class MainMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final View badgeCountInclude;

  @NonNull
  public final LinearLayout editProfile;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout mainMenuDialogBackToSelectConstructionSiteLinearLayout;

  @NonNull
  public final ImageView mainMenuDialogCompanyLogoImageView;

  @NonNull
  public final LinearLayout mainMenuDialogContactsInformationLinearLayout;

  @NonNull
  public final LinearLayout mainMenuDialogFilledFormByCurrentUser;

  @NonNull
  public final LinearLayout mainMenuDialogFormsCardsWithProblemsByCurrentUser;

  @NonNull
  public final View mainMenuDialogLogoMarginView;

  @NonNull
  public final ImageView mainMenuDialogOccurrenceQuantityOfflineIcon;

  @NonNull
  public final TextView mainMenuDialogOccurrenceQuantityTextView;

  @NonNull
  public final LinearLayout mainMenuDialogOpenOccurrenceAppContainerLinearLayout;

  @NonNull
  public final LinearLayout mainMenuDialogProblemsIdentifiedFoundContainerLinearLayout;

  @NonNull
  public final TextView mainMenuDialogProblemsIdentifiedQuantityTextView;

  @NonNull
  public final LinearLayout mainMenuDialogSyncConstructionSitesContainerLinearLayout;

  @NonNull
  public final LinearLayout mainMenuDialogSyncDataContainerLinearLayout;

  @NonNull
  public final LinearLayout mainMenuDialogUpdateConstructionSitesContainerLinearLayout;

  @NonNull
  public final TextView mainMenuDialogUserConnectionStatusTextView;

  @NonNull
  public final TextView mainMenuDialogUserNameTextView;

  @NonNull
  public final TextView mainMenuDialogUserRoleTextView;

  @NonNull
  public final LinearLayout mainMenuDialogUserSupportContainerLinearLayout;

  @NonNull
  public final QuamezaTextView mainMenuFilledFormByCurrentUser;

  @NonNull
  public final QuamezaTextView mainMenuFormsWithErrorsByCurrentUser;

  @NonNull
  public final View mainMenuHorizontalLine;

  @NonNull
  public final QuamezaTextView mainMenuLogout;

  @NonNull
  public final QuamezaTextView mainMenuProblemsFound;

  @NonNull
  public final ConstraintLayout mainMenuRelative;

  @NonNull
  public final CircularImageView mainMenuUserPictureCircularImageView;

  @NonNull
  public final QuamezaTextView mainMenuUserSupport;

  @NonNull
  public final LinearLayout messages;

  @Bindable
  protected MainMenu mHandler;

  /**
   * getUser returns this reference unchanged, so null means either nothing was set yet or null was
   * set.
   */
  @Bindable
  protected UserSession mUser;

  /**
   * Held as a String, so any number formatting happens before setProblemsIdentifiedQuantity is
   * called.
   */
  @Bindable
  protected String mProblemsIdentifiedQuantity;

  /**
   * Same contract as the problems quantity: a preformatted String, null until
   * setOccurrenceQuantity stores one.
   */
  @Bindable
  protected String mOccurrenceQuantity;

  /**
   * The parameter order must match the subclass call exactly. Many parameters share a type
   * (LinearLayout, TextView, QuamezaTextView), so swapping two of them still compiles but wires the
   * wrong view to a field.
   */
  protected MainMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badgeCountInclude, LinearLayout editProfile, LinearLayout logout,
      LinearLayout mainMenuDialogBackToSelectConstructionSiteLinearLayout,
      ImageView mainMenuDialogCompanyLogoImageView,
      LinearLayout mainMenuDialogContactsInformationLinearLayout,
      LinearLayout mainMenuDialogFilledFormByCurrentUser,
      LinearLayout mainMenuDialogFormsCardsWithProblemsByCurrentUser,
      View mainMenuDialogLogoMarginView, ImageView mainMenuDialogOccurrenceQuantityOfflineIcon,
      TextView mainMenuDialogOccurrenceQuantityTextView,
      LinearLayout mainMenuDialogOpenOccurrenceAppContainerLinearLayout,
      LinearLayout mainMenuDialogProblemsIdentifiedFoundContainerLinearLayout,
      TextView mainMenuDialogProblemsIdentifiedQuantityTextView,
      LinearLayout mainMenuDialogSyncConstructionSitesContainerLinearLayout,
      LinearLayout mainMenuDialogSyncDataContainerLinearLayout,
      LinearLayout mainMenuDialogUpdateConstructionSitesContainerLinearLayout,
      TextView mainMenuDialogUserConnectionStatusTextView, TextView mainMenuDialogUserNameTextView,
      TextView mainMenuDialogUserRoleTextView,
      LinearLayout mainMenuDialogUserSupportContainerLinearLayout,
      QuamezaTextView mainMenuFilledFormByCurrentUser,
      QuamezaTextView mainMenuFormsWithErrorsByCurrentUser, View mainMenuHorizontalLine,
      QuamezaTextView mainMenuLogout, QuamezaTextView mainMenuProblemsFound,
      ConstraintLayout mainMenuRelative,
      CircularImageView mainMenuUserPictureCircularImageView, QuamezaTextView mainMenuUserSupport,
      LinearLayout messages) {
    // _localFieldCount tells the base class how many observable fields to listen to; the view
    // fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    // One assignment per final field, in parameter order; leaving any out would not compile,
    // because every final field must be assigned here.
    this.badgeCountInclude = badgeCountInclude;
    this.editProfile = editProfile;
    this.logout = logout;
    this.mainMenuDialogBackToSelectConstructionSiteLinearLayout = mainMenuDialogBackToSelectConstructionSiteLinearLayout;
    this.mainMenuDialogCompanyLogoImageView = mainMenuDialogCompanyLogoImageView;
    this.mainMenuDialogContactsInformationLinearLayout = mainMenuDialogContactsInformationLinearLayout;
    this.mainMenuDialogFilledFormByCurrentUser = mainMenuDialogFilledFormByCurrentUser;
    this.mainMenuDialogFormsCardsWithProblemsByCurrentUser = mainMenuDialogFormsCardsWithProblemsByCurrentUser;
    this.mainMenuDialogLogoMarginView = mainMenuDialogLogoMarginView;
    this.mainMenuDialogOccurrenceQuantityOfflineIcon = mainMenuDialogOccurrenceQuantityOfflineIcon;
    this.mainMenuDialogOccurrenceQuantityTextView = mainMenuDialogOccurrenceQuantityTextView;
    this.mainMenuDialogOpenOccurrenceAppContainerLinearLayout = mainMenuDialogOpenOccurrenceAppContainerLinearLayout;
    this.mainMenuDialogProblemsIdentifiedFoundContainerLinearLayout = mainMenuDialogProblemsIdentifiedFoundContainerLinearLayout;
    this.mainMenuDialogProblemsIdentifiedQuantityTextView = mainMenuDialogProblemsIdentifiedQuantityTextView;
    this.mainMenuDialogSyncConstructionSitesContainerLinearLayout = mainMenuDialogSyncConstructionSitesContainerLinearLayout;
    this.mainMenuDialogSyncDataContainerLinearLayout = mainMenuDialogSyncDataContainerLinearLayout;
    this.mainMenuDialogUpdateConstructionSitesContainerLinearLayout = mainMenuDialogUpdateConstructionSitesContainerLinearLayout;
    this.mainMenuDialogUserConnectionStatusTextView = mainMenuDialogUserConnectionStatusTextView;
    this.mainMenuDialogUserNameTextView = mainMenuDialogUserNameTextView;
    this.mainMenuDialogUserRoleTextView = mainMenuDialogUserRoleTextView;
    this.mainMenuDialogUserSupportContainerLinearLayout = mainMenuDialogUserSupportContainerLinearLayout;
    this.mainMenuFilledFormByCurrentUser = mainMenuFilledFormByCurrentUser;
    this.mainMenuFormsWithErrorsByCurrentUser = mainMenuFormsWithErrorsByCurrentUser;
    this.mainMenuHorizontalLine = mainMenuHorizontalLine;
    this.mainMenuLogout = mainMenuLogout;
    this.mainMenuProblemsFound = mainMenuProblemsFound;
    this.mainMenuRelative = mainMenuRelative;
    this.mainMenuUserPictureCircularImageView = mainMenuUserPictureCircularImageView;
    this.mainMenuUserSupport = mainMenuUserSupport;
    this.messages = messages;
  }

  /**
   * getHandler reads mHandler, so an implementation that does not write that field leaves the
   * getter returning null.
   */
  public abstract void setHandler(@Nullable MainMenu handler);

  @Nullable
  public MainMenu getHandler() {
    return mHandler;
  }

  /**
   * As with setHandler, the implementation has to write mUser for getUser to return the new
   * session.
   */
  public abstract void setUser(@Nullable UserSession user);

  @Nullable
  public UserSession getUser() {
    return mUser;
  }

  /**
   * The implementation has to write mProblemsIdentifiedQuantity for getProblemsIdentifiedQuantity
   * to return it.
   */
  public abstract void setProblemsIdentifiedQuantity(@Nullable String problemsIdentifiedQuantity);

  @Nullable
  public String getProblemsIdentifiedQuantity() {
    return mProblemsIdentifiedQuantity;
  }

  /**
   * The implementation has to write mOccurrenceQuantity for getOccurrenceQuantity to return it.
   */
  public abstract void setOccurrenceQuantity(@Nullable String occurrenceQuantity);

  @Nullable
  public String getOccurrenceQuantity() {
    return mOccurrenceQuantity;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload, which
   * does the inflating.
   */
  @NonNull
  public static MainMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MainMenuDialogBinding>inflateInternal(inflater, R.layout.main_menu_dialog, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view; routes to the two-argument overload with the default
   * component.
   */
  @NonNull
  public static MainMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no parent layout
    // parameters.
    return ViewDataBinding.<MainMenuDialogBinding>inflateInternal(inflater, R.layout.main_menu_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static MainMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by layout id, and the cast narrows it, so
    // the view must come from main_menu_dialog.
    return (MainMenuDialogBinding)bind(component, view, R.layout.main_menu_dialog);
  }
}
