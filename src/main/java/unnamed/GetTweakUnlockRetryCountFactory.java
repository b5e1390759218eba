/*
 * Supplies the TweakUnlockRetrySource interface, backed by a GetTweakUnlockRetryCountDataAdapter.
 * get() fetches an adapter from dataProvider, throws if it is null and returns the same object
 * cast to the interface. The private constructor leaves create() as the only entry point. create()
 * takes the module and the adapter provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class GetTweakUnlockRetryCountFactory implements Factory<TweakUnlockRetrySource> {
    private final Provider<GetTweakUnlockRetryCountDataAdapter> dataProvider;
    private final GetTweakUnlockRetryCountModule module;

    private GetTweakUnlockRetryCountFactory(GetTweakUnlockRetryCountModule getTweakUnlockRetryCountModule, Provider<GetTweakUnlockRetryCountDataAdapter> dataProvider) {
        this.module = getTweakUnlockRetryCountModule;
        this.dataProvider = dataProvider;
    }

    public static GetTweakUnlockRetryCountFactory create(GetTweakUnlockRetryCountModule module, Provider<GetTweakUnlockRetryCountDataAdapter> dataProvider) {
        return new GetTweakUnlockRetryCountFactory(module, dataProvider);
    }

    @Override
    public final TweakUnlockRetrySource get() {
        GetTweakUnlockRetryCountDataAdapter getTweakUnlockRetryCountDataAdapter = this.dataProvider.get();
        // A null adapter throws here under the name "getTweakUnlockRetryCountData". The cast that
        // follows is valid because the adapter class implements TweakUnlockRetrySource.
        Intrinsics.checkParameterIsNotNull(getTweakUnlockRetryCountDataAdapter, "getTweakUnlockRetryCountData");
        // The returned object is the adapter itself. Its getRetryCountValue() queries the
        // repository on every call rather than once.
        return (TweakUnlockRetrySource) Preconditions.checkNotNull((TweakUnlockRetrySource) getTweakUnlockRetryCountDataAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
