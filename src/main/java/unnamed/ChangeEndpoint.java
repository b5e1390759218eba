package unnamed;

import com.elrefen.statistics.analytics.SessionOrigin;

/**
 * Moves the app to the endpoint now in force after the environment changed: the session is renewed
 * against it, as a debug session.
 */
public final class ChangeEndpoint {
    private final DeferredFactory deferredFactory;
    private final LoginSessionReceiver loginSessionReceiver;
    private final ContextUtils fileUtils;
    private final EndpointConfigRepository endpointConfigRepository;

    public ChangeEndpoint(DeferredFactory deferredFactory, LoginSessionReceiver loginSessionReceiver,
            ContextUtils fileUtils, EndpointConfigRepository endpointConfigRepository) {
        this.deferredFactory = deferredFactory;
        this.loginSessionReceiver = loginSessionReceiver;
        this.fileUtils = fileUtils;
        this.endpointConfigRepository = endpointConfigRepository;
    }

    public final void change() {
        loginSessionReceiver.renewSessionInfo(SessionOrigin.DEBUG);
    }
}
