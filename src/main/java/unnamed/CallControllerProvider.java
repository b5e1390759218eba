/*
 * Dagger factory that builds a CallController from six injected providers. Each get call asks
 * every provider for an instance and passes them, in one fixed order, to the CallController
 * constructor, so every call yields a new controller. Whether the dependencies themselves are
 * shared between controllers depends only on how their providers are bound.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.elrefen.messenger.voip.CallController;
import com.elrefen.messenger.audio.AudioSystem;

public final class CallControllerProvider implements Factory<CallController> {
   private final Provider<Context> contextProvider;
   private final Provider<AudioSystem> callAudioRouterProvider;
   /**
    * Field names do not match what the providers return; callStateTrackerProvider, for example,
    * yields a VoipServiceConnector. The position in the constructor call, not the name, decides
    * which CallController parameter each one feeds.
    */
   private final Provider<VoipServiceConnector> callStateTrackerProvider;
   private final Provider<HangUpCallAction> callSessionManagerProvider;
   private final Provider<CallDialogLauncher> callUiProvider;
   private final Provider<RxSchedulerPlugins> callLoggerProvider;

   /**
    * The providers are only stored here and none is called, so no dependency is built until get
    * runs.
    */
   public CallControllerProvider(Provider<Context> contextProvider, Provider<AudioSystem> callAudioRouterProvider, Provider<VoipServiceConnector> callStateTrackerProvider, Provider<HangUpCallAction> callSessionManagerProvider, Provider<CallDialogLauncher> callUiProvider, Provider<RxSchedulerPlugins> callLoggerProvider) {
      this.contextProvider = contextProvider;
      this.callAudioRouterProvider = callAudioRouterProvider;
      this.callStateTrackerProvider = callStateTrackerProvider;
      this.callSessionManagerProvider = callSessionManagerProvider;
      this.callUiProvider = callUiProvider;
      this.callLoggerProvider = callLoggerProvider;
   }

   @Override
   public final CallController get() {
      Provider<Context> contextProvider = this.contextProvider;
      Provider<AudioSystem> callAudioRouterProvider = this.callAudioRouterProvider;
      Provider<VoipServiceConnector> callStateTrackerProvider = this.callStateTrackerProvider;
      Provider<HangUpCallAction> callSessionManagerProvider = this.callSessionManagerProvider;
      Provider<CallDialogLauncher> callUiProvider = this.callUiProvider;
      Provider<RxSchedulerPlugins> callLoggerProvider = this.callLoggerProvider;
      // The arguments follow CallController's constructor order: context, audio system, service
      // connector, hang-up action, dialog launcher, scheduler plugins.
      return new CallController(contextProvider.get(), callAudioRouterProvider.get(), callStateTrackerProvider.get(), callSessionManagerProvider.get(), callUiProvider.get(), callLoggerProvider.get());
   }
}
