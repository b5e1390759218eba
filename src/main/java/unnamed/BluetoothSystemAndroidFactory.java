/*
 * Builds BluetoothSystemAndroid instances for dependency injection. Each get call resolves the
 * context, audio manager and ContextHolder2 providers at that moment. It passes the MediaPlayer
 * provider itself, not a player, so the created object can obtain players later.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.elrefen.messenger.audio.BluetoothSystemAndroid;

public final class BluetoothSystemAndroidFactory implements Factory<BluetoothSystemAndroid> {
    private final Provider<Context> contextProvider;
    private final Provider<AudioManager> audioManagerProvider;
    private final Provider<ContextHolder2> contextHolderProvider;
    private final Provider<MediaPlayer> mediaPlayerProvider;

    /**
     * Private, so instances come only from create.
     */
    private BluetoothSystemAndroidFactory(Provider<Context> contextProvider, Provider<AudioManager> audioManagerProvider, Provider<ContextHolder2> contextHolderProvider, Provider<MediaPlayer> mediaPlayerProvider) {
        this.contextProvider = contextProvider;
        this.audioManagerProvider = audioManagerProvider;
        this.contextHolderProvider = contextHolderProvider;
        this.mediaPlayerProvider = mediaPlayerProvider;
    }

    public static BluetoothSystemAndroidFactory create(Provider<Context> contextProvider, Provider<AudioManager> audioManagerProvider, Provider<ContextHolder2> contextHolderProvider, Provider<MediaPlayer> mediaPlayerProvider) {
        return new BluetoothSystemAndroidFactory(contextProvider, audioManagerProvider, contextHolderProvider, mediaPlayerProvider);
    }

    @Override
    public final BluetoothSystemAndroid get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<AudioManager> audioManagerProvider = this.audioManagerProvider;
        Provider<ContextHolder2> contextHolderProvider = this.contextHolderProvider;
        Provider<MediaPlayer> mediaPlayerProvider = this.mediaPlayerProvider;
        // A new BluetoothSystemAndroid is built on every call; nothing is cached between calls.
        return new BluetoothSystemAndroid(contextProvider.get(), audioManagerProvider.get(), contextHolderProvider.get(), mediaPlayerProvider);
    }
}
