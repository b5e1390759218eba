/*
 * Dagger binding that exposes the StopRecordingAction from its provider under the
 * StartRecordingCommand type, which that class implements.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StopActionProvider implements Factory<StartRecordingCommand> {
    private final RecordingModule module;
    private final Provider<StopRecordingAction> provider;

    private StopActionProvider(RecordingModule module, Provider<StopRecordingAction> startRecordingActionProvider) {
        this.module = module;
        provider = startRecordingActionProvider;
    }

    @Override public StartRecordingCommand get() {
        // Returns the provided action unchanged. A null from the provider makes checkNotNull throw
        // a NullPointerException with the message shown, instead of returning null.
        return (StartRecordingCommand) Preconditions.checkNotNull(provider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StopActionProvider create(RecordingModule module,
            Provider<StopRecordingAction> startRecordingActionProvider) {
        return new StopActionProvider(module, startRecordingActionProvider);
    }
}
