package unnamed;

/**
 * Injected screen whose injector is built from the app component
 * (com.elrefen.messenger.core.ioc.activity.IoCActivity in the Kotlin metadata). A screen either
 * builds its injection component here or overrides createInjector itself.
 */
public abstract class IoCActivity extends InjectedActivity {
    protected Injector<?> buildInjectionComponent(ApplicationInjectionComponent applicationInjectionComponent) {
        throw new IllegalStateException(getClass().getName() + " builds no injection component");
    }

    @Override
    protected Callback<? extends InjectedActivity> createInjector(ActivityComponentFactory activityComponentFactory) {
        return (Callback) buildInjectionComponent((ApplicationInjectionComponent) activityComponentFactory);
    }
}
