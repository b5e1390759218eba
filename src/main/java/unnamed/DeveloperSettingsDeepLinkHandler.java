/*
 * Matches an incoming deep-link path against a regular expression read from the string resource
 * deep_linking_developer_settings and, when asked to execute, starts DeveloperSettingsActivity
 * through the stored Context. Neither execute overload reads its URI arguments, and the handler
 * reports NONE as its authentication requirement.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler;

public final class DeveloperSettingsDeepLinkHandler implements DeepLinkHandler {
    private final Context context;

    public DeveloperSettingsDeepLinkHandler(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public final boolean interceptsPath(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        CharSequence charSequence = path;
        String string = this.context.getString(R.string.deep_linking_developer_settings);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…nking_developer_settings)");
        // Regex.matches succeeds only when the whole path fits the pattern, not just part of it;
        // the resource string is read and compiled again on each call.
        return new Regex(string).matches(charSequence);
    }

    @Override
    public final void execute(Uri uri) {
        this.context.startActivity(new Intent(this.context, DeveloperSettingsActivity.class));
    }

    @Override
    public final DeepLinkAuthenticationRequirement authenticationRequirement() {
        return DeepLinkAuthenticationRequirement.NONE;
    }

    @Override
    public final void execute(Uri uri, Uri extraUri) {
        // extraUri is dropped, so both overloads start the same screen.
        execute(uri);
    }
}
