/*
 * Binds the main menu dialog layout to four variables: a UserSession, a MainMenu handler and two
 * count strings. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock
 * and asks for a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose inputs changed. The handler supplies the click actions, each wrapped in a small
 * reusable listener that forwards to one handler method, and the online state that picks the
 * connection label and its color. The user fills the name, role and profile picture, while views
 * with an id but no expression are only handed to the superclass.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.mainmenu.MainMenu;
import br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter;

public class MainMenuDialogBindingImpl extends MainMenuDialogBinding  {

    /**
     * No included layouts carry bindings, so the badge include is treated as a plain View at index
     * 19 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 19 to 30 here; they are
        // passed to the superclass once and never touched in executeBindings.
        sViewsWithIds.put(R.id.badge_count_include, 19);
        sViewsWithIds.put(R.id.main_menu_horizontal_line, 20);
        sViewsWithIds.put(R.id.main_menu_problems_found, 21);
        sViewsWithIds.put(R.id.messages, 22);
        sViewsWithIds.put(R.id.edit_profile, 23);
        sViewsWithIds.put(R.id.main_menu_dialog_occurrence_quantity_offline_icon, 24);
        sViewsWithIds.put(R.id.main_menu_filled_form_by_current_user, 25);
        sViewsWithIds.put(R.id.main_menu_forms_with_errors_by_current_user, 26);
        sViewsWithIds.put(R.id.main_menu_dialog_company_logo_image_view, 27);
        sViewsWithIds.put(R.id.main_menu_dialog_logo_margin_view, 28);
        sViewsWithIds.put(R.id.main_menu_logout, 29);
        sViewsWithIds.put(R.id.main_menu_user_support, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private OnClickListenerImpl mHandlerClickOnContactsInformationListenerAndroidViewViewOnClickListener;
    /**
     * Cached listener objects, one per handler method, are each created on the first bind with a
     * non-null handler and reused afterwards; setValue re-points the cached object to the current
     * handler rather than allocating a new one.
     */
    private OnClickListenerImpl1 mHandlerClickOnGoToOccurrenceAppListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerClickOnLogoutOptionListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mHandlerClickOnUserSupportOptionListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerClickToCloseListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mHandlerGoToProblemsIdentifiedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerGoToSelectConstructionSiteAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlerGoToServiceInspectionsCardsWithProblemsByCurrentUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mHandlerGoToServiceInspectionsFormFilledCurrentUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlerOnClickSyncAllConstructionSitesAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mHandlerOnClickSyncOnCompanyAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mHandlerOnClickSyncOnConstructionSiteAndroidViewViewOnClickListener;

    public MainMenuDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, covering indexes 0 to 30: the root, the views with
        // expressions, and the twelve id-only views mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private MainMenuDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the superclass constructor's parameters, not in index
        // order, so any layout change must keep the two lists aligned; the 0 is the count of
        // observed local fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (br.com.quameza.quameza.views.QuamezaTextView) bindings[25]
            , (br.com.quameza.quameza.views.QuamezaTextView) bindings[26]
            , (android.view.View) bindings[20]
            , (br.com.quameza.quameza.views.QuamezaTextView) bindings[29]
            , (br.com.quameza.quameza.views.QuamezaTextView) bindings[21]
            , (ConstraintLayout) bindings[0]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[2]
            , (br.com.quameza.quameza.views.QuamezaTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Clears the tag mapBindings used to find each bound view, leaving the view's tag free for
        // other use.
        this.logout.setTag(null);
        this.mainMenuDialogBackToSelectConstructionSiteLinearLayout.setTag(null);
        this.mainMenuDialogContactsInformationLinearLayout.setTag(null);
        this.mainMenuDialogFilledFormByCurrentUser.setTag(null);
        this.mainMenuDialogFormsCardsWithProblemsByCurrentUser.setTag(null);
        this.mainMenuDialogOccurrenceQuantityTextView.setTag(null);
        this.mainMenuDialogOpenOccurrenceAppContainerLinearLayout.setTag(null);
        this.mainMenuDialogProblemsIdentifiedFoundContainerLinearLayout.setTag(null);
        this.mainMenuDialogProblemsIdentifiedQuantityTextView.setTag(null);
        this.mainMenuDialogSyncConstructionSitesContainerLinearLayout.setTag(null);
        this.mainMenuDialogSyncDataContainerLinearLayout.setTag(null);
        this.mainMenuDialogUpdateConstructionSitesContainerLinearLayout.setTag(null);
        this.mainMenuDialogUserConnectionStatusTextView.setTag(null);
        this.mainMenuDialogUserNameTextView.setTag(null);
        this.mainMenuDialogUserRoleTextView.setTag(null);
        this.mainMenuDialogUserSupportContainerLinearLayout.setTag(null);
        this.mainMenuRelative.setTag(null);
        this.mainMenuUserPictureCircularImageView.setTag(null);
        // Index 1 has no id, so it is reachable only through this field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial text, color, image and
        // listener.
        invalidateAll();
    }

    /**
     * Requests a full refresh by dirtying the 0x10 bit, which every mask tested in executeBindings
     * includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value; 0x10 alone is enough
                // because each block checks a mask containing it.
                mDirtyFlags = 0x10L;
        }
        // requestRebind defers executeBindings instead of running it here, so several setter calls
        // in a row end in one pass.
        requestRebind();
    }

    /**
     * True until executeBindings clears the flags; there are no child bindings whose pending state
     * would also need checking.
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
     * Dispatches by variable id to the matching setter; each number is the same one that setter
     * passes to notifyPropertyChanged. An unknown id returns false so the caller knows this layout
     * has no such variable, and a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (176 == variableId) {
            setUser((br.com.quameza.domain.entity.user.UserSession) variable);
        }
        else if (103 == variableId) {
            setProblemsIdentifiedQuantity((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setHandler((br.com.quameza.quameza.mainmenu.MainMenu) variable);
        }
        else if (86 == variableId) {
            setOccurrenceQuantity((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits of mDirtyFlags: 0x1 user, 0x2 problems count, 0x4 handler, 0x8 occurrence count, 0x10
     * full refresh. Each setter ORs in its own bit under the lock, so bits set by earlier calls
     * stay pending until the next bind.
     */
    public void setUser(@Nullable br.com.quameza.domain.entity.user.UserSession User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the user variable changed, then schedules the
        // rebind that will read it.
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the problems-count text view depends on.
     */
    public void setProblemsIdentifiedQuantity(@Nullable java.lang.String ProblemsIdentifiedQuantity) {
        this.mProblemsIdentifiedQuantity = ProblemsIdentifiedQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which drives all click listeners and the connection label and color, since
     * these are all computed from the handler.
     */
    public void setHandler(@Nullable br.com.quameza.quameza.mainmenu.MainMenu Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which only the occurrence-count text view depends on.
     */
    public void setOccurrenceQuantity(@Nullable java.lang.String OccurrenceQuantity) {
        this.mOccurrenceQuantity = OccurrenceQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside the current UserSession or MainMenu
     * do not refresh the views; only calling a setter again, or invalidateAll, does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter called while this pass runs
        // sets a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once so the whole pass works on one consistent snapshot
        // even if a setter changes a field meanwhile.
        br.com.quameza.domain.entity.user.UserSession user = mUser;
        java.lang.String problemsIdentifiedQuantity = mProblemsIdentifiedQuantity;
        java.lang.String userRole = null;
        br.com.quameza.quameza.mainmenu.MainMenu handler = mHandler;
        java.lang.String occurrenceQuantity = mOccurrenceQuantity;
        java.lang.String userImageProfile = null;
        java.lang.String userName = null;
        boolean handlerIsOnline = false;
        java.lang.String handlerIsOnlineMainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOnlineMainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOffline = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerHandlerClickOnLogoutOptionListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerHandlerGoToProblemsIdentifiedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerHandlerClickOnUserSupportOptionListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerHandlerOnClickSyncAllConstructionSitesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickSyncOnCompanyAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerHandlerClickOnContactsInformationListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMHandlerGoToServiceInspectionsFormFilledCurrentUserAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickSyncOnConstructionSiteAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickOnGoToOccurrenceAppListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerGoToSelectConstructionSiteAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMHandlerGoToServiceInspectionsCardsWithProblemsByCurrentUserAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickToCloseListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        // Stays 0 unless the handler block runs; it is only applied inside that same 0x14 block,
        // so the default is never written to the view.
        int colorFromResourceHandlerIsOnlineColorGreenOnlineColorGrayMedium = 0;

        // 0x11 is user or full refresh. Example: after only setUser, flags are 0x1; 0x1 & 0x11 is
        // non-zero so the user is read, while 0x1 & 0x14 is zero so listeners are left alone.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null user the three strings stay null, so the name and role views are
                // cleared and the picture gets a null path plus the fallback drawable.
                if (user != null) {
                    // read user.imageProfile
                    userImageProfile = user.getImageProfile();
                    // read user.name
                    userName = user.getName();
                    // read user.role
                    userRole = user.getRole();
                }
        }
        // 0x14 is handler or full refresh. With a null handler every listener local stays null and
        // handlerIsOnline stays false.
        if ((dirtyFlags & 0x14L) != 0) {



                // setValue gets a non-null handler here, so each call returns the cached listener
                // itself rather than null.
                if (handler != null) {
                    // read handler::clickOnContactsInformationListener
                    androidViewViewOnClickListenerHandlerClickOnContactsInformationListenerAndroidViewViewOnClickListener = (((mHandlerClickOnContactsInformationListenerAndroidViewViewOnClickListener == null) ? (mHandlerClickOnContactsInformationListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClickOnContactsInformationListenerAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::goToProblemsIdentified
                    androidViewViewOnClickListenerHandlerGoToProblemsIdentifiedAndroidViewViewOnClickListener = (((mHandlerGoToProblemsIdentifiedAndroidViewViewOnClickListener == null) ? (mHandlerGoToProblemsIdentifiedAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mHandlerGoToProblemsIdentifiedAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::clickOnUserSupportOptionListener
                    androidViewViewOnClickListenerHandlerClickOnUserSupportOptionListenerAndroidViewViewOnClickListener = (((mHandlerClickOnUserSupportOptionListenerAndroidViewViewOnClickListener == null) ? (mHandlerClickOnUserSupportOptionListenerAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mHandlerClickOnUserSupportOptionListenerAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickSyncAllConstructionSites
                    androidViewViewOnClickListenerHandlerOnClickSyncAllConstructionSitesAndroidViewViewOnClickListener = (((mHandlerOnClickSyncAllConstructionSitesAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSyncAllConstructionSitesAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerOnClickSyncAllConstructionSitesAndroidViewViewOnClickListener).setValue(handler));
                    // read handler.isOnline
                    handlerIsOnline = handler.isOnline();
                    // read handler::goToServiceInspectionsCardsWithProblemsByCurrentUser
                    androidViewViewOnClickListenerMHandlerGoToServiceInspectionsCardsWithProblemsByCurrentUserAndroidViewViewOnClickListener = (((mHandlerGoToServiceInspectionsCardsWithProblemsByCurrentUserAndroidViewViewOnClickListener == null) ? (mHandlerGoToServiceInspectionsCardsWithProblemsByCurrentUserAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mHandlerGoToServiceInspectionsCardsWithProblemsByCurrentUserAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickSyncOnCompany
                    handlerOnClickSyncOnCompanyAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mHandlerOnClickSyncOnCompanyAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSyncOnCompanyAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mHandlerOnClickSyncOnCompanyAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::goToServiceInspectionsFormFilledCurrentUser
                    androidViewViewOnClickListenerMHandlerGoToServiceInspectionsFormFilledCurrentUserAndroidViewViewOnClickListener = (((mHandlerGoToServiceInspectionsFormFilledCurrentUserAndroidViewViewOnClickListener == null) ? (mHandlerGoToServiceInspectionsFormFilledCurrentUserAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mHandlerGoToServiceInspectionsFormFilledCurrentUserAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::clickOnLogoutOptionListener
                    androidViewViewOnClickListenerHandlerClickOnLogoutOptionListenerAndroidViewViewOnClickListener = (((mHandlerClickOnLogoutOptionListenerAndroidViewViewOnClickListener == null) ? (mHandlerClickOnLogoutOptionListenerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerClickOnLogoutOptionListenerAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::clickToCloseListener
                    handlerClickToCloseListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mHandlerClickToCloseListenerAndroidViewViewOnClickListener == null) ? (mHandlerClickToCloseListenerAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerClickToCloseListenerAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickSyncOnConstructionSite
                    handlerOnClickSyncOnConstructionSiteAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mHandlerOnClickSyncOnConstructionSiteAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSyncOnConstructionSiteAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mHandlerOnClickSyncOnConstructionSiteAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::clickOnGoToOccurrenceAppListener
                    handlerClickOnGoToOccurrenceAppListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mHandlerClickOnGoToOccurrenceAppListenerAndroidViewViewOnClickListener == null) ? (mHandlerClickOnGoToOccurrenceAppListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerClickOnGoToOccurrenceAppListenerAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::goToSelectConstructionSite
                    handlerGoToSelectConstructionSiteAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mHandlerGoToSelectConstructionSiteAndroidViewViewOnClickListener == null) ? (mHandlerGoToSelectConstructionSiteAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerGoToSelectConstructionSiteAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Runs even when the handler is null; then handlerIsOnline is false and the view shows the
        // offline string in gray_medium. isOnline is read only when this mask fires, so a change
        // in connection state appears only after setHandler or invalidateAll.
        if ((dirtyFlags & 0x14L) != 0) {



                // The string comes from the text view's own resources, so it follows that view's
                // locale and configuration.
                if (handlerIsOnline) {
                        // read handler.isOnline() ? @string/main_menu_connection_online : @string/main_menu_connection_offline
                        handlerIsOnlineMainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOnlineMainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOffline = mainMenuDialogUserConnectionStatusTextView.getResources().getString(R.string.main_menu_connection_online);
                } else {
                        // read handler.isOnline() ? @string/main_menu_connection_online : @string/main_menu_connection_offline
                        handlerIsOnlineMainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOnlineMainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOffline = mainMenuDialogUserConnectionStatusTextView.getResources().getString(R.string.main_menu_connection_offline);
                }
                // read handler.isOnline() ? @color/green_online : @color/gray_medium
                colorFromResourceHandlerIsOnlineColorGreenOnlineColorGrayMedium = handlerIsOnline ? getColorFromResource(mainMenuDialogUserConnectionStatusTextView, R.color.green_online) : getColorFromResource(mainMenuDialogUserConnectionStatusTextView, R.color.gray_medium);
        }
        // Every listener is reassigned together; with a null handler each setOnClickListener gets
        // null, which removes the previous listener so those clicks no longer reach any handler.
        if ((dirtyFlags & 0x14L) != 0) {

            this.logout.setOnClickListener(androidViewViewOnClickListenerHandlerClickOnLogoutOptionListenerAndroidViewViewOnClickListener);
            this.mainMenuDialogBackToSelectConstructionSiteLinearLayout.setOnClickListener(handlerGoToSelectConstructionSiteAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.mainMenuDialogContactsInformationLinearLayout.setOnClickListener(androidViewViewOnClickListenerHandlerClickOnContactsInformationListenerAndroidViewViewOnClickListener);
            this.mainMenuDialogFilledFormByCurrentUser.setOnClickListener(androidViewViewOnClickListenerMHandlerGoToServiceInspectionsFormFilledCurrentUserAndroidViewViewOnClickListener);
            this.mainMenuDialogFormsCardsWithProblemsByCurrentUser.setOnClickListener(androidViewViewOnClickListenerMHandlerGoToServiceInspectionsCardsWithProblemsByCurrentUserAndroidViewViewOnClickListener);
            this.mainMenuDialogOpenOccurrenceAppContainerLinearLayout.setOnClickListener(handlerClickOnGoToOccurrenceAppListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.mainMenuDialogProblemsIdentifiedFoundContainerLinearLayout.setOnClickListener(androidViewViewOnClickListenerHandlerGoToProblemsIdentifiedAndroidViewViewOnClickListener);
            this.mainMenuDialogSyncConstructionSitesContainerLinearLayout.setOnClickListener(androidViewViewOnClickListenerHandlerOnClickSyncAllConstructionSitesAndroidViewViewOnClickListener);
            this.mainMenuDialogSyncDataContainerLinearLayout.setOnClickListener(handlerOnClickSyncOnConstructionSiteAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.mainMenuDialogUpdateConstructionSitesContainerLinearLayout.setOnClickListener(handlerOnClickSyncOnCompanyAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            // The label and its color are set together so they always agree on the same isOnline
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainMenuDialogUserConnectionStatusTextView, handlerIsOnlineMainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOnlineMainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOffline);
            this.mainMenuDialogUserConnectionStatusTextView.setTextColor(colorFromResourceHandlerIsOnlineColorGreenOnlineColorGrayMedium);
            this.mainMenuDialogUserSupportContainerLinearLayout.setOnClickListener(androidViewViewOnClickListenerHandlerClickOnUserSupportOptionListenerAndroidViewViewOnClickListener);
            // The profile picture's click goes to clickToCloseListener, not to a profile action.
            this.mainMenuUserPictureCircularImageView.setOnClickListener(handlerClickToCloseListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
        // 0x18 is occurrence count or full refresh; a null count leaves the text view empty.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainMenuDialogOccurrenceQuantityTextView, occurrenceQuantity);
        }
        // 0x12 is problems count or full refresh; a null count leaves the text view empty.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainMenuDialogProblemsIdentifiedQuantityTextView, problemsIdentifiedQuantity);
        }
        // Name, role and picture share the 0x11 mask, so any setUser call refreshes all three and
        // reloads the fallback drawable.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainMenuDialogUserNameTextView, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainMenuDialogUserRoleTextView, userRole);
            // Passes the profile path, a null string, the number 180 and a default user drawable
            // to the app's image adapter, which decides what to show when the path is null.
            ImageViewBindingAdapter.setLocalImage(this.mainMenuUserPictureCircularImageView, userImageProfile, (java.lang.String) null, 180, AppCompatResources.getDrawable(mainMenuUserPictureCircularImageView.getContext(), R.drawable.select_const_site_user));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that receives clicks; written only through setValue.
         */
        private MainMenu value;
        /**
         * Returns null for a null handler so the view gets no listener, since onClick dereferences
         * value without a null check and would throw NullPointerException. The same contract holds
         * for all twelve listener classes below.
         */
        public OnClickListenerImpl setValue(MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler; installed on the contacts-information
            // container.
            this.value.clickOnContactsInformationListener(arg0); 
        }
    }
    /**
     * Forwards clicks on the open-occurrence-app container to clickOnGoToOccurrenceAppListener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MainMenu value;
        public OnClickListenerImpl1 setValue(MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickOnGoToOccurrenceAppListener(arg0); 
        }
    }
    /**
     * Forwards clicks on the logout view to clickOnLogoutOptionListener.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MainMenu value;
        public OnClickListenerImpl2 setValue(MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickOnLogoutOptionListener(arg0); 
        }
    }
    /**
     * Forwards clicks on the circular profile picture to clickToCloseListener.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MainMenu value;
        public OnClickListenerImpl3 setValue(MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickToCloseListener(arg0); 
        }
    }
    /**
     * Forwards clicks on the back-to-construction-site container to goToSelectConstructionSite.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MainMenu value;
        public OnClickListenerImpl4 setValue(MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToSelectConstructionSite(arg0); 
        }
    }
    /**
     * Forwards clicks on the sync-construction-sites container to onClickSyncAllConstructionSites.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MainMenu value;
        public OnClickListenerImpl5 setValue(MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSyncAllConstructionSites(arg0); 
        }
    }
    /**
     * Forwards clicks on the forms-with-problems-by-current-user view to
     * goToServiceInspectionsCardsWithProblemsByCurrentUser.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private MainMenu value;
        public OnClickListenerImpl6 setValue(MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToServiceInspectionsCardsWithProblemsByCurrentUser(arg0); 
        }
    }
    /**
     * Forwards clicks on the update-construction-sites container to onClickSyncOnCompany, despite
     * the container's name.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private MainMenu value;
        public OnClickListenerImpl7 setValue(MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSyncOnCompany(arg0); 
        }
    }
    /**
     * Forwards clicks on the filled-form-by-current-user view to
     * goToServiceInspectionsFormFilledCurrentUser.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private MainMenu value;
        public OnClickListenerImpl8 setValue(MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToServiceInspectionsFormFilledCurrentUser(arg0); 
        }
    }
    /**
     * Forwards clicks on the user-support container to clickOnUserSupportOptionListener.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private MainMenu value;
        public OnClickListenerImpl9 setValue(MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickOnUserSupportOptionListener(arg0); 
        }
    }
    /**
     * Forwards clicks on the problems-identified container to goToProblemsIdentified.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private MainMenu value;
        public OnClickListenerImpl10 setValue(MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToProblemsIdentified(arg0); 
        }
    }
    /**
     * Forwards clicks on the sync-data container to onClickSyncOnConstructionSite.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private MainMenu value;
        public OnClickListenerImpl11 setValue(MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSyncOnConstructionSite(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
