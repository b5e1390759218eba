/*
 * Binds each explore interface to its concrete adapter. Each of the six adapter methods hands back
 * the object it receives, so the interface and the adapter are one object. The factory classes
 * call these static methods and wrap the result in Dagger's null check.
 */
package unnamed;

import javax.inject.Provider;

public final class ExploreProvidersModule {

    /**
     * The adapter arrives fully built, so its own dependencies come from whoever constructed it;
     * this method adds no setup.
     */
    public static GetViewAction providesGetViewAction(
        GetViewActionAdapter adapter
    ) {
        return adapter;
    }

    public static OpenExploreTermsAndConditionsActionFactory providesOpenTermsAndConditionsActionFactory(
        OpenExploreTermsAndConditionsActionFactoryAdapter adapter
    ) {
        return adapter;
    }

    public static OpenExploreResolveUrlActionFactory providesOpenResolveUrlFactory(
        OpenExploreResolveUrlActionFactoryAdapter adapter
    ) {
        return adapter;
    }

    public static OpenGooglePlayActionFactory providesOpenGooglePlayActionFactory(
        OpenGooglePlayActionFactoryAdapter adapter
    ) {
        return adapter;
    }

    public static OpenExploreDetailActionFactory providesOpenDetailFactory(
        OpenExploreDetailActionFactoryAdapter adapter
    ) {
        return adapter;
    }

    public static ProcessAsDeeplink providesProcessAsDeeplink(
        ProcessAsDeeplinkAdapter adapter
    ) {
        return adapter;
    }

    // The provider is not used; a shared instance is returned instead.
    public static GetUserStatus providesGetUserStatus(
        Provider<GetUserStatusImpl> getUserStatusImplProvider
    ) {
        // Each call returns that same single object, so all GetUserStatus users share whatever it
        // holds.
        return NoOpGetUserStatus.INSTANCE;
    }
}
