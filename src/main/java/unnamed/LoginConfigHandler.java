/*
 * Handles a loaded login configuration by opening the OpenID Connect flow through the view model's
 * navigator. It passes the configured URL, return-URL pattern, exit-confirmation flag and the view
 * model's loginMode. The SMS auto-fill script and capture pattern are optional: without an
 * auto-fill config, both are passed as null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginConfigHandler extends Lambda<Unit> implements Function1<LoginSettings, Unit> {
    private final LoginLoaderViewModel viewModel;

    public LoginConfigHandler(LoginLoaderViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(LoginSettings loginConfig) {
        OpenIdConfig openIdConfig = loginConfig.getOpenIdConfig();
        SmsAutoFillConfig smsAutoFillConfig = loginConfig.getSmsAutoFillConfig();
        String smsAutoFillJs = null;
        String smsCaptureRegEx = null;
        if (smsAutoFillConfig != null) {
            smsAutoFillJs = smsAutoFillConfig.getFillerJs();
            smsCaptureRegEx = smsAutoFillConfig.getCaptureRegEx();
        }

        viewModel.loginNavigator.openOpenIdConnect(
            openIdConfig.getUrl(),
            openIdConfig.getReturnUrlRegEx(),
            smsAutoFillJs,
            smsCaptureRegEx,
            openIdConfig.isShowExitConfirmation(),
            viewModel.loginMode
        );
        return Unit.INSTANCE;
    }
}
