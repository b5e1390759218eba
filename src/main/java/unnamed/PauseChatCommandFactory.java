/*
 * Dagger factory that exposes the AsyncCommand from its provider as a PauseChatCommand, so calling
 * execute() on the result hands the pause to the job executor. A null from the provider throws
 * instead of being returned.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PauseChatCommandFactory implements Factory<PauseChatCommand> {
    private Provider<AsyncCommand> asyncCommandProvider;

    public PauseChatCommandFactory(Provider<AsyncCommand> asyncCommandProvider) {
        this.asyncCommandProvider = asyncCommandProvider;
    }

    /**
     * The same AsyncCommand instance is handed out as the PauseChatCommand, not wrapped.
     */
    public static PauseChatCommand provideCommand(AsyncCommand AsyncCommand) {
        return Preconditions.checkNotNull(AsyncCommand,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PauseChatCommand get() {
        return provideCommand(asyncCommandProvider.get());
    }
}
