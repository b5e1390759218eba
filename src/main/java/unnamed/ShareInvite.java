package unnamed;


import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.reactivex.functions.Consumer;

@Metadata(mv = {1, 1, 13},
       d1
   = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0019\b\u0001\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\t"
, d2 = {"Lcom/elrefen/messenger/share/ShareInvite;", "", "context", "Landroid/content/Context;", "getShareConfig", "Lcom/elrefen/messenger/share/GetShareConfig;", "(Landroid/content/Context;Lcom/elrefen/messenger/share/GetShareConfig;)V", "execute", "", "app_movistarARAllsdkRelease"}
)
public final class ShareInvite {
    final Context context;
    private final GetShareConfig getShareConfig;

    public final void execute() {
        getShareConfig.dataSource.getShareLink()
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object input) {
                        String source = (String) input;
                        String title = context.getResources()
                                .getString(2131821381, context.getResources()
                                        .getString(2131820685));

                        String instructions = title + " " + source;

                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", instructions);
                        context.startActivity(Intent.createChooser(intent, (CharSequence) title));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        Log.w("ShareInvite", "Unable to get share link", error);
                    }
                });
    }

    public ShareInvite(Context context, GetShareConfig getShareConfig) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(getShareConfig, "getShareConfig");

        this.context = context;
        this.getShareConfig = getShareConfig;
    }
}
