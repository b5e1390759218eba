package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;
import com.elrefen.messenger.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

@Metadata(mv = {1, 1, 13}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"}, d2 = {"Lcom/elrefen/messenger/deeplinking/ui/ioc/ProfileDeepLinkHandler;", "Lcom/elrefen/messenger/deeplinking/ui/DeepLinkHandler;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "authenticationRequirement", "Lcom/elrefen/messenger/deeplinking/ui/DeepLinkAuthenticationRequirement;", "execute", "", "uri", "Landroid/net/Uri;", "interceptsPath", "", "path", "", "app_movistarARAllsdkRelease"})
public final class ProfileDeepLinkHandler implements SecondaryUriDeepLinkHandler {
    private final Context context;

    public ProfileDeepLinkHandler(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public final boolean interceptsPath(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        if (!new Regex(this.context.getString(R.string.deep_linking_profile_path)).matches((CharSequence) path)) {
            if (!new Regex(this.context.getString(R.string.deep_linking_settings_path)).matches((CharSequence) path)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void execute(Uri uri) {
        // 603979776 = FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
        this.context.startActivity(new Intent(this.context, MainActivity.class).setAction("com.elrefen.messenger.ACTION_START_FROM_PROFILE").setFlags(603979776));
    }

    @Override
    public final DeepLinkAuthenticationRequirement authenticationRequirement() {
        return DeepLinkAuthenticationRequirement.AUTHENTICATED;
    }

    @Override
    public final void executeWithSecondaryUri(Uri uri, Uri secondaryUri) {
        execute(uri);
    }
}
