/*
 * Dagger factory that builds a new AudioBufferFactory on every get(), constructed around the
 * LoopingThreadFactory fetched from the injected provider at that moment.
 */
package unnamed;

import com.elrefen.trec.rec.buffer.AudioBufferFactory;
import com.elrefen.trec.util.LoopingThreadFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AudioBufferFactoryProvider implements Factory<AudioBufferFactory> {
    private final AudioModule module;

    private final Provider<LoopingThreadFactory> loopingThreadFactoryProvider;

    private AudioBufferFactoryProvider(AudioModule module,
                                       Provider<LoopingThreadFactory> loopingThreadFactoryProvider) {
        this.module = module;
        this.loopingThreadFactoryProvider = loopingThreadFactoryProvider;
    }

    @Override
    public AudioBufferFactory get() {
        // The provider is asked once per call; a null result fails at checkParameterIsNotNull,
        // naming loopingThreadFactory, before any construction takes place.
        LoopingThreadFactory loopingThreadFactory = loopingThreadFactoryProvider.get();
        Intrinsics.checkParameterIsNotNull(loopingThreadFactory, "loopingThreadFactory");
        // The outer check cannot fail on a constructor result; it keeps the non-null @Provides
        // contract.
        return Preconditions.checkNotNull(
                new AudioBufferFactory(loopingThreadFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Instances come only through create, as the constructor is private.
     */
    public static AudioBufferFactoryProvider create(AudioModule module,
                                                    Provider<LoopingThreadFactory> loopingThreadFactoryProvider) {
        return new AudioBufferFactoryProvider(module, loopingThreadFactoryProvider);
    }
}
