package unnamed;

import android.content.Context;


@Metadata(mv = {1, 1, 13}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016J\u0010\u0010\u000b\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f"}, d2 = {"Lcom/elrefen/core/update/AppUpdateUseCaseImp;", "Lcom/elrefen/core/update/AppUpdateUseCase;", "context", "Landroid/content/Context;", "hockeyAppUpdateListener", "Lcom/elrefen/core/update/HockeyAppUpdateListener;", "(Landroid/content/Context;Lcom/elrefen/core/update/HockeyAppUpdateListener;)V", "execute", "", "hockeyAppKey", "", "setHockeyAppUpdateSystemIfEnabled", "app_exampleARAllsdkRelease"})
public final class AppUpdateUseCaseImp implements AppUpdateUseCase{

    private final Context context;
    private final HockeyAppUpdateListener hockeyAppUpdateListener;

    public AppUpdateUseCaseImp(Context context, HockeyAppUpdateListener hockeyAppUpdateListener) {
        this.context = context;
        this.hockeyAppUpdateListener = hockeyAppUpdateListener;
    }

    @Override
    public final void execute(String hockeyAppKey) {
    }
}
