/*
 * Builds a LoginNavigator for dependency injection from seven providers that create captures. Each
 * get call resolves every provider once and passes the values to a new LoginNavigator. Each call
 * therefore yields a separate navigator with freshly requested collaborators.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class LoginNavigatorFactory implements Factory<LoginNavigator> {
  /**
   * Must supply an Activity, since LoginNavigator casts its context and would throw otherwise.
   */
  private final Provider<Context> contextProvider;
  private final Provider<MainActivityNavigator> mainNavigatorProvider;
  private final Provider<VerifyPhoneCommandFactory> dialogsProvider;
  private final Provider<LoginRouter> loginResultHandlerProvider;
  private final Provider<Refreshable> sessionStoreProvider;
  /**
   * In LoginNavigator.finishLogin, this value decides whether MainActivity is restarted with the
   * profile action.
   */
  private final Provider<ConnectedCheck> startFromProfileFlagProvider;
  private final Provider<UrlNavigator> profileLinkerProvider;

  /**
   * Private so that the only entry point is the static create, which takes the same parameters in
   * the same order.
   */
  private LoginNavigatorFactory(Provider<Context> contextProvider, Provider<MainActivityNavigator> mainNavigatorProvider, Provider<VerifyPhoneCommandFactory> dialogsProvider, Provider<LoginRouter> loginResultHandlerProvider, Provider<Refreshable> sessionStoreProvider, Provider<ConnectedCheck> startFromProfileFlagProvider, Provider<UrlNavigator> profileLinkerProvider) {
    this.contextProvider = contextProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.dialogsProvider = dialogsProvider;
    this.loginResultHandlerProvider = loginResultHandlerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.startFromProfileFlagProvider = startFromProfileFlagProvider;
    this.profileLinkerProvider = profileLinkerProvider;
  }

  public static LoginNavigatorFactory create(Provider<Context> contextProvider, Provider<MainActivityNavigator> mainNavigatorProvider, Provider<VerifyPhoneCommandFactory> dialogsProvider, Provider<LoginRouter> loginResultHandlerProvider, Provider<Refreshable> sessionStoreProvider, Provider<ConnectedCheck> startFromProfileFlagProvider, Provider<UrlNavigator> profileLinkerProvider) {
    return new LoginNavigatorFactory(contextProvider, mainNavigatorProvider, dialogsProvider, loginResultHandlerProvider, sessionStoreProvider, startFromProfileFlagProvider, profileLinkerProvider);
  }

  @Override
  public final LoginNavigator get() {
    // Argument order follows the LoginNavigator constructor: context, main navigator, dialogs,
    // login router, session store, start-from-profile flag, then profile linker.
    return new LoginNavigator(this.contextProvider.get(), this.mainNavigatorProvider.get(), this.dialogsProvider.get(), this.loginResultHandlerProvider.get(), this.sessionStoreProvider.get(), this.startFromProfileFlagProvider.get(), this.profileLinkerProvider.get());
  }
}
