/*
 * On each get call, pulls the current Activity and UpdateAccountWidgetAction from their providers
 * and builds a new SaveWidgetSettingsAndCloseActivityActionCommand with them, in that order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Activity;

public final class SaveWidgetSettingsAndCloseActivityActionCommandFactory implements Factory<SaveWidgetSettingsAndCloseActivityActionCommand> {
    private final Provider<Activity> activityProvider;
    private final Provider<UpdateAccountWidgetAction> updateAccountWidgetActionProvider;

    public SaveWidgetSettingsAndCloseActivityActionCommandFactory(Provider<Activity> provider, Provider<UpdateAccountWidgetAction> provider2) {
        this.activityProvider = provider;
        this.updateAccountWidgetActionProvider = provider2;
    }

    @Override
    public final SaveWidgetSettingsAndCloseActivityActionCommand get() {
        Provider<Activity> activityProvider = this.activityProvider;
        Provider<UpdateAccountWidgetAction> updateAccountWidgetActionProvider = this.updateAccountWidgetActionProvider;
        // The command's constructor rejects a null Activity or action, so a provider that yields
        // null makes get throw.
        return new SaveWidgetSettingsAndCloseActivityActionCommand(activityProvider.get(), updateAccountWidgetActionProvider.get());
    }
}
