/*
 * Implements the login screen. Saripaar validates the email and password fields, the credentials
 * then go to the presenter built in onCreate, and the contract's view methods switch the layout
 * between the form, a loading state and a failed state. login() is the handler passed to the
 * layout through setHandler, and it checks permissions and connectivity before validating. While
 * loading, a Timer rotates the sync hint text every 15 seconds based on mStartTime. That timer
 * exists only after showLoginLoadingAnimation, and showOnFailedLoginAnimation and
 * goToSelectConstructionSite cancel it without a null check, so that call must come first.
 */
package br.com.quameza.quameza.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import br.com.quameza.quameza.AppPermissions;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.databinding.LoginFragBinding;
import br.com.quameza.quameza.domain.validator.ValidationErrorWrapper;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.localrequestloader.LocalRequestLoader;
import br.com.quameza.quameza.login.domain.enums.LoginErrorEnum;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity;
import br.com.quameza.quameza.util.animations.ExpandHeightAnimation;

import com.annimon.stream.Optional;
import com.google.common.base.Preconditions;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class LoginFragment extends Fragment implements LoginContract.View, Validator.ValidationListener {

    /**
     * Created by each showLoginLoadingAnimation call; cancelled when loading ends or the view is
     * destroyed.
     */
    private Timer timerToSyncTextInfo;
    /**
     * Wall-clock start of the current hint cycle in ms; the timer task reads it and resets it
     * after 90 s.
     */
    private long mStartTime;

    private LoginContract.Presenter mPresenter;
    private Validator mValidator;
    private LocalRequestLoader mLocalRequestLoader;

    private LoginFragBinding mLoginFragBinding;

    private Animation animFadeOut;
    private Animation animFadeIn;

    /**
     * sequence orders the checks: not-empty first, then the email format.
     */
    @NotEmpty(messageResId = R.string.saripaar_errors_not_empty, sequence = 1)
    @Email(messageResId = R.string.saripaar_errors_email, sequence = 2)
    EditText mEmail;

    /**
     * Password must be non-empty and at least 8 characters. The field is assigned in onCreateView,
     * before any validate call reads it.
     */
    @NotEmpty(messageResId = R.string.saripaar_errors_not_empty, sequence = 1)
    @Password(messageResId = R.string.saripaar_errors_password, min = 8, sequence = 2)
    EditText mPassword;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loader dialog is built from this fragment's context as soon as the fragment is
        // created.
        mLocalRequestLoader = new LocalRequestLoader(getContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            requireActivity().getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);

        // The presenter gets this view and four use cases; mPresenter itself is only assigned
        // through setPresenter.
        new LoginPresenter(this, InjectionUseCase.provideGetAuth(getContext())
            , InjectionUseCase.provideSyncFirstAccess(getContext())
            , InjectionUseCase.provideDestroyUserSession(QuamezaApplication.getAppContext())
            , InjectionUseCase.provideUpdateFirebaseToken(QuamezaApplication.getAppContext()));

    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {

        mLoginFragBinding = DataBindingUtil.inflate(inflater, R.layout.login_frag,
                container, false);

        // Passes this fragment to the layout as its handler variable.
        mLoginFragBinding.setHandler(this);

        animFadeOut = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
        animFadeIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);

        // The validator scans this fragment's annotated fields and reports to
        // onValidationSucceeded or onValidationFailed.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        checkKeyboardPresence();

        mEmail = mLoginFragBinding.loginFragEmail;
        mPassword = mLoginFragBinding.loginFragPassword;

        setupForgotPasswordLink();

        return mLoginFragBinding.getRoot();
    }

    /**
     * When the soft keyboard opens, the logo is hidden and the whole container is lifted by 23 %
     * of its height; a 1000 px container moves 230 px up. Closing the keyboard undoes both
     * changes.
     */
    private void checkKeyboardPresence() {
        Optional.ofNullable(getActivity())
                .ifPresent(a -> {
                    KeyboardVisibilityEvent.setEventListener(a, isOpen -> {
                        if (isOpen) {
                            mLoginFragBinding.loginFragLogoImageView.setVisibility(View.GONE);
                            float topContainerHeight = mLoginFragBinding.loginFragGeneralContainerRelativelayout.getHeight();
                            float valueYToSlideDown = topContainerHeight * 23 / 100;
                            //Negative value is used to slide the view up.
                            mLoginFragBinding.loginFragGeneralContainerRelativelayout
                                    .setTranslationY(valueYToSlideDown * -1);
                        } else {
                            mLoginFragBinding.loginFragGeneralContainerRelativelayout.setTranslationY(0);
                            mLoginFragBinding.loginFragLogoImageView.setVisibility(View.VISIBLE);
                        }
                    });
                });
    }

    @Override
    public void showLocalLoader() {
        mLocalRequestLoader.showLocalLoader();
    }

    @Override
    public void hideLocalLoader() {
        mLocalRequestLoader.hideLocalLoader();
    }


    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        // A null presenter is rejected with Guava's checkNotNull, which throws
        // NullPointerException.
        this.mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void login(android.view.View v) {

        // Missing permissions trigger a request and stop the attempt. With permissions granted, an
        // offline device gets only the no-connection toast.
        if (!AppPermissions.hasPermissions(requireActivity()) && !isMockEnvironment()) {
            AppPermissions.requestPermissions(requireActivity());
        } else if (isOnline()) {
            // The keyboard is hidden only when both the app context and the input service are
            // available.
            Optional.ofNullable(QuamezaApplication.getAppContext())
                    .executeIfPresent(context ->
                            Optional.ofNullable((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                                    .executeIfPresent(imm -> imm.hideSoftInputFromWindow(mLoginFragBinding.getRoot().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)));

            // Previous field errors are cleared before validate reports new ones through the
            // listener callbacks.
            mLoginFragBinding.loginFragEmailTextInputLayout.setError(null);
            mLoginFragBinding.loginFragPasswordTextInputLayout.setError(null);
            mValidator.validate();
        } else {
            showLoginErrors(LoginErrorEnum.NOT_INTERNET_CONNECTION);
        }
    }

    /**
     * True only when an active network exists and is connected or connecting.
     */
    @Override
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void goToSelectConstructionSite() {
        cancelAndPurgeTimers();

        startActivity(new Intent(getContext(), SelectConstructionSiteActivity.class));
    }

    /**
     * base_url is formatted into the link string, the result is parsed as legacy HTML, and
     * LinkMovementMethod makes the link tappable.
     */
    private void setupForgotPasswordLink() {
        mLoginFragBinding.loginFragForgotPasswordTextView.setText(HtmlCompat.fromHtml(
                getString(R.string.login_frag_forgot_password_link, getString(R.string.base_url)), HtmlCompat.FROM_HTML_MODE_LEGACY));
        mLoginFragBinding.loginFragForgotPasswordTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void cancelAndPurgeTimers() {
        timerToSyncTextInfo.cancel();
        timerToSyncTextInfo.purge();
    }

    @Override
    public void onDestroyView() {
        // The timer exists only after a loading animation has started, so it may still be null
        // here.
        if (timerToSyncTextInfo != null) {
            cancelAndPurgeTimers();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoginErrors(LoginErrorEnum lee) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();

        android.view.View layout = inflater.inflate(R.layout.toast_custom_red,
                (ViewGroup) requireActivity().findViewById(R.id.toast_layout_root));

        TextView textView = layout.findViewById(R.id.toast_green_text);
        textView.setText(getErrorMessage(lee));

        Toast toast = new Toast(getContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Maps three LoginErrorEnum values to string resources; the map is rebuilt on each call.
     */
    private String getErrorMessage(LoginErrorEnum lee) {
        Map<LoginErrorEnum, Integer> mapOfErrors = new HashMap<>();
        mapOfErrors.put(LoginErrorEnum.AUTHORIZATION, R.string.saripaar_errors_invalid_grant);
        mapOfErrors.put(LoginErrorEnum.SYNCHRONIZATION, R.string.saripaar_errors_sync_problem);
        mapOfErrors.put(LoginErrorEnum.NOT_INTERNET_CONNECTION, R.string.saripaar_errors_not_internet_connection);

        Integer messageId = mapOfErrors.get(lee);

        return requireContext().getResources().getString(messageId);
    }

    @Override
    public void showLoginLoadingAnimation() {
        mStartTime = 0;

        topContainerLoginAnimation(false);
        bottomContainerLoginAnimation(false);
        submitButtonLoginLoadingAnimation(false);

        // mStartTime is taken after the animations are started. The timer fires at once and then
        // every 15 000 ms, so the first hint appears immediately.
        mStartTime = System.currentTimeMillis();
        timerToSyncTextInfo = new Timer();
        timerToSyncTextInfo.schedule(new taskToUpdateSyncInfo(), 0, 15 * 1000);
    }

    @Override
    public void showOnFailedLoginAnimation() {
        // Stops the hint timer first, then plays the three animations toward the form state.
        cancelAndPurgeTimers();

        topContainerLoginAnimation(true);
        bottomContainerLoginAnimation(true);
        submitButtonLoginLoadingAnimation(true);
    }

    @Override
    public void onValidationSucceeded() {

        // Both values are trimmed, and the empty string is passed as errorMessage when validation
        // passes.
        String userEmailText = mEmail.getText().toString().trim();
        String userPasswordText = mPassword.getText().toString().trim();
        mPresenter.login(userEmailText, userPasswordText, generateDeviceId(), "");

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        String userEmailText = mEmail.getText().toString().trim();
        String userPasswordText = mPassword.getText().toString().trim();

        // Each error on an EditText shows its first message on that field and calls the
        // presenter's login with that message. Two failing fields therefore produce two login
        // calls, each with its own message.
        for (ValidationError error : errors) {

            ValidationErrorWrapper validationErrorWrapper = new ValidationErrorWrapper(error, getContext());

            android.view.View view = error.getView();
            String message = validationErrorWrapper.getFirstErrorMessage();

            //Set the error message to the default Android message.
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                mPresenter.login(userEmailText, userPasswordText, generateDeviceId(), message);
            }
        }
    }

    /**
     * isMockEnvironment always returns false, so the result comes from TelephonyManager: its
     * device id, or the fixed literal when that id is null. Any exception, such as a
     * SecurityException when the phone-state permission is missing, falls back to
     * Settings.Secure.ANDROID_ID.
     */
    private String generateDeviceId() {

        if (isMockEnvironment()) {
            return "Emulator-device-id-193939213913";
        }

        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) requireActivity().getSystemService(Context.TELEPHONY_SERVICE);

            if (telephonyManager.getDeviceId() == null) {
                return "Emulator-device-id-193939213913";
            } else {
                return telephonyManager.getDeviceId();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return Settings.Secure.getString(requireContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
    }

    /**
     * Resizes the top header from the general container's current height to a percentage of it: 75
     * % while loading, 45 % on failure. animate() changes no property here; its 800 ms run
     * supplies the start callback, which hides the subtitle and form while loading and shows them
     * again on failure.
     */
    private void topContainerLoginAnimation(final boolean isOnFailed) {
        int currentHeight = mLoginFragBinding.loginFragGeneralContainerRelativelayout.getHeight();
        int MAX_HEIGHT = getCorrectHeightToExpandView(isOnFailed, currentHeight);

        ExpandHeightAnimation expandHeightAnimation =
                new ExpandHeightAnimation(mLoginFragBinding.loginFragTopHeaderRelativeLayout,
                        currentHeight, MAX_HEIGHT);

        mLoginFragBinding.loginFragTopHeaderRelativeLayout.setAnimation(expandHeightAnimation);
        mLoginFragBinding.loginFragTopHeaderRelativeLayout.animate().setDuration(800)
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationStart(Animator animator) {
                        mLoginFragBinding.loginFragSubtitleTextView.setAnimation(isOnFailed
                                ? animFadeIn : animFadeOut);
                        mLoginFragBinding.loginFragSubtitleTextView.setVisibility(isOnFailed
                                ? android.view.View.VISIBLE : android.view.View.GONE);
                        mLoginFragBinding.loginFragFormContainerLinearLayout.setVisibility(!isOnFailed
                                ? android.view.View.GONE : android.view.View.VISIBLE);
                        super.onAnimationStart(animator);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                    }
                }).start();
    }

    /**
     * Integer math truncates: a 1000 px height gives 750 for loading and 450 for failed, and 333
     * px gives 249 and 149.
     */
    @NonNull
    private Integer getCorrectHeightToExpandView(boolean isOnFailed, Integer currentHeight) {
        Integer percentageValueLoading = 75;
        Integer percentageValueFailed = 45;
        return (isOnFailed
                ? ((percentageValueFailed * currentHeight) / 100)
                : ((percentageValueLoading * currentHeight) / 100));
    }

    /**
     * The sync hint fades in and is shown while loading; on failure it fades out and is removed.
     */
    private void bottomContainerLoginAnimation(final boolean isOnFailed) {
        mLoginFragBinding.loginFragSyncInfoTextView.setAnimation(isOnFailed ? animFadeOut : animFadeIn);
        mLoginFragBinding.loginFragSyncInfoTextView.setVisibility(
                isOnFailed
                        ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /**
     * The forgot-password text is made invisible in both cases; on failure it is shown again when
     * the slide starts.
     */
    private void submitButtonLoginLoadingAnimation(final boolean isOnFailed) {

        hideForgotPasswordTextWhenSynchronizationAnimationIsActive();

        // For loading, the submit button slides 170 px up and at the end is hidden and replaced by
        // the loading GIF. On failure it slides back to 0, and at the start the GIF is hidden and
        // the button fades in.
        mLoginFragBinding.loginFragSubmitButton
                .animate()
                .translationY(isOnFailed ? 0 : -170)
                .setInterpolator(new LinearInterpolator())
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        super.onAnimationStart(animator);

                        if (isOnFailed) {
                            mLoginFragBinding.loginFragLoadingGifImageView.setVisibility(android.view.View.GONE);
                            mLoginFragBinding.loginFragSubmitButton.setAnimation(animFadeIn);
                            mLoginFragBinding.loginFragSubmitButton.setVisibility(android.view.View.VISIBLE);
                            mLoginFragBinding.loginFragForgotPasswordTextView.setVisibility(android.view.View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);

                        if (!isOnFailed) {
                            mLoginFragBinding.loginFragSubmitButton.setAnimation(animFadeOut);
                            mLoginFragBinding.loginFragSubmitButton.setVisibility(android.view.View.GONE);
                            mLoginFragBinding.loginFragLoadingGifImageView.setVisibility(android.view.View.VISIBLE);
                        }
                    }
                }).start();
    }

    private void hideForgotPasswordTextWhenSynchronizationAnimationIsActive() {
        mLoginFragBinding.loginFragForgotPasswordTextView.setVisibility(android.view.View.INVISIBLE);
    }

    /**
     * Always false, so login() never skips the permission request and generateDeviceId never takes
     * its early literal branch.
     */
    private boolean isMockEnvironment() {
        return false;
    }

    /**
     * Runs on the Timer's background thread, so the text change is posted to the UI thread;
     * nothing happens once the fragment has no activity.
     */
    private class taskToUpdateSyncInfo extends TimerTask {
        @Override
        public void run() {
            if (getActivity() == null) {
                return;
            }

            getActivity().runOnUiThread(() -> {

                // Whole seconds since mStartTime pick the hint, and later thresholds overwrite
                // earlier ones; 50 s gives big_construction_site.
                long elapsedTime = (System.currentTimeMillis() - mStartTime) / 1000L;
                int infoTextId = R.string.login_frag_sync_info_synchronizing_data;

                if (elapsedTime >= 15) infoTextId = R.string.login_frag_sync_info_first_sync;
                if (elapsedTime >= 45) infoTextId = R.string.login_frag_sync_info_big_construction_site;
                if (elapsedTime >= 60) infoTextId = R.string.login_frag_sync_info_many_inspections;
                // At 90 s the cycle restarts by resetting mStartTime, so the next tick, about 15 s
                // later, shows the early hints again.
                if (elapsedTime >= 90) {
                    infoTextId = R.string.login_frag_sync_info_many_photos;
                    mStartTime = System.currentTimeMillis();
                }

                mLoginFragBinding.loginFragSyncInfoTextView.setText(infoTextId);
            });
        }
    }

    @Override
    public String getFirstSyncErrorMessage(Boolean isNullCache) {
        if (isNullCache) {
            return requireContext().getResources()
                    .getString(R.string.saripaar_errors_null_cache_sync_problem);
        } else {
            return requireContext().getResources()
                    .getString(R.string.saripaar_errors_first_sync_problem);
        }
    }
}
