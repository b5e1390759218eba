package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.web.ui.WebUIConfiguration;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 13},
        d1 = {"\0`\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\r\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\u00002\u00020\u0001B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0010\u0010\u001c\u001a\u00020\u00002\u0006\u0010\u001c\u001a\u00020\u001aH\u0016J\b\u0010\u001d\u001a\u00020\0H\u0016J\b\u0010\u001e\u001a\u00020\u000eH\u0016J\b\u0010\u001f\u001a\u00020\0H\u0016J\u0010\u0010 \u001a\u00020\u00182\u0006\u0010\u0017\u001a\u00020\u0014H\u0016J\u0010\u0010\u0019\u001a\u00020\u00002\u0006\u0010\u0019\u001a\u00020\u001aH\u0016J\b\u0010!\u001a\u00020\0H\u0016J\b\u0010\u001b\u001a\u00020\0H\u0016J\u0010\u0010\"\u001a\u00020\u00002\u0006\u0010\u000b\u001a\u00020\fH\u0016JU\u0010#\u001a\u00020\u00002K\u0010\u0012\u001aG\u0012\u0013\u0012\u00110\u0007\u00a2\u0006\f\b\u0015\u0012\b\b\u0016\u0012\u0004\b\b(\u0006\u0012\u0013\u0012\u00110\u000e\u00a2\u0006\f\b\u0015\u0012\b\b\u0016\u0012\u0004\b\b(\r\u0012\u0013\u0012\u00110\f\u00a2\u0006\f\b\u0015\u0012\b\b\u0016\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\u00180\u0013H\u0016J\u0010\u0010$\u001a\u00020\u00002\u0006\u0010%\u001a\u00020\fH\u0016J\u0012\u0010&\u001a\u00020\u00002\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J\u0010\u0010)\u001a\u00020\u00002\u0006\u0010*\u001a\u00020+H\u0016J\u0012\u0010,\u001a\u00020\u00002\b\u0010-\u001a\u0004\u0018\u00010(H\u0016J\b\u0010.\u001a\u00020\0H\u0016R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\r\u001a\u00020\u000e8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0011\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0RS\u0010\u0012\u001aG\u0012\u0013\u0012\u00110\u0014\u00a2\u0006\f\b\u0015\u0012\b\b\u0016\u0012\u0004\b\b(\u0017\u0012\u0013\u0012\u00110\u000e\u00a2\u0006\f\b\u0015\u0012\b\b\u0016\u0012\u0004\b\b(\r\u0012\u0013\u0012\u00110\f\u00a2\u0006\f\b\u0015\u0012\b\b\u0016\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\u00180\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\u001aX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u001aX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006/"},
        d2 = {"Lcom/elrefen/web/action/NavigationBuilder;", "", "openUrlIntentProvider", "Lcom/elrefen/web/usecase/OpenUrlIntentProvider;", "externalProtocolRouter", "Lcom/elrefen/web/protocolurl/external/ExternalProtocolRouter;", "context", "Landroid/content/Context;", "webUIConfiguration", "Lcom/elrefen/web/ui/WebUIConfiguration;", "(Lcom/elrefen/web/usecase/OpenUrlIntentProvider;Lcom/elrefen/web/protocolurl/external/ExternalProtocolRouter;Landroid/content/Context;Lcom/elrefen/web/ui/WebUIConfiguration;)V", "activityResultCode", "", "intent", "Landroid/content/Intent;", "getIntent", "()Landroid/content/Intent;", "intentFlags", "launchFunction", "Lkotlin/Function3;", "Landroid/app/Activity;", "Lkotlin/ParameterName;", "name", "activity", "", "needsAuthentication", "", "shouldCloseCurrentActivity", "closeOnBack", "disableEntryAnimation", "getIntentWithoutNavigating", "inBrowserMode", "navigate", "openInExternalBrowser", "withActivityResultCode", "withCustomLaunchFunction", "withFlags", "flags", "withNavigationBarTitle", "navigationBarTitle", "", "withNavigationCoordinator", "navigationCoordinator", "Lcom/elrefen/web/WebNavigationStack;", "withTitleFromSettings", "title", "withoutAuthentication", "web_release"}
)
public final class NavigationBuilder {
    private final OpenUrlIntentProvider openUrlIntentProvider;
    private final ExternalProtocolRouter externalProtocolRouter;
    private final Context context;
    private boolean needsAuthentication;
    private boolean shouldCloseCurrentActivity;
    public WebUIConfiguration webUIConfiguration;
    public int intentFlags;
    public int activityResultCode;
    public Function3<? super Activity, ? super Intent, ? super Integer, Unit> launchFunction;

    public final Intent getIntent() {
        if (this.externalProtocolRouter.canHandle(this.webUIConfiguration.url)) {
            Intent intent = this.externalProtocolRouter.createIntent(this.webUIConfiguration.url, this.context);
            if (intent != null) {
                return intent;
            }
        }

        return this.openUrlIntentProvider.get(this.needsAuthentication, this.webUIConfiguration);
    }

    public final void navigate(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intent intent = this.getIntent();
        this.launchFunction.invoke(activity, intent, this.activityResultCode);
        if (this.shouldCloseCurrentActivity) {
            activity.finish();
        }

    }

    public final NavigationBuilder inBrowserMode() {
        this.webUIConfiguration = WebUIConfiguration.copy$default(this.webUIConfiguration, null, true, null, false, null, false, false, false, false, false, false, null, 4093);
        return (NavigationBuilder)this;
    }

    public final NavigationBuilder withNavigationBarTitle(String navigationBarTitle) {
        this.webUIConfiguration = WebUIConfiguration.copy$default(this.webUIConfiguration, null, false, navigationBarTitle, false, null, false, false, false, false, false, false, null, 4091);
        return (NavigationBuilder)this;
    }

    public final NavigationBuilder disableEntryAnimation(boolean closeOnBack) {
        this.webUIConfiguration = WebUIConfiguration.copy$default(this.webUIConfiguration, null, false, null, false, null, false, false, false, closeOnBack, false, false, null, 3839);
        return (NavigationBuilder)this;
    }

    public final NavigationBuilder withAuthentication(boolean needsAuthentication) {
        this.needsAuthentication = needsAuthentication;
        return (NavigationBuilder)this;
    }

    public final NavigationBuilder withoutAuthentication() {
        this.needsAuthentication = false;
        return (NavigationBuilder)this;
    }

    public final NavigationBuilder openInExternalBrowser() {
        this.webUIConfiguration = WebUIConfiguration.copy$default(this.webUIConfiguration, null, false, null, true, null, true, false, true, true, false, false, null, 3671);
        return (NavigationBuilder)this;
    }

    public NavigationBuilder(OpenUrlIntentProvider openUrlIntentProvider, ExternalProtocolRouter externalProtocolRouter, Context context, WebUIConfiguration webUIConfiguration) {
        Intrinsics.checkParameterIsNotNull(openUrlIntentProvider, "openUrlIntentProvider");
        Intrinsics.checkParameterIsNotNull(externalProtocolRouter, "externalProtocolRouter");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(webUIConfiguration, "webUIConfiguration");
        this.openUrlIntentProvider = openUrlIntentProvider;
        this.externalProtocolRouter = externalProtocolRouter;
        this.context = context;
        this.webUIConfiguration = webUIConfiguration;
        // Default launch: starts for a result only when a result code has been set
        this.launchFunction = (activity, intent, activityResultCode) -> {
            if (activityResultCode != Integer.MIN_VALUE) {
                activity.startActivityForResult(intent, activityResultCode);
            } else {
                activity.startActivity(intent);
            }
            return Unit.INSTANCE;
        };
        this.activityResultCode = Integer.MIN_VALUE;
        this.needsAuthentication = true;
    }
}
