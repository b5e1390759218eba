package unnamed;

import android.content.Context;

/**
 * Hands out the application's component to classes that are not created by it (workers,
 * receivers, tasks).
 */
public final class InjectionComponentProvider {
    private InjectionComponentProvider() {
    }

    public static ApplicationInjectionComponent getApplicationInjectionComponent(Context context) {
        return (ApplicationInjectionComponent) ActivityComponents.getActivityComponent(context);
    }
}
