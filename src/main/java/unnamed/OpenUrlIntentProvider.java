package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.web.ui.WebUIConfiguration;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\0 \u00162\u00020\u0001:\u0001\u0016B=\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u000e\u0010\u0004\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00060\u0005\u0012\u000e\u0010\u0007\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00060\u0005\u0012\u000e\u0010\b\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00060\u0005\u00a2\u0006\u0002\u0010\tJ\u0016\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fJ\u0018\u0010\u0010\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00060\u00052\u0006\u0010\f\u001a\u00020\rH\u0002J\u000e\u0010\u0011\u001a\u00020\u000b2\u0006\u0010\u0012\u001a\u00020\u0013J\u0010\u0010\u0014\u001a\u00020\u000b2\u0006\u0010\u0012\u001a\u00020\u0013H\u0002J\u001a\u0010\u0015\u001a\u00020\u000b2\b\b\u0002\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0002R\u0016\u0010\u0004\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\b\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\u0007\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lcom/elrefen/web/usecase/OpenUrlIntentProvider;",
        "", "context", "Landroid/content/Context;", "authenticatedActivityClass", "Ljava/lang/Class;",
        "Landroid/app/Activity;", "nonAuthenticatedActivityClass", "mainScreenClass",
        "(Landroid/content/Context;Ljava/lang/Class;Ljava/lang/Class;Ljava/lang/Class;)V", "get",
        "Landroid/content/Intent;", "needsAuthentication", "", "webUIConfiguration",
        "Lcom/elrefen/web/ui/WebUIConfiguration;", "getActivityClass", "getForAccountDashboard", "url", "",
        "getIntentForExternalBrowser", "getIntentForNewWebViewActivity", "Companion", "web_release"})
public final class OpenUrlIntentProvider {
    public static final Companion Companion = new Companion((byte) 0);
    private final Class<? extends Activity> authenticatedActivityClass;
    private final Context context;
    private final Class<? extends Activity> mainScreenClass;
    private final Class<? extends Activity> nonAuthenticatedActivityClass;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lcom/elrefen/web/usecase/OpenUrlIntentProvider$Companion;",
            "", "()V", "EXTRA_CAN_CLOSE", "", "EXTRA_SHOW_ACCOUNT_DASHBOARD_URL", "EXTRA_TOPBAR",
            "EXTRA_UI_CONFIGURATION", "web_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public OpenUrlIntentProvider(Context context, Class<? extends Activity> authenticatedActivityClass, Class<? extends Activity> nonAuthenticatedActivityClass, Class<? extends Activity> mainScreenClass) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(authenticatedActivityClass, "authenticatedActivityClass");
        Intrinsics.checkParameterIsNotNull(nonAuthenticatedActivityClass, "nonAuthenticatedActivityClass");
        Intrinsics.checkParameterIsNotNull(mainScreenClass, "mainScreenClass");
        this.context = context;
        this.authenticatedActivityClass = authenticatedActivityClass;
        this.nonAuthenticatedActivityClass = nonAuthenticatedActivityClass;
        this.mainScreenClass = mainScreenClass;
    }

    public final Intent get(boolean needsAuthentication, WebUIConfiguration webUIConfiguration) {
        Intrinsics.checkParameterIsNotNull(webUIConfiguration, "webUIConfiguration");
        if (webUIConfiguration.useAccountDashboardParams) {
            return getForAccountDashboard(webUIConfiguration.url);
        }
        if (webUIConfiguration.openInExternalBrowser) {
            return getIntentForExternalBrowser(webUIConfiguration.url);
        }
        return getIntentForNewWebViewActivity(needsAuthentication, webUIConfiguration);
    }

    public final Intent getForAccountDashboard(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        Intent intent = new Intent(this.context, this.mainScreenClass).putExtra("extra_show_account_dashboard_url", url).setFlags(603979776);
        Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(context, mainScre\u2026FLAG_ACTIVITY_SINGLE_TOP)");
        return intent;
    }

    private final Intent getIntentForNewWebViewActivity(boolean needsAuthentication, WebUIConfiguration webUIConfiguration) {
        Intent intent = new Intent(this.context, getActivityClass(needsAuthentication));
        intent.putExtra("extra_ui_configuration", (Serializable) webUIConfiguration);
        if (webUIConfiguration.newWebTask) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
        }
        return intent;
    }

    private static Intent getIntentForExternalBrowser(String url) {
        Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(url));
        Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))");
        return intent;
    }

    private final Class<? extends Activity> getActivityClass(boolean needsAuthentication) {
        return !needsAuthentication ? this.nonAuthenticatedActivityClass : this.authenticatedActivityClass;
    }
}
