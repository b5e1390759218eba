/*
 * Dagger factory for CallDialogLauncher, reached through the static create method because the
 * constructor is private. On get, the helper and the last-call-info factory are resolved at once,
 * while the two command providers are handed over unresolved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallDialogLauncherProvider implements Factory<CallDialogLauncher> {
   private final Provider<ConnectCallCommandBuilder> dialogHelperProvider;
   private final Provider<OutgoingCallCommand> dialogFactoryProvider;
   private final Provider<CallActionCommand> dialogProvider;
   private final Provider<CallInfoFactory> lastCallInfoProvider;

   private CallDialogLauncherProvider(Provider<ConnectCallCommandBuilder> dialogHelperProvider, Provider<OutgoingCallCommand> dialogFactoryProvider, Provider<CallActionCommand> dialogProvider, Provider<CallInfoFactory> lastCallInfoProvider) {
      this.dialogHelperProvider = dialogHelperProvider;
      this.dialogFactoryProvider = dialogFactoryProvider;
      this.dialogProvider = dialogProvider;
      this.lastCallInfoProvider = lastCallInfoProvider;
   }

   /**
    * The only way to obtain this factory. It keeps the four providers without calling any of them.
    */
   public static final CallDialogLauncherProvider create(Provider<ConnectCallCommandBuilder> dialogHelperProvider, Provider<OutgoingCallCommand> dialogFactoryProvider, Provider<CallActionCommand> dialogProvider, Provider<CallInfoFactory> lastCallInfoProvider) {
      return new CallDialogLauncherProvider(dialogHelperProvider, dialogFactoryProvider, dialogProvider, lastCallInfoProvider);
   }

   @Override
   public final CallDialogLauncher get() {
      Provider<ConnectCallCommandBuilder> dialogHelperProvider = this.dialogHelperProvider;
      Provider<OutgoingCallCommand> dialogFactoryProvider = this.dialogFactoryProvider;
      Provider<CallActionCommand> dialogProvider = this.dialogProvider;
      Provider<CallInfoFactory> lastCallInfoProvider = this.lastCallInfoProvider;
      // dialogFactoryProvider and dialogProvider are passed as Provider objects rather than
      // instances. CallDialogLauncher.launch calls dialogProvider.get() on every launch, so
      // resolving it here would tie one command to the launcher for its whole life.
      return new CallDialogLauncher(dialogHelperProvider.get(), dialogFactoryProvider, dialogProvider, lastCallInfoProvider.get());
   }
}
