/*
 * Dependency-injection factory that builds a new AudioEnvironment on every get() call, taking a
 * value from each of its four providers at that moment. The constructor is private, so instances
 * come only from the static create method. The providers are only stored at creation and are not
 * called until get() runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.audio.AudioSystem;

public final class AudioEnvironmentFactory implements Factory<AudioEnvironment> {
  private final Provider<Context> contextProvider;
  private final Provider<AudioSystem> audioSystemProvider;
  private final Provider<TelephonyManager> telephonyManagerProvider;
  private final Provider<Vibrator> vibratorProvider;

  private AudioEnvironmentFactory(Provider<Context> contextProvider,
      Provider<AudioSystem> audioSystemProvider,
      Provider<TelephonyManager> telephonyManagerProvider, Provider<Vibrator> vibratorProvider) {
    this.contextProvider = contextProvider;
    this.audioSystemProvider = audioSystemProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.vibratorProvider = vibratorProvider;
  }

  @Override
  public AudioEnvironment get() {
    // The providers are called in argument order: context, audio system, telephony manager, then
    // vibrator. An exception from any one of them aborts the build before the AudioEnvironment
    // exists.
    return new AudioEnvironment(contextProvider.get(),
        audioSystemProvider.get(),
        telephonyManagerProvider.get(),
        vibratorProvider.get());
  }

  public static AudioEnvironmentFactory create(Provider<Context> contextProvider,
      Provider<AudioSystem> audioSystemProvider,
      Provider<TelephonyManager> telephonyManagerProvider, Provider<Vibrator> vibratorProvider) {
    return new AudioEnvironmentFactory(contextProvider, audioSystemProvider, telephonyManagerProvider, vibratorProvider);
  }
}
