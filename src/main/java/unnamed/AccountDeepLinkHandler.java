package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler;
import com.elrefen.messenger.ui.activity.MainActivity;

/**
 * Sends matching links to the main screen's account entry. Only authenticated users get this.
 */
public final class AccountDeepLinkHandler implements DeepLinkHandler {
    private final Context context;

    public AccountDeepLinkHandler(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public final boolean interceptsPath(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        return new Regex(this.context.getString(R.string.deep_linking_account_path)).matches(path);
    }

    @Override
    public final void execute(Uri uri) {
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
        this.context.startActivity(new Intent(this.context, MainActivity.class).setAction("com.elrefen.messenger.ACTION_START_FROM_ACCOUNT").setFlags(603979776));
    }

    @Override
    public final DeepLinkAuthenticationRequirement authenticationRequirement() {
        return DeepLinkAuthenticationRequirement.AUTHENTICATED;
    }
}
