/*
 * Dagger factory that returns a new SetSpeakerOffInteractor on each get() call, wrapping the
 * AudioSystem its provider yields at that moment.
 */
package unnamed;

import com.elrefen.messenger.audio.AudioSystem;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetSpeakerOffInteractorFactory implements Factory<SetSpeakerOffInteractor> {
    private final Provider<AudioSystem> audioSystemProvider;

    public SetSpeakerOffInteractorFactory(final Provider<AudioSystem> audioSystemProvider) {
        this.audioSystemProvider = audioSystemProvider;
    }

    @Override
    public SetSpeakerOffInteractor get() {
        return new SetSpeakerOffInteractor(audioSystemProvider.get());
    }
}
