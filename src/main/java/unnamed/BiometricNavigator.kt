/*
 * Shows a biometric unlock UI and closes the unlock activity once validation succeeds. On API 28
 * and above it starts validation through validateBiometric and keeps the CancellationSignal in a
 * field, so closeFingerprintDialog can cancel it. Below API 28 it shows a PinDialogFragment under
 * a fixed tag. Success leads to closeUnlockScreen, which finishes the activity, first running
 * pending tasks when their state asks for it. Cancel, error or closing tells a PinScreenCallback
 * activity that the PIN is ready. The context must be an Activity, and the dialog methods need an
 * AppCompatActivity, or the casts throw.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import androidx.appcompat.app.AppCompatActivity
import com.elrefen.messenger.pendingtasks.domain.ScreenContext
import com.elrefen.messenger.secure.session.Mode
import com.elrefen.statistics.analytics.LogoutReason
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker

open class BiometricNavigator(
    contextForActivity: Context,
    hasPendingTaskToExecute: PendingTaskChecker,
    executePendingTasks: PendingTasksExecutor,
    validateBiometric: ValidateBiometric,
    logoutActionProvider: LogoutHandlerFactory,
    screenTransitionController: ScreenTransitionController,
    markShouldShowPendingTask: MarkShouldShowPendingTask
) {

    private val hasPendingTaskToExecute = hasPendingTaskToExecute
    private val executePendingTasks = executePendingTasks
    private val validateBiometric = validateBiometric
    val logoutActionProvider = logoutActionProvider
    private val screenTransitionController = screenTransitionController
    private var cancellationSignal: CancellationSignal? = null
    val activityContext: Activity = contextForActivity as Activity

    init {
        // This flag is set on each construction, before any dialog or prompt can be shown.
        markShouldShowPendingTask.pendingTaskState.shouldShow = true
    }

    open fun displayFingerprintDialog(mode: Mode, pin: String) {
        val act = activityContext as AppCompatActivity

        if (Build.VERSION.SDK_INT >= 28) {
            displayBiometricPrompt(mode, pin, act)
        } else {
            val previousDialog = act.supportFragmentManager
                    .findFragmentByTag(FINGERPRINT_DIALOG)
            // Looking up the tag first stops a second dialog from stacking on one that is already
            // shown.
            if (previousDialog == null) {
                PinDialogFragment.newInstance(mode, pin)
                        .show(act.supportFragmentManager, FINGERPRINT_DIALOG)
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    private fun displayBiometricPrompt(mode: Mode, pin: String, act: AppCompatActivity) {
        screenTransitionController.onScreenChanged(ScreenAnalyticsTracker.Screen.FINGERPRINT)
        CancellationSignal().let {
            validateBiometric.execute(
                    it,
                    mode,
                    pin,
                    { this.closeUnlockScreen() },
                    {
                        // The signal is cleared so a later closeFingerprintDialog does not cancel
                        // a request that has already ended.
                        cancellationSignal = null
                        this.onBiometricCancelOrError(act)
                    }
            )
            cancellationSignal = it
        }
    }

    open fun closeFingerprintDialog() {
        val act = activityContext as AppCompatActivity

        if (Build.VERSION.SDK_INT >= 28) {
            cancellationSignal?.cancel()
        } else {
            val prev = act.supportFragmentManager.findFragmentByTag(FINGERPRINT_DIALOG)
            prev?.let {
                act.supportFragmentManager.beginTransaction().remove(it).commit()
            }
        }

        // This runs on both API paths, so the callback activity falls back to PIN entry even when
        // no dialog or prompt was open.
        onBiometricCancelOrError(act)
    }

    private fun onBiometricCancelOrError(act: AppCompatActivity) {
        if (act is PinScreenCallback) {
            act.onPinReady()
        }
    }

    open fun logout() {
        logoutActionProvider.createLogoutHandler(activityContext).logout(LogoutReason.USER_INTERACTION)
    }

    open fun closeUnlockScreen() {
        // Pending tasks run first; the screen closes once they have settled
        if (hasPendingTaskToExecute.state.shouldShow) {
            // onAlways finishes the activity whether the tasks succeed or fail.
            executePendingTasks.run(ScreenContext.PIN_FINGERPRINT).onAlways { _, _, _ ->
                activityContext.finish()
            }
        } else {
            activityContext.finish()
        }
    }

    companion object {
        private const val FINGERPRINT_DIALOG = "FINGERPRINT_DIALOG"
    }
}
