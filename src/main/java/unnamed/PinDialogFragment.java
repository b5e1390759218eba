/*
 * Shows a non-cancelable fingerprint dialog bound to an injected FingerprintViewModel. newInstance
 * stores a Mode and a pin string in the arguments. onCreateDialog inflates and binds the layout,
 * loads both values into the view model, fills its texts for SETUP_PIN or for any other mode, and
 * reports the fingerprint screen to analytics. Authentication starts in onResume through one
 * injected use case's service and is cancelled in onPause through another, so it is active only
 * while the fragment is resumed.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.secure.session.Mode;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

public final class PinDialogFragment extends InjectedFragment {
    public ScreenTransitionController analyticsTracker;
    private ProfileHeaderBinding binding;
    public FingerprintDisableUseCase sessionHolder;
    public FingerprintEnableUseCase sessionManager;
    public FingerprintViewModel viewModel;

    public interface PinComponent {
        PinInjector getInjectorBuilder();
    }

    public interface PinInjector extends Callback<PinDialogFragment> {
    }

    public static PinDialogFragment newInstance(Mode mode, String str) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_mode", mode.name());
        bundle.putString("pin_key", str);
        PinDialogFragment pinDialogFragment = new PinDialogFragment();
        pinDialogFragment.setArguments(bundle);
        // Together with setCancelable(false) on the built dialog, this keeps back presses and
        // outside taps from dismissing it.
        pinDialogFragment.setCancelable(false);
        return pinDialogFragment;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        this.binding = (ProfileHeaderBinding) DataBindingUtil.inflate(getActivity().getLayoutInflater(), 2131493083, null, false);
        this.binding.setItem(this.viewModel);
        String pin = getArguments().getString("pin_key");
        String string = getArguments().getString("extra_mode");
        // No mode argument means UNLOCK, and an unknown name makes valueOf throw.
        Mode mode = string != null ? Mode.valueOf(string) : Mode.UNLOCK;
        FingerprintViewModel pinViewModel = this.viewModel;
        pinViewModel.mode = mode;
        pinViewModel.pin = pin;
        // SETUP_PIN enables fingerprint and uses one set of texts; every other mode disables it
        // and uses the other set.
        if (Mode.SETUP_PIN == mode) {
            pinViewModel.fingerprintEnabled.set(true);
            pinViewModel.errorMessage.set(pinViewModel.resources.getString(2131821811));
            pinViewModel.title.set(pinViewModel.resources.getString(2131821809));
            pinViewModel.subtitle.set(pinViewModel.resources.getString(2131821806));
        } else {
            pinViewModel.fingerprintEnabled.set(false);
            pinViewModel.errorMessage.set(pinViewModel.resources.getString(2131821803));
            pinViewModel.title.set(pinViewModel.resources.getString(2131821802));
            pinViewModel.subtitle.set(pinViewModel.resources.getString(2131821808));
        }
        // These three are the same in every mode: the error text and color are preset but start
        // hidden.
        pinViewModel.fingerprintError.set(pinViewModel.resources.getString(2131821804));
        pinViewModel.fingerprintErrorColor.set(pinViewModel.resources.getColor(2131100028));
        pinViewModel.fingerprintErrorVisible.set(false);
        // Reports the FINGERPRINT screen on each dialog creation, including re-creation after a
        // configuration change.
        this.analyticsTracker.onScreenChanged(ScreenAnalyticsTracker.Screen.FINGERPRINT);
        return new AlertDialog.Builder(getActivity()).setView(this.binding.getRoot()).setCancelable(false).create();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Starts authentication on every resume, with the view model passed to the service as its
        // argument.
        this.sessionManager.service.authenticate(this.viewModel);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with onResume, so authentication is cancelled whenever the fragment pauses.
        this.sessionHolder.service.cancelAuthentication();
    }

    @Override
    public final Callback<PinDialogFragment> createInjector(InjectedActivity injectedActivity) {
        return injectedActivity.getComponent(PinComponent.class).getInjectorBuilder();
    }
}
