/*
 * Handles a failed login configuration load. NOT_CONNECTED gets its own title and message
 * resources, and every other error gets a shared pair. The pair is shown in a dialog with a fixed
 * button resource, and once the dialog's promise completes, the navigator's onLoginCompleted is
 * called. It reads the feedback factory and navigator from the wrapped view model.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginConfigErrorHandler extends Lambda<Unit> implements Function1<LoginConfigError, Unit> {
    private final LoginLoaderViewModel viewModel;

    public LoginConfigErrorHandler(LoginLoaderViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(LoginConfigError error) {
        LoginLoaderViewModel loaderViewModel = viewModel;
        int titleRes;
        int messageRes;
        switch (error) {
            case NOT_CONNECTED:
                titleRes = 2131821554;
                messageRes = 2131821553;
                break;
            default:
                titleRes = 2131821561;
                messageRes = 2131821560;
        }

        Promise promise = loaderViewModel.feedbackFactory.showResourceDialog(
            titleRes,
            messageRes,
            2131821555
        );
        // The callback ignores its argument, so onLoginCompleted runs whatever the dialog result.
        DeferredBinder.bind(promise, (ActionRunnerDefaults) ActionRunnerDefaults.Companion.Default.INSTANCE,
                (Function1) (new Function1() {
            @Override
            public final Object invoke(Object it) {
                loaderViewModel.loginNavigator.onLoginCompleted();
                return Unit.INSTANCE;
            }
        }));
        return Unit.INSTANCE;
    }
}
