package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommandBindingFactory implements Factory<Command3> {
    private Provider<SendPhoneInfoCommand> commandProvider;

    /**
     * Binds SendPhoneInfoCommand as the Command3 implementation. A null argument makes
     * checkNotNull throw NullPointerException.
     */
    public static Command3 provideCommand(SendPhoneInfoCommand sendPhoneInfoCommand) {
        return Preconditions.checkNotNull(sendPhoneInfoCommand, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Command3 get() {
        return provideCommand(this.commandProvider.get());
    }
}
