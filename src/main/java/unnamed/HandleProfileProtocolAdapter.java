package unnamed;


import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/core/adapter/web/HandleProfileProtocolAdapter;", "Lcom/elrefen/web/adapter/HandleProfileProtocol;", "context", "Landroid/content/Context;", "openTelcoProfileActionProvider", "Lcom/elrefen/messenger/telcoprofile/OpenTelcoProfileActionProvider;", "(Landroid/content/Context;Lcom/elrefen/messenger/telcoprofile/OpenTelcoProfileActionProvider;)V", "handle", "", "userId", "", "app_movistarARAllsdkRelease"})
public final class HandleProfileProtocolAdapter implements HandleProfileProtocol {
    private final Context context;
    private final OpenTelcoProfileActionProvider openTelcoProfileActionProvider;

    public HandleProfileProtocolAdapter(Context context, OpenTelcoProfileActionProvider openTelcoProfileActionProvider) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(openTelcoProfileActionProvider, "openTelcoProfileActionProvider");
        this.context = context;
        this.openTelcoProfileActionProvider = openTelcoProfileActionProvider;
    }

    @Override
    public final void handle(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.openTelcoProfileActionProvider.create(this.context, OpenTelcoProfileActionProvider.Origin.ELREFEN_INTERNAL, userId)
                .execute();
    }
}
