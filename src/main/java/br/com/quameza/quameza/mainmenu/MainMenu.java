/*
 * Builds three dialogs once in the constructor (the menu, the logout confirmation and the support
 * call), sets this object as their click handler and shows or dismisses them as entries are
 * tapped. The problems count is read from the presenter when the menu is shown, while the
 * occurrences count is written later through setOccurrenceTextView. Sync entries first ask the
 * presenter whether the device is enabled, and the callback decides between starting a
 * SynchronizationDialog, the disabled-device dialog and an error dialog. Navigation entries start
 * activities carrying the site guid and title. Leaving for site selection or login also finishes
 * the host fragment's activity.
 */
package br.com.quameza.quameza.mainmenu;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.contactsinformation.ContactsInformationActivity;
import br.com.quameza.quameza.databinding.LogoutConfirmationDialogBinding;
import br.com.quameza.quameza.databinding.MainMenuDialogBinding;
import br.com.quameza.quameza.databinding.UserSupportCallSupportDialogBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.login.LoginActivity;
import br.com.quameza.quameza.mainmenu.domain.constants.QuamezaSupportCompany;
import br.com.quameza.quameza.mainmenu.domain.constants.SupportUserMap;
import br.com.quameza.quameza.mainmenu.domain.entities.SupportUser;
import br.com.quameza.quameza.problemsidentified.ProblemsIdentifiedActivity;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity;
import br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite.ServiceInspectionsFormFilledCurrentUserAndConstructionSiteActivity;
import br.com.quameza.quameza.serviceinspectionsformfilledbycurrentusercardswithproblems.ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsActivity;
import br.com.quameza.quameza.synchronization.disableddevicedialog.DisabledDeviceDialogFragment;
import br.com.quameza.quameza.synchronization.synchronizationdialog.SynchronizationDialog;
import br.com.quameza.quameza.synchronization.synchronizationerrordialog.SynchronizationErrorDialog;
import br.com.quameza.quameza.util.ConnectionUtils;

import com.annimon.stream.Optional;

/**
 * The user's menu, opened from the avatar on the site selection and site screens. Besides the
 * menu dialog it owns the logout confirmation and the support call dialogs. Entries that act on a
 * construction site use the guid it was built with (null on the site selection screen).
 */
public class MainMenu implements MainMenuContract.View {

    /**
     * The separate occurrences app; opened when installed, otherwise its store page.
     */
    private static final String OCCURRENCE_APP_PACKAGE = "br.com.quameza.occurrences";

    private final Context mContext;
    private final Fragment mFragment;
    /**
     * Null when built for the site selection screen; then the counts keep their placeholders and
     * the site-bound intents carry a null guid extra.
     */
    private final String mConstructionSiteGuid;
    /**
     * Null until setConstructionSiteTitle is called; siteIntent passes whatever it holds at tap
     * time.
     */
    private String mConstructionSiteTitle;
    private MainMenuContract.Presenter mPresenter;

    /**
     * The dialogs are created once and reused, so each show reopens the same view with its last
     * bound values.
     */
    private final Dialog mMainMenuDialog;
    private final Dialog mLogoutConfirmationDialog;
    private final Dialog mUserSupportDialog;
    /**
     * Kept as a field because show and setOccurrenceTextView update the user, counts and offline
     * icon after construction.
     */
    private final MainMenuDialogBinding mMainMenuDialogBinding;

    public MainMenu(Context context, Fragment fragment, String constructionSiteGuid) {
        mContext = context;
        mFragment = fragment;
        mConstructionSiteGuid = constructionSiteGuid;

        // The presenter's constructor calls setPresenter on this view.
        new MainMenuPresenter(this,
                InjectionUseCase.provideGetProblemsIdentified(),
                InjectionUseCase.provideDestroyUserSession(context),
                InjectionUseCase.provideGetOccurrenceQuantity(context),
                InjectionUseCase.provideUpdateFirebaseToken(context),
                InjectionUseCase.provideCheckIfDeviceIsEnabled(context));

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with no parent because it becomes a Dialog's content view; the handler lets the
        // layout's click bindings call the public listener methods here.
        mMainMenuDialogBinding = DataBindingUtil.inflate(inflater, R.layout.main_menu_dialog, null, false);
        mMainMenuDialogBinding.setHandler(this);
        // The back-to-site-selection and sync entries start hidden and only
        // showBackToSelectConstructionSiteAndSyncButtonContainerVisibleOnMenu reveals them, so the
        // site selection menu never offers them.
        mMainMenuDialogBinding.mainMenuDialogBackToSelectConstructionSiteLinearLayout.setVisibility(View.GONE);
        mMainMenuDialogBinding.mainMenuDialogSyncDataContainerLinearLayout.setVisibility(View.GONE);
        // Placeholders, "0" problems and "-" occurrences, stay until show or the presenter
        // supplies real values.
        setUpQuantities();
        mMainMenuDialog = createDialog(mMainMenuDialogBinding.getRoot());

        LogoutConfirmationDialogBinding logoutConfirmationDialogBinding =
                DataBindingUtil.inflate(inflater, R.layout.logout_confirmation_dialog, null, false);
        logoutConfirmationDialogBinding.setHandler(this);
        mLogoutConfirmationDialog = createDialog(logoutConfirmationDialogBinding.getRoot());

        UserSupportCallSupportDialogBinding userSupportCallSupportDialogBinding =
                DataBindingUtil.inflate(inflater, R.layout.user_support_call_support_dialog, null, false);
        userSupportCallSupportDialogBinding.setHandler(this);
        mUserSupportDialog = createDialog(userSupportCallSupportDialogBinding.getRoot());
    }

    private void setUpQuantities() {
        mMainMenuDialogBinding.setProblemsIdentifiedQuantity("0");
        mMainMenuDialogBinding.setOccurrenceQuantity("-");
    }

    /**
     * Wraps a layout in a Dialog with the app's dialog theme and a transparent window background,
     * so only the layout's own shapes are visible.
     */
    private Dialog createDialog(View root) {
        Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
        dialog.setContentView(root);
        // Styling is skipped if the dialog has no window.
        Optional.ofNullable(dialog.getWindow()).ifPresent(window -> {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The entries fill the width they are given: a wrap-content window would give them
            // only the avatar's.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
        return dialog;
    }

    /**
     * On a site's screen the menu also offers going back to site selection and syncing that site.
     */
    public void showBackToSelectConstructionSiteAndSyncButtonContainerVisibleOnMenu() {
        mMainMenuDialogBinding.mainMenuDialogBackToSelectConstructionSiteLinearLayout.setVisibility(View.VISIBLE);
        mMainMenuDialogBinding.mainMenuDialogSyncDataContainerLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Passed on to the screens of the current user's forms, which show it as their title.
     */
    public void setConstructionSiteTitle(String constructionSiteTitle) {
        mConstructionSiteTitle = constructionSiteTitle;
    }

    public void show() {
        // The session may be null; then the user binding is null and the occurrences request is
        // skipped.
        UserSession userSession = QuamezaApplication.currentUserSession();
        mMainMenuDialogBinding.setUser(userSession);
        // Set again so the online status is read now.
        mMainMenuDialogBinding.setHandler(this);

        // Counts are refreshed only for a site: with a null guid the menu keeps "0" problems and
        // "-" occurrences.
        if (mConstructionSiteGuid != null) {
            mMainMenuDialogBinding.setProblemsIdentifiedQuantity(
                    String.valueOf(mPresenter.getProblemsIdentifiedQuantityByConstructionSite(mConstructionSiteGuid)));
            // The presenter call returns nothing; setOccurrenceTextView is the view method that
            // writes this count. Offline, the previous value stays and the offline icon below is
            // shown instead.
            if (isOnline() && userSession != null) {
                mPresenter.getOccurrencesQuantityByConstructionSite(mConstructionSiteGuid, userSession.getUserGuid());
            }
        }
        // Connectivity is checked again here, so the icon reflects the state at the moment the
        // menu opens.
        mMainMenuDialogBinding.mainMenuDialogOccurrenceQuantityOfflineIcon.setVisibility(isOnline() ? View.GONE : View.VISIBLE);

        mMainMenuDialog.show();
    }

    /**
     * Used before leaving the screen and from the host's onDestroy, so no dialog stays attached to
     * a finishing window.
     */
    public void dismissAllDialogs() {
        mMainMenuDialog.dismiss();
        mLogoutConfirmationDialog.dismiss();
        mUserSupportDialog.dismiss();
    }

    public boolean isOnline() {
        return ConnectionUtils.isOnline(mContext);
    }

    @Override
    public void setOccurrenceTextView(int quantity) {
        mMainMenuDialogBinding.setOccurrenceQuantity(String.valueOf(quantity));
    }

    //  Menu entries

    public void clickToCloseListener(View view) {
        mMainMenuDialog.dismiss();
    }

    public void goToProblemsIdentified(View view) {
        mMainMenuDialog.dismiss();
        // The guid extra is null when the menu was built on the site selection screen.
        mContext.startActivity(new Intent(mContext, ProblemsIdentifiedActivity.class)
                .putExtra("chosen_construction_site_guid", mConstructionSiteGuid));
    }

    public void clickOnContactsInformationListener(View view) {
        mMainMenuDialog.dismiss();
        Intent intent = new Intent(mContext, ContactsInformationActivity.class);
        // The company guid extra is only added when a session exists; otherwise the contacts
        // screen starts without it.
        Optional.ofNullable(QuamezaApplication.currentUserSession()).ifPresent(userSession ->
                intent.putExtra(ContactsInformationActivity.KEY_COMPANY_GUID, userSession.getCompanyGuid()));
        mContext.startActivity(intent);
    }

    public void goToServiceInspectionsFormFilledCurrentUser(View view) {
        mMainMenuDialog.dismiss();
        mContext.startActivity(siteIntent(ServiceInspectionsFormFilledCurrentUserAndConstructionSiteActivity.class));
    }

    public void goToServiceInspectionsCardsWithProblemsByCurrentUser(View view) {
        mMainMenuDialog.dismiss();
        mContext.startActivity(siteIntent(ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsActivity.class));
    }

    /**
     * Shared by the two form-list entries: both receive the site guid and the title set through
     * setConstructionSiteTitle, which is null if it was never set.
     */
    private Intent siteIntent(Class<? extends Activity> activity) {
        return new Intent(mContext, activity)
                .putExtra("chosen_construction_site_guid", mConstructionSiteGuid)
                .putExtra("construction_site_title", mConstructionSiteTitle);
    }

    public void goToSelectConstructionSite(View view) {
        // All dialogs are closed before the host activity finishes, and finishing it removes the
        // site screen from the back stack.
        dismissAllDialogs();
        mContext.startActivity(new Intent(mContext, SelectConstructionSiteActivity.class));
        finishHostActivity();
    }

    public void onClickSyncOnConstructionSite(View view) {
        checkDeviceThenSync(SynchronizationDialog::startSyncOnConstructionSite);
    }

    public void onClickSyncOnCompany(View view) {
        checkDeviceThenSync(SynchronizationDialog::startSyncOnCompany);
    }

    public void onClickSyncAllConstructionSites(View view) {
        checkDeviceThenSync(SynchronizationDialog::startFirstSyncOnAllConstructionSites);
    }

    /**
     * Lets each sync entry pass a method reference for the SynchronizationDialog start step it
     * needs, while the device check stays shared.
     */
    private interface SyncStarter {
        void start(SynchronizationDialog synchronizationDialog);
    }

    /**
     * A sync runs only on an enabled device; a disabled one gets the disabled-device dialog.
     */
    private void checkDeviceThenSync(SyncStarter syncStarter) {
        // Every branch dismisses the menu first, so the next dialog never appears on top of it.
        mPresenter.checkIfDeviceIsEnabled(new MainMenuContract.DeviceCallback() {
            @Override
            public void enabledDevice() {
                mMainMenuDialog.dismiss();
                // The sync dialog receives the host fragment and the site guid, which is null on
                // the site selection screen.
                syncStarter.start(new SynchronizationDialog(mContext, mFragment, mConstructionSiteGuid));
            }

            @Override
            public void disabledDevice() {
                mMainMenuDialog.dismiss();
                // Skipped when the fragment is no longer attached to an activity.
                Optional.ofNullable(mFragment.getActivity()).ifPresent(activity ->
                        new DisabledDeviceDialogFragment().show(activity.getSupportFragmentManager(), "DisabledDeviceDialogFragment"));
            }

            @Override
            public void onError(String error) {
                mMainMenuDialog.dismiss();
                Bundle arguments = new Bundle();
                // The error text reaches the error dialog through its arguments under
                // "remote_error_message".
                arguments.putString("remote_error_message", error);
                SynchronizationErrorDialog synchronizationErrorDialog = new SynchronizationErrorDialog();
                synchronizationErrorDialog.setArguments(arguments);
                // Skipped when the fragment has no fragment manager.
                Optional.ofNullable(mFragment.getFragmentManager()).ifPresent(fragmentManager ->
                        synchronizationErrorDialog.show(fragmentManager, "SynchronizationErrorDialog"));
            }
        });
    }

    public void clickOnGoToOccurrenceAppListener(View view) {
        mMainMenuDialog.dismiss();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity; the market URI then opens its store page instead.
        Intent occurrenceApp = mContext.getPackageManager().getLaunchIntentForPackage(OCCURRENCE_APP_PACKAGE);
        if (occurrenceApp == null) {
            occurrenceApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + OCCURRENCE_APP_PACKAGE));
        }
        // If nothing handles the intent, the ActivityNotFoundException is only logged; the menu is
        // already closed.
        try {
            mContext.startActivity(occurrenceApp);
        } catch (ActivityNotFoundException exception) {
            exception.printStackTrace();
        }
    }

    //  Logout

    public void clickOnLogoutOptionListener(View view) {
        // The menu stays open underneath, so cancelling returns to it.
        mLogoutConfirmationDialog.show();
    }

    public void cancelLogoutListener(View view) {
        mLogoutConfirmationDialog.dismiss();
    }

    public void confirmLogoutListener(View view) {
        // Dialogs close, the presenter destroys the session, and login starts with NEW_TASK and
        // CLEAR_TASK, which removes every screen of the current task so Back cannot return to a
        // signed-in screen.
        dismissAllDialogs();
        mPresenter.logout();
        mContext.startActivity(new Intent(mContext, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finishHostActivity();
    }

    //  Support call

    public void clickOnUserSupportOptionListener(View view) {
        mUserSupportDialog.show();
    }

    public void clickToCancelCall(View view) {
        mUserSupportDialog.dismiss();
    }

    /**
     * Opens the dialer on the support number of the user's company (Concremat's own support for
     * its users, Quameza's for everyone else).
     */
    public void clickToMakeAPhoneCall(View view) {
        mUserSupportDialog.dismiss();
        // The Concremat support record is looked up first to compare its company guid with the
        // user's.
        SupportUser concrematSupport = SupportUserMap.getSupportUser(new QuamezaSupportCompany(QuamezaSupportCompany.CONCREMAT));
        UserSession userSession = QuamezaApplication.currentUserSession();
        // The user's company guid equal to Concremat support's selects Concremat's number; any
        // other company, or no session, selects Quameza's.
        boolean isConcrematUser = userSession != null && concrematSupport.getCompanyGuid().equals(userSession.getCompanyGuid());
        SupportUser supportUser = isConcrematUser ? concrematSupport :
                SupportUserMap.getSupportUser(new QuamezaSupportCompany(QuamezaSupportCompany.QUAMEZA));

        // ACTION_DIAL only opens the dialer with the number filled in, and the user places the
        // call.
        mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + supportUser.getPhoneNumber())));
    }

    /**
     * Does nothing when the fragment is null or no longer attached to an activity.
     */
    private void finishHostActivity() {
        Optional.ofNullable(mFragment).ifPresent(fragment ->
                Optional.ofNullable(fragment.getActivity()).ifPresent(Activity::finish));
    }

    @Override
    public void setPresenter(MainMenuContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLocalLoader() {
    }

    @Override
    public void hideLocalLoader() {
    }
}
