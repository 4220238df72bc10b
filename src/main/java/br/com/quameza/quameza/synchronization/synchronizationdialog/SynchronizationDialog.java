/*
 * Runs a sync with the presenter inside a modal, non-cancelable dialog that shows progress
 * messages, then either a summary or a separate error dialog. The constructor creates the
 * presenter, which hands itself back through setPresenter. Each start method forwards to the
 * presenter, which calls show() to build and open the dialog. It then drives changeSyncMessage
 * during the sync and finishes with showSyncResume or closeWithError. The summary's OK button
 * clears the sync preferences, finishes the host activity and opens either the site-selection
 * screen or the data tabs for mConstructionSiteGuid.
 */
package br.com.quameza.quameza.synchronization.synchronizationdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.infrastructure.local.preferences.SyncPreferences;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsActivity;
import br.com.quameza.quameza.databinding.SynchronizationDialogBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity;
import br.com.quameza.quameza.synchronization.synchronizationerrordialog.SynchronizationErrorDialog;
import br.com.quameza.quameza.util.ConnectionUtils;

import com.annimon.stream.Optional;
import com.google.common.base.Preconditions;

public class SynchronizationDialog implements SynchronizationDialogContract.View {

    /**
     * Codes for syncMessagesAnimation: only ANIMATION_ON_FAILED fades the message text out, and
     * any other value fades it in.
     */
    private final int ANIMATION_ON_FAILED = 2;
    private final int ANIMATION_ON_LOADING = 1;

    private SynchronizationDialogContract.Presenter mSynchronizationDialogPresenter;
    private SynchronizationDialogBinding mSynchronizationDialogBinding;

    private Context mContext;
    private Dialog mSynchronizationDialog;
    private Animation animFadeIn, animFadeOut;
    private Fragment mFragment;
    private String mConstructionSiteGuid;

    /**
     * Constructing the presenter assigns mSynchronizationDialogPresenter through setPresenter, so
     * the start methods work right after this constructor returns. The two fade animations are
     * loaded once and reused by every dialog built later.
     */
    public SynchronizationDialog(Context context, Fragment fragment, String constructionSiteGui) {

        mContext = context;
        mFragment = fragment;
        mConstructionSiteGuid = constructionSiteGui;
        animFadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animFadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);

        new SynchronizationDialogPresenter(this, InjectionUseCase.provideMainSyncUsecase(context));
    }

    @Override
    public void synchronizationDialogConfiguration() {

        mSynchronizationDialog = new Dialog(mContext, R.style.DialogTheme);
        mSynchronizationDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.synchronization_dialog, null, false);
        mSynchronizationDialogBinding.setHandler(this);
        mSynchronizationDialogBinding.syncDialogResumeInclude.setHandler(this);

        mSynchronizationDialog.setContentView(mSynchronizationDialogBinding.getRoot());
        // getWindow can return null, so the window flags are applied only when a window exists.
        Optional.ofNullable(mSynchronizationDialog.getWindow()).ifPresent(window -> {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        });

        mSynchronizationDialog.setCanceledOnTouchOutside(false);
        mSynchronizationDialog.setCancelable(false);
    }

    @Override
    public void startSyncOnConstructionSite() {
        mSynchronizationDialogPresenter.syncOnConstructionSite();
    }

    @Override
    public void startSyncOnCompany() {
        mSynchronizationDialogPresenter.syncOnCompany();
    }

    @Override
    public void startFirstSyncOnConstructionSite() {
        mSynchronizationDialogPresenter.firstSyncOnConstructionSite();
    }

    @Override
    public void startFirstSyncOnAllConstructionSites() {
        mSynchronizationDialogPresenter.firstSyncOnAllConstructionSites();
    }

    private void showLoadingAnimation() {
        syncMessagesAnimation(ANIMATION_ON_LOADING);
    }

    @Override
    public void show() {
        synchronizationDialogConfiguration();
        showLoadingAnimation();
        mSynchronizationDialog.show();
    }

    @Override
    public void close(View view) {
        dismissSynchronizationDialog();
    }

    @Override
    public void closeWithError(RemoteErrorResponse response, Boolean online) {
        dismissSynchronizationDialog();

        if (online) {
            String errorMessage = response.getError(), detailMessage = response.getDetailMessage();
            if (messageIsEmpty(errorMessage))
                errorMessage = messageIsEmpty(detailMessage) ?
                        mContext.getString(R.string.saripaar_errors_sync_problem) + " " + response.getCode() :
                        detailMessage;

            showErrorDialog(errorMessage);
        } else
            showErrorDialog(mContext.getString(R.string.saripaar_errors_offline_problem));
    }

    /**
     * The message travels under "remote_error_message". If the fragment has no FragmentManager, no
     * error dialog is shown.
     */
    private void showErrorDialog(String remoteErrorMessage) {
        Bundle arguments = new Bundle();
        arguments.putString("remote_error_message", remoteErrorMessage);
        SynchronizationErrorDialog dialogFragment = new SynchronizationErrorDialog();
        dialogFragment.setArguments(arguments);
        Optional.ofNullable(mFragment.getFragmentManager())
                .ifPresent(fragment -> dialogFragment.show(fragment, "SynchronizationErrorDialog"));
    }

    /**
     * Only null or "" count as empty; a whitespace-only message is used as is.
     */
    private Boolean messageIsEmpty(String errorMessage) {
        return errorMessage == null || errorMessage.equals("");
    }

    /**
     * Null-safe, so it can run before show() has ever built the dialog.
     */
    private void dismissSynchronizationDialog() {
        Optional.ofNullable(mSynchronizationDialog).ifPresent(Dialog::dismiss);
    }

    @Override
    public void changeSyncMessage(int messageId) {
        mSynchronizationDialogBinding.syncDialogSyncTextsTextView.setText(messageId);
    }

    @Override
    public void showSyncResume() {
        mSynchronizationDialogBinding.syncDialogSynchronizingContainerLinearLayout.setAnimation(animFadeOut);
        mSynchronizationDialogBinding.syncDialogResumeInclude.synchronizationResumeDialogNestedScrollView.setAnimation(animFadeIn);

        mSynchronizationDialogBinding.syncDialogSynchronizingContainerLinearLayout.setVisibility(View.GONE);
        mSynchronizationDialogBinding.syncDialogResumeInclude.synchronizationResumeDialogNestedScrollView.setVisibility(View.VISIBLE);

        SyncPreferences syncPreferences = new SyncPreferences(mContext);
        syncPreferences.reload();
        if (syncPreferences.hasSyncError())
            mSynchronizationDialogBinding.syncDialogResumeInclude.successMessageText
                    .setText(R.string.main_menu_option_synchronize_resume_success_with_observations_msg);

        Optional.ofNullable(mSynchronizationDialog.getWindow()).ifPresent(window ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));

        // The preferences are cleared only when OK is pressed, so the error flag stays set while
        // the summary is showing.
        mSynchronizationDialogBinding.syncDialogResumeInclude.synchronizationResumeDialogOkButton.setOnClickListener(v -> {
            dismissSynchronizationDialog();
            syncPreferences.clear();
            destroyActivity();

            // If the host is SelectConstructionSiteActivity, that screen is reopened; otherwise
            // the data tabs open for mConstructionSiteGuid. FLAG_ACTIVITY_NEW_TASK lets
            // startActivity work even when mContext is not an Activity.
            Intent intent = isSelectConstructionSiteActivity() ?
                    new Intent(mContext, SelectConstructionSiteActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) :
                    new Intent(mContext, ConstructionSiteDataTabsActivity.class)
                            .putExtra("chosen_construction_site_guid", mConstructionSiteGuid)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
    }

    @Override
    public boolean isOnline() {
        return ConnectionUtils.isOnline(mContext);
    }

    /**
     * Does nothing when there is no fragment or the fragment is not attached to an activity.
     */
    private void destroyActivity() {
        Optional.ofNullable(mFragment).ifPresent(fragment ->
                Optional.ofNullable(fragment.getActivity()).ifPresent(Activity::finish));
    }

    private boolean isSelectConstructionSiteActivity() {
        return hasFragmentWithAnActivity() && activityAddressContainsSelectConstructionSiteAddress();
    }

    private Boolean hasFragmentWithAnActivity() {
        return mFragment != null && mFragment.getActivity() != null;
    }

    /**
     * Relies on the activity's toString containing its fully qualified class name, as the default
     * Object.toString does.
     */
    private boolean activityAddressContainsSelectConstructionSiteAddress() {
        FragmentActivity fragmentActivity = mFragment.getActivity();
        if (fragmentActivity != null)
            return fragmentActivity.toString().contains("br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity");
        return false;
    }

    /**
     * setAnimation only attaches the fade; the visibility change that follows is what hides or
     * shows the text.
     */
    private void syncMessagesAnimation(int visibilityType) {
        if (visibilityType == ANIMATION_ON_FAILED) {
            mSynchronizationDialogBinding.syncDialogSyncTextsTextView.setAnimation(animFadeOut);
            mSynchronizationDialogBinding.syncDialogSyncTextsTextView.setVisibility(View.GONE);
        } else {
            mSynchronizationDialogBinding.syncDialogSyncTextsTextView.setAnimation(animFadeIn);
            mSynchronizationDialogBinding.syncDialogSyncTextsTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLocalLoader() {
    }

    @Override
    public void showLocalLoader() {
    }

    @Override
    public void setPresenter(SynchronizationDialogContract.Presenter presenter) {
        mSynchronizationDialogPresenter = Preconditions.checkNotNull(presenter);
    }
}
