package unnamed;


import android.content.Context;

@Metadata(
        mv = {1, 1, 13},
        d1 = "\0.\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\b&\u0018\0*\u000e\b\0\u0010\u0001*\b\u0012\u0004\u0012\u0002H\u00010\u00002\u00020\u0002B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0016\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00000\u00072\u0006\u0010\b\u001a\u00020\tH$J\u000e\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rJ\b\u0010\u000e\u001a\u00020\u000bH\u0002J\u0010\u0010\u000f\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH$R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010",
        d2 = {"Lcom/elrefen/messenger/core/ioc/service/IoCTask;", "T", "Lcom/elrefen/commons/concurrent/jobschedule/Task;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "buildInjectionComponent", "Lcom/elrefen/ioc/Injector;", "applicationInjectionComponent", "Lcom/elrefen/messenger/core/ioc/ApplicationInjectionComponent;", "execute", "", "retries", "", "init", "onExecute", "app_exampleARAllsdkRelease"}
)
public abstract class InjectedTask<T extends InjectedTask<T>>
        implements ScheduledJob {
    private final Context context;

    protected abstract Injector<T> buildInjectionComponent(ActivityComponentFactory activityComponentFactory);

    protected abstract void onExecute(int retries);

    public InjectedTask(Context context) {
        this.context = context;
    }

    @Override
    public final void execute(int retries) {
        ActivityComponentFactory activityComponent = ActivityComponents.getActivityComponent(context);
        buildInjectionComponent(activityComponent).inject((T) this);
        onExecute(retries);
    }
}
