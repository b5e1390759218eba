/*
 * Dagger factory that builds a VoipCallSoundManager from four providers; create only stores them,
 * and each get call resolves them.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.audio.AudioSystem;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipCallSoundManagerFactory implements Factory<VoipCallSoundManager> {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the TaskRunner that the manager posts its audio tasks to.
     */
    private final Provider<TaskRunner> schedulerProvider;
    private final Provider<AudioSystem> audioSystemProvider;
    /**
     * Supplies the AudioEnvironment the manager later reads to build its ring manager.
     */
    private final Provider<AudioEnvironment> ringManagerDepsProvider;

    private VoipCallSoundManagerFactory(
            Provider<Context> contextProvider,
            Provider<TaskRunner> schedulerProvider,
            Provider<AudioSystem> audioSystemProvider,
            Provider<AudioEnvironment> ringManagerDepsProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.audioSystemProvider = audioSystemProvider;
        this.ringManagerDepsProvider = ringManagerDepsProvider;
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until get runs.
     */
    public static VoipCallSoundManagerFactory create(
            Provider<Context> contextProvider,
            Provider<TaskRunner> schedulerProvider,
            Provider<AudioSystem> audioSystemProvider,
            Provider<AudioEnvironment> ringManagerDepsProvider) {
        return new VoipCallSoundManagerFactory(
                contextProvider, schedulerProvider, audioSystemProvider, ringManagerDepsProvider);
    }

    @Override
    public final VoipCallSoundManager get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<TaskRunner> schedulerProvider = this.schedulerProvider;
        Provider<AudioSystem> audioSystemProvider = this.audioSystemProvider;
        Provider<AudioEnvironment> ringManagerDepsProvider = this.ringManagerDepsProvider;
        // A new manager is built on every call, with providers read in constructor order: context,
        // task runner, audio system, audio environment; the result is not started, so its audio
        // calls are ignored until started is set.
        return new VoipCallSoundManager(contextProvider.get(),
                schedulerProvider.get(),
                audioSystemProvider.get(),
                ringManagerDepsProvider.get());
    }
}
