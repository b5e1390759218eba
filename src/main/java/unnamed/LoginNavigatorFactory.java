package unnamed;

import android.content.Context;

/**
 * Builds a new LoginNavigator on every get(), fetching all seven dependencies at that call.
 */
public final class LoginNavigatorFactory implements mdq<LoginNavigator> {
  private final mlg<Context> contextProvider;
  private final mlg<MainActivityNavigator> mainNavigatorProvider;
  private final mlg<VerifyPhoneCommandFactory> dialogsProvider;
  private final mlg<LoginRouter> loginResultHandlerProvider;
  private final mlg<Refreshable> sessionStoreProvider;
  private final mlg<ConnectedCheck> startFromProfileFlagProvider;
  private final mlg<UrlNavigator> profileLinkerProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private LoginNavigatorFactory(mlg<Context> contextProvider, mlg<MainActivityNavigator> mainNavigatorProvider, mlg<VerifyPhoneCommandFactory> dialogsProvider, mlg<LoginRouter> loginResultHandlerProvider, mlg<Refreshable> sessionStoreProvider, mlg<ConnectedCheck> startFromProfileFlagProvider, mlg<UrlNavigator> profileLinkerProvider) {
    this.contextProvider = contextProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.dialogsProvider = dialogsProvider;
    this.loginResultHandlerProvider = loginResultHandlerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.startFromProfileFlagProvider = startFromProfileFlagProvider;
    this.profileLinkerProvider = profileLinkerProvider;
  }

  public static LoginNavigatorFactory create(mlg<Context> contextProvider, mlg<MainActivityNavigator> mainNavigatorProvider, mlg<VerifyPhoneCommandFactory> dialogsProvider, mlg<LoginRouter> loginResultHandlerProvider, mlg<Refreshable> sessionStoreProvider, mlg<ConnectedCheck> startFromProfileFlagProvider, mlg<UrlNavigator> profileLinkerProvider) {
    return new LoginNavigatorFactory(contextProvider, mainNavigatorProvider, dialogsProvider, loginResultHandlerProvider, sessionStoreProvider, startFromProfileFlagProvider, profileLinkerProvider);
  }

  @Override
  public final LoginNavigator get() {
    // The argument order must match the LoginNavigator constructor: context, main navigator,
    // dialogs, login result handler, session store, profile flag, profile linker.
    return new LoginNavigator(this.contextProvider.get(), this.mainNavigatorProvider.get(), this.dialogsProvider.get(), this.loginResultHandlerProvider.get(), this.sessionStoreProvider.get(), this.startFromProfileFlagProvider.get(), this.profileLinkerProvider.get());
  }
}
