/*
 * Dagger factory that returns a new SetSpeakerOnInteractor on each get() call, wrapping the
 * AudioSystem its provider yields at that moment.
 */
package unnamed;

import com.elrefen.messenger.audio.AudioSystem;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetSpeakerOnInteractorFactory implements Factory<SetSpeakerOnInteractor> {
    private final Provider<AudioSystem> audioSystemProvider;

    public SetSpeakerOnInteractorFactory(final Provider<AudioSystem> audioSystemProvider) {
        this.audioSystemProvider = audioSystemProvider;
    }

    @Override
    public SetSpeakerOnInteractor get() {
        return new SetSpeakerOnInteractor(audioSystemProvider.get());
    }
}
