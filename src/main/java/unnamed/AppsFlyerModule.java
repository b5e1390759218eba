package unnamed;

/**
 * The dependency module that provides the AppsFlyer tracker (AppsFlyerTrackerModule_ProvideAppsFlyerFactory).
 */
public final class AppsFlyerModule {
}
