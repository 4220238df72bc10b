/*
 * Ends the signed-in session as soon as this dialog starts, then sends the user to LoginActivity
 * in a fresh task. onStart clears the session and locks the dialog open. The button and onStop
 * both call goToLoginScreen, and its flag lets only the first of them launch the activity. A
 * rotation does not trigger navigation, because onStop skips it while the activity is changing
 * configurations.
 */
package br.com.quameza.quameza.synchronization.disableddevicedialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.notification.NotificationRemoteDataSource
import br.com.quameza.domain.usecases.cleanlocaldatabase.CleanAllLocalDatabase
import br.com.quameza.quameza.R
import br.com.quameza.quameza.databinding.DisabledDeviceDialogFragmentBinding
import br.com.quameza.quameza.injections.InjectionUseCase
import br.com.quameza.quameza.login.LoginActivity
import br.com.quameza.quameza.login.domain.usecase.DestroyUserSession
import br.com.quameza.quameza.notification.domain.usecase.UpdateFirebaseToken

class DisabledDeviceDialogFragment : DialogFragment() {

    private val mCleanAllLocalDatabase: CleanAllLocalDatabase?
    private val mDestroyUserSession: DestroyUserSession
    private var updateFirebaseToken: UpdateFirebaseToken? = InjectionUseCase.provideUpdateFirebaseToken(context)

    private lateinit var mDisabledDeviceDialogFragmentBinding: DisabledDeviceDialogFragmentBinding

    /**
     * Set on the first launch and cleared in onStart, so a button tap followed by onStop starts
     * LoginActivity only once per start of the dialog.
     */
    private var mLoginScreenStarted = false

    init {
        mCleanAllLocalDatabase = InjectionUseCase.provideCleanAllLocalDatabase(context)
        mDestroyUserSession = InjectionUseCase.provideDestroyUserSession(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDisabledDeviceDialogFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.disabled_device_dialog_fragment, container, false)

        return mDisabledDeviceDialogFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mDisabledDeviceDialogFragmentBinding.disabledDeviceDialogShowLoginScreenButton.setOnClickListener {
            goToLoginScreen()
        }
    }

    override fun onStart() {
        super.onStart()
        mLoginScreenStarted = false

        destroyUserSession()

        // Touch outside and back can't dismiss the dialog, leaving the button or leaving the
        // screen as the only way out; the window spans the full width and keeps the screen on.
        with(dialog) {
            this?.setCanceledOnTouchOutside(false)
            this?.setCancelable(false)

            val window = this?.window
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onStop() {
        super.onStop()

        // The `!= true` check also navigates when the activity is null.
        if (activity?.isChangingConfigurations != true) {
            goToLoginScreen()
        }
    }

    private fun goToLoginScreen() {
        if (mLoginScreenStarted) return
        mLoginScreenStarted = true

        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops the existing task, so pressing back on the login
        // screen can't return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        startActivity(intent)
    }

    private fun destroyUserSession() {
        // Both callbacks are empty, so session destruction below runs without waiting on the token
        // update's result.
        updateFirebaseToken?.updateFirebaseToken("", object : NotificationRemoteDataSource.NotificationCallback {
            override fun onSuccess() {}

            override fun onFailed(errorResponse: RemoteErrorResponse) {}
        })

        mDestroyUserSession?.destroy()
    }
}
