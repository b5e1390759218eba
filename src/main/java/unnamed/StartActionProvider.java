/*
 * Dagger binding that exposes the StartRecordingAction from its provider under the
 * StopRecordingCommand type, which that class implements.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StartActionProvider implements
        Factory<StopRecordingCommand> {

    private final RecordingModule module;
    private final Provider<StartRecordingAction> provider;

    private StartActionProvider(RecordingModule module,
            Provider<StartRecordingAction> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Returns the provided action unchanged. A null from the provider makes checkNotNull throw a
     * NullPointerException instead of returning null.
     */
    @Override public StopRecordingCommand get() {
        return (StopRecordingCommand) Preconditions.checkNotNull(
                provider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StartActionProvider create(
            RecordingModule module,
            Provider<StartRecordingAction> provider) {
        return new StartActionProvider(module, provider);
    }
}
