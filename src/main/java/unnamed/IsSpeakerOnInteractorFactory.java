/*
 * Dagger factory that returns a new IsSpeakerOnInteractor on each get() call, wrapping the
 * AudioSystem its provider yields at that moment.
 */
package unnamed;

import com.elrefen.messenger.audio.AudioSystem;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsSpeakerOnInteractorFactory implements Factory<IsSpeakerOnInteractor> {
    private final Provider<AudioSystem> audioSystemProvider;

    public IsSpeakerOnInteractorFactory(final Provider<AudioSystem> audioSystemProvider) {
        this.audioSystemProvider = audioSystemProvider;
    }

    @Override
    public IsSpeakerOnInteractor get() {
        return new IsSpeakerOnInteractor(audioSystemProvider.get());
    }
}
