package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import com.elrefen.messenger.secure.session.Mode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The system biometric prompt (API 28 and above): a match runs onSuccess; the user's cancel, the
 * negative button or an error runs onCancel. A cancel through the signal itself reports nothing,
 * as its caller handles that close.
 */
@TargetApi(Build.VERSION_CODES.P)
public final class BiometricAdapter {
    private final Context context;

    public BiometricAdapter(Context context) {
        this.context = context;
    }

    public void authenticate(CancellationSignal cancellationSignal, Mode mode, String pin, Function0<Unit> onSuccess, Function0<Unit> onCancel) {
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(context.getString(mode == Mode.SETUP_PIN ? R.string.biometric_prompt_setup_title : R.string.biometric_prompt_unlock_title))
                .setNegativeButton(context.getString(R.string.biometric_prompt_use_pin), context.getMainExecutor(), (dialog, which) -> onCancel.invoke())
                .build();
        prompt.authenticate(cancellationSignal, context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                onSuccess.invoke();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode != BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                    onCancel.invoke();
                }
            }
        });
    }
}
