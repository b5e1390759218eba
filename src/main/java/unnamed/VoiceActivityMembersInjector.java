/*
 * Static setters that write the presenter, the AudioSystem and the BluetoothSystem into a
 * VoiceActivity's fields. Each overwrites its field directly with no checks, and none reads
 * another field, so they can run in any order.
 */
package unnamed;

import com.elrefen.messenger.audio.AudioSystem;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;

public final class VoiceActivityMembersInjector {
    public static void injectCallPresenter(
            final VoiceActivity instance, final VoiceActivityPresenter callPresenter) {
        instance.callPresenter = callPresenter;
    }

    public static void injectAudioSystem(
            final VoiceActivity instance, final AudioSystem audioSystem) {
        instance.audioSystem = audioSystem;
    }

    public static void injectBluetoothManager(
            final VoiceActivity instance, final BluetoothSystem bluetoothManager) {
        instance.bluetoothManager = bluetoothManager;
    }
}
