/*
 * Matches paths against the deep_linking_phonebook_path pattern and, on execute, starts
 * MainActivity with the phonebook start action, ignoring the URI. It reports AUTHENTICATED, like
 * the Explore handler, but unlike that handler it runs no enable check before matching.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler;
import com.elrefen.messenger.ui.activity.MainActivity;

public final class PhoneBookDeepLinkHandler implements DeepLinkHandler {
    private final Context context;

    public PhoneBookDeepLinkHandler(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public final boolean interceptsPath(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        CharSequence charSequence = path;
        String string = this.context.getString(R.string.deep_linking_phonebook_path);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…p_linking_phonebook_path)");
        // The full path must match; the pattern is read from resources and compiled on each call,
        // so an extra prefix or suffix makes the handler decline.
        return new Regex(string).matches(charSequence);
    }

    @Override
    public final void execute(Uri uri) {
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
        this.context.startActivity(new Intent(this.context, MainActivity.class).setAction("com.elrefen.messenger.ACTION_START_FROM_PHONEBOOK").setFlags(603979776));
    }

    @Override
    public final DeepLinkAuthenticationRequirement authenticationRequirement() {
        return DeepLinkAuthenticationRequirement.AUTHENTICATED;
    }

    @Override
    public final void execute(Uri uri, Uri extraUri) {
        // extraUri is dropped here.
        execute(uri);
    }
}
