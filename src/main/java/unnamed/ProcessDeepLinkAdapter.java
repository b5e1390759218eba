/*
 * Lets a web view route a Uri to deep-link handling by forwarding it to the DeepLinkBusinessLogic
 * held inside the wrapped ProcessDeepLinkWithNoFallback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class ProcessDeepLinkAdapter implements ProcessDeepLinkFromAWebView {

    private final ProcessDeepLinkWithNoFallback processor;

    public ProcessDeepLinkAdapter(ProcessDeepLinkWithNoFallback processDeepLinkWithNoFallback) {
        Intrinsics.checkParameterIsNotNull(processDeepLinkWithNoFallback, "processDeepLinkWithNoFallback");
        this.processor = processDeepLinkWithNoFallback;
    }

    @Override
    public boolean invoke(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        ProcessDeepLinkWithNoFallback processor = this.processor;
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // The boolean result comes straight from DeepLinkBusinessLogic.processDeepLink, using the
        // processor's own business-logic instance for each call.
        return DeepLinkBusinessLogic.processDeepLink(processor.deepLinkBusinessLogic, uri, null, null, 6);
    }
}
