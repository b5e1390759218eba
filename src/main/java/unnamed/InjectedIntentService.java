/*
 * IntentService base that builds a new injector on every onCreate, after super.onCreate, and
 * injects itself at once; the injector is not kept afterwards.
 */
package unnamed;

import android.app.IntentService;

public abstract class InjectedIntentService extends IntentService {
    public ServicesSupport dispatcher;

    protected abstract Callback<? extends InjectedIntentService> createInjector(ActivityComponentFactory activityComponentFactory);

    public InjectedIntentService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((Callback) createInjector(ActivityComponents.getActivityComponent(this))).onResult(this);
    }
}
