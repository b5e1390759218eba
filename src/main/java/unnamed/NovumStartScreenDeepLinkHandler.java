/*
 * Recognises deep-link paths that match the deep_linking_start_path string, fetched through
 * ResourceProvider, and on execute asks the LoginRouter to start login without a bundle. Neither
 * URI argument is read, and the handler reports NON_AUTHENTICATED as its requirement.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import android.net.Uri;

import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler;

public final class NovumStartScreenDeepLinkHandler implements DeepLinkHandler {
    private final ResourceProvider resourceProvider;
    private final LoginRouter startRouter;

    public NovumStartScreenDeepLinkHandler(ResourceProvider resourceProvider, LoginRouter startRouter) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(startRouter, "startRouter");
        this.resourceProvider = resourceProvider;
        this.startRouter = startRouter;
    }

    @Override
    public final boolean interceptsPath(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        CharSequence charSequence = path;
        String string = this.resourceProvider.getString(R.string.deep_linking_start_path);
        Intrinsics.checkExpressionValueIsNotNull(string, "resourceProvider.getStri….deep_linking_start_path)");
        // matches succeeds only when the whole path fits the pattern; the string is fetched and
        // compiled anew on every call.
        return new Regex(string).matches(charSequence);
    }

    @Override
    public final void execute(Uri uri) {
        this.startRouter.startLoginWithoutBundle();
    }

    @Override
    public final DeepLinkAuthenticationRequirement authenticationRequirement() {
        return DeepLinkAuthenticationRequirement.NON_AUTHENTICATED;
    }

    @Override
    public final void execute(Uri uri, Uri extraUri) {
        // Delegates to execute(uri), so extraUri has no effect on routing.
        execute(uri);
    }
}
