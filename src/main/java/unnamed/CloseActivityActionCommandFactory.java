/*
 * On each get call, takes the current Activity from its provider and wraps it in a new
 * CloseActivityActionCommand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Activity;

public final class CloseActivityActionCommandFactory implements Factory<CloseActivityActionCommand> {
    private final Provider<Activity> activityProvider;

    public CloseActivityActionCommandFactory(Provider<Activity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public final CloseActivityActionCommand get() {
        Provider<Activity> activityProvider = this.activityProvider;
        return new CloseActivityActionCommand(activityProvider.get());
    }
}
