/*
 * Progress handler that passes an optional CommsSetting result to the PromiseLoginController
 * listener. It calls onAccepted or onRejected from the enabled flag, then notifyResult.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class OptionalLoginResultCallback extends ProgressCallbacks.ViewHandler {

    final PromiseLoginController controller;

    public OptionalLoginResultCallback(PromiseLoginController controller,
        final PromiseLoginController.LoginResultListener listener) {
        super(listener);
        this.controller = controller;
    }

    @Override
    public final void onProgress(Object o) {
        // The progress value must be an OptionalValue, or this cast throws ClassCastException.
        Optional maybeSettings = ((OptionalValue) o).value;

        // An empty Optional causes no listener call at all.
        if (maybeSettings.isPresent()) {
            final CommsSetting settings = (CommsSetting) maybeSettings.get();
            final boolean responseAccepted = settings.enabled;

            if (responseAccepted) {
                controller.mListener.onAccepted();
            } else {
                controller.mListener.onRejected();
            }

            controller.notifyResult(responseAccepted);
        }
    }
}
