package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsResultCommandFactory implements Factory<PermissionsResultCommand> {
    private Provider<SendPhoneInfoCommand> commandProvider;

    /**
     * Binds SendPhoneInfoCommand as the PermissionsResultCommand implementation. A null argument makes
     * checkNotNull throw NullPointerException.
     */
    public static PermissionsResultCommand provideCommand(SendPhoneInfoCommand sendPhoneInfoCommand) {
        return Preconditions.checkNotNull(sendPhoneInfoCommand, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PermissionsResultCommand get() {
        return provideCommand(this.commandProvider.get());
    }
}
