/*
 * Activity base that injects its dependencies in onCreate before calling super, so injected fields
 * are set before the superclass's creation work runs. The injector is built once per instance from
 * the activity component and kept, so getComponent can return it cast to the type the caller asks
 * for.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class InjectedActivity extends AppCompatActivity {
    private Callback injector;

    protected abstract Callback<? extends InjectedActivity> createInjector(ActivityComponentFactory activityComponentFactory);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (injector == null) {
            injector = createInjector(ActivityComponents.getActivityComponent(this));
        }
        injector.onResult(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Throws ClassCastException when the injector is not of the requested type.
     */
    public final <T> T getComponent(Class<T> type) {
        return type.cast(injector);
    }
}
