/*
 * Hands out the TweakTimeUnlockedSource interface, backed by a GetTweakTimeUnlockedDataAdapter.
 * get() pulls an adapter from dataProvider, throws if it is null and returns the same object as
 * the interface. The private constructor means callers go through create(), passing the module and
 * the adapter provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class GetTweakTimeUnlockedFactory implements Factory<TweakTimeUnlockedSource> {
    private final Provider<GetTweakTimeUnlockedDataAdapter> dataProvider;
    private final GetTweakTimeUnlockedModule module;

    private GetTweakTimeUnlockedFactory(GetTweakTimeUnlockedModule getTweakTimeUnlockedModule, Provider<GetTweakTimeUnlockedDataAdapter> dataProvider) {
        this.module = getTweakTimeUnlockedModule;
        this.dataProvider = dataProvider;
    }

    public static GetTweakTimeUnlockedFactory create(GetTweakTimeUnlockedModule module, Provider<GetTweakTimeUnlockedDataAdapter> dataProvider) {
        return new GetTweakTimeUnlockedFactory(module, dataProvider);
    }

    @Override
    public final TweakTimeUnlockedSource get() {
        GetTweakTimeUnlockedDataAdapter getTweakTimeUnlockedDataAdapter = this.dataProvider.get();
        // The exception raised for a null adapter names "getTweakTimeUnlockedData". The cast below
        // cannot fail, because GetTweakTimeUnlockedDataAdapter implements TweakTimeUnlockedSource.
        Intrinsics.checkParameterIsNotNull(getTweakTimeUnlockedDataAdapter, "getTweakTimeUnlockedData");
        // The value handed back is the adapter obtained above. Its getTweakValue() therefore reads
        // the repository each time it is called.
        return (TweakTimeUnlockedSource) Preconditions.checkNotNull((TweakTimeUnlockedSource) getTweakTimeUnlockedDataAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
