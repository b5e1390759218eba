package unnamed;

import kotlin.io.FilesKt;
import android.content.Context;
import android.webkit.WebStorage;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0016\u0018\0 \n2\u00020\u0001:\u0001\nB\u0019\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0001\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0002J\b\u0010\t\u001a\u00020\bH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/web/usecase/ResetWebNavigationState;",
        "", "cookieProcessor", "Lcom/elrefen/web/CookieProcessor;", "context", "Landroid/content/Context;",
        "(Lcom/elrefen/web/CookieProcessor;Landroid/content/Context;)V", "clearServiceWorkerCache", "", "execute",
        "Companion", "web_release"})
public final class ResetWebNavigationState {
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private final CookieBridge cookieProcessor;
    private final Context context;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/web/usecase/ResetWebNavigationState$Companion;",
            "", "()V", "APP_WEBVIEW_DIR", "", "web_release"})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public ResetWebNavigationState(CookieBridge cookieProcessor, Context context) {
        Intrinsics.checkParameterIsNotNull(cookieProcessor, "cookieProcessor");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.cookieProcessor = cookieProcessor;
        this.context = context;
    }

    public final void execute() {
        WebStorage.getInstance().deleteAllData();
        clearServiceWorkerCache();
        this.cookieProcessor.clearCookies();
    }

    private final void clearServiceWorkerCache() {
        FilesKt.deleteRecursively(new File(this.context.getApplicationInfo().dataDir + "/app_webview/"));
    }
}
