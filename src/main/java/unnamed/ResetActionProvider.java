/*
 * Dagger binding that exposes the ResetAction from its provider as a DiscardRecordingCommand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ResetActionProvider implements Factory<DiscardRecordingCommand> {
    private final RecordingModule module;
    private final Provider<ResetAction> provider;

    private ResetActionProvider(RecordingModule module, Provider<ResetAction> startRecordingActionProvider) {
        this.module = module;
        provider = startRecordingActionProvider;
    }

    /**
     * Returns the provided action unchanged, typed as the command interface. A null from the
     * provider makes checkNotNull throw a NullPointerException instead of returning null.
     */
    @Override public DiscardRecordingCommand get() {
        return (DiscardRecordingCommand) Preconditions.checkNotNull(provider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ResetActionProvider create(RecordingModule module,
            Provider<ResetAction> startRecordingActionProvider) {
        return new ResetActionProvider(module, startRecordingActionProvider);
    }
}
