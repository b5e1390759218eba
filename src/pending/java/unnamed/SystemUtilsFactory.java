/*
 * Builds a new SystemUtils on each get(). It first takes a Context, an AudioManager, an
 * AnalyticsTracker and a TextToSpeechManagerImpl from their providers, in that order. Unlike the
 * other factories here, it calls the SystemUtils constructor directly rather than going through a
 * module method.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.elrefen.messenger.util.SystemUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SystemUtilsFactory implements Factory<SystemUtils> {
   private final ServicesModule module;
   private final Provider<Context> contextProvider;
   private final Provider<AudioManager> audioManagerProvider;
   private final Provider<AnalyticsTracker> analyticsTrackerProvider;
   private final Provider<TextToSpeechManagerImpl> textToSpeechManagerProvider;

   public SystemUtilsFactory(ServicesModule module, Provider<Context> contextProvider, Provider<AudioManager> audioManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<TextToSpeechManagerImpl> textToSpeechManagerProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.audioManagerProvider = audioManagerProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
      this.textToSpeechManagerProvider = textToSpeechManagerProvider;
   }

   @Override
   public SystemUtils get() {
      // The providers are read one after another, so anything they create on demand is created in
      // this order. An exception from any of them stops the build.
      Context context = contextProvider.get();
      AudioManager audioManager = audioManagerProvider.get();
      AnalyticsTracker analyticsTracker = analyticsTrackerProvider.get();
      TextToSpeechManagerImpl textToSpeechManager = textToSpeechManagerProvider.get();
      // The value checked here comes straight from a constructor, so it is never null, and the
      // check always passes.
      return Preconditions.checkNotNull(new SystemUtils(context, audioManager, analyticsTracker, textToSpeechManager), "Cannot return null from a non-@Nullable @Provides method");
   }
}
