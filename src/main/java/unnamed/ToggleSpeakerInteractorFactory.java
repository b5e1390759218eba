/*
 * Dagger factory that returns a new ToggleSpeakerInteractor on each get() call, wrapping the
 * AudioSystem its provider yields at that moment.
 */
package unnamed;

import com.elrefen.messenger.audio.AudioSystem;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ToggleSpeakerInteractorFactory implements Factory<ToggleSpeakerInteractor> {
    private final Provider<AudioSystem> audioSystemProvider;

    public ToggleSpeakerInteractorFactory(final Provider<AudioSystem> audioSystemProvider) {
        this.audioSystemProvider = audioSystemProvider;
    }

    @Override
    public ToggleSpeakerInteractor get() {
        return new ToggleSpeakerInteractor(audioSystemProvider.get());
    }
}
