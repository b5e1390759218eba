package unnamed;

/**
 * A module of the app component, as CallLoggerHolderFactory, CallServicesFactory, CountersFactory and
 * ClientModuleProvideVoipCallContextFactory take it: each builds its object itself and calls nothing of it.
 */
public final class ClientModule {
}
