package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler;
import com.elrefen.messenger.telcoprofile.view.TelcoProfileActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.phone.PhoneFactory;

@Metadata(mv = {1, 1, 13}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/elrefen/messenger/deeplinking/ui/ioc/TelcoProfileDeepLinkHandler;",
        "Lcom/elrefen/messenger/deeplinking/ui/DeepLinkHandler;", "context", "Landroid/content/Context;", "phoneFactory",
        "Lcom/elrefen/phone/PhoneFactory;", "(Landroid/content/Context;Lcom/elrefen/phone/PhoneFactory;)V",
        "authenticationRequirement", "Lcom/elrefen/messenger/deeplinking/ui/DeepLinkAuthenticationRequirement;",
        "execute", "", "uri", "Landroid/net/Uri;", "interceptsPath", "", "path", "", "app_movistarARAllsdkRelease"})
public final class TelcoProfileDeepLinkHandler implements DeepLinkHandler {
    private final Context context;
    private final PhoneFactory phoneFactory;

    public TelcoProfileDeepLinkHandler(Context context, PhoneFactory phoneFactory) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(phoneFactory, "phoneFactory");
        this.context = context;
        this.phoneFactory = phoneFactory;
    }

    @Override
    public final boolean interceptsPath(String str) {
        Intrinsics.checkParameterIsNotNull(str, "path");
        // String resource holding the single profile path pattern
        String string = this.context.getString(2131821037);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026king_profile_single_path)");
        return new Regex(string).matches(str);
    }

    @Override
    public final void execute(Uri uri) {
        String lastPathSegment;
        if (uri != null) {
            lastPathSegment = uri.getLastPathSegment();
        } else {
            lastPathSegment = null;
        }
        if (lastPathSegment != null && PhoneFactory.isPhoneNumber(lastPathSegment)) {
            this.context.startActivity(new Intent(this.context, TelcoProfileActivity.class).putExtra("extra_unknown_msisdn", lastPathSegment));
            return;
        }
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        this.context.startActivity(new Intent(this.context, MainActivity.class).setFlags(603979776));
    }

    @Override
    public final DeepLinkAuthenticationRequirement authenticationRequirement() {
        return DeepLinkAuthenticationRequirement.AUTHENTICATED;
    }

    @Override
    public final void execute(Uri uri, Uri uri2) {
        execute(uri);
    }
}
