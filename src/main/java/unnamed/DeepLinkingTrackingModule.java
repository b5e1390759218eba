/*
 * Exposes the deep-link interactor as its registration interface, returning the same non-null
 * instance through a cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkingTrackingModule {
    public static RegisterAppsFlyerDeepLinks provideRegisterAppsFlyerDeepLinks(RegisterAppsFlyerDeepLinksInteractor interactor) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        return (RegisterAppsFlyerDeepLinks) interactor;
    }
}
