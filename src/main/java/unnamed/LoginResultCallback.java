package unnamed;

public final class LoginResultCallback extends PromiseHandlers.Handler2 {

    final PromiseLoginController controller;

    public LoginResultCallback(PromiseLoginController controller,
        final PromiseLoginController.LoginResultListener listener) {
        super(listener);
        this.controller = controller;
    }

    /**
     * The value must be a CommsSetting. The listener gets onAccepted or onRejected first, then
     * onSettingEnabled or onFailure.
     */
    @Override
    public final void onResult(Object o) {
        final CommsSetting settings = (CommsSetting) o;
        final boolean responseAccepted = settings.enabled;
        if (responseAccepted) {
            controller.mListener.onAccepted();
        } else {
            controller.mListener.onRejected();
        }
        controller.notifyResult(responseAccepted);
    }
}
