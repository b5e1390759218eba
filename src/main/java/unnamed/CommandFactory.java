package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CommandFactory implements Factory<Command2> {
    private Provider<AsyncCommand> asyncCommandProvider;

    public CommandFactory(Provider<AsyncCommand> asyncCommandProvider) {
        this.asyncCommandProvider = asyncCommandProvider;
    }

    /**
     * The same AsyncCommand instance is handed out as the Command2, not wrapped.
     */
    public static Command2 provideCommand(AsyncCommand AsyncCommand) {
        return Preconditions.checkNotNull(AsyncCommand,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Command2 get() {
        return provideCommand(asyncCommandProvider.get());
    }
}
