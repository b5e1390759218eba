package unnamed;

import com.elrefen.phone.PhoneFactory;

/**
 * Produces a LoginRepository, not a navigator. Every get() builds a new repository.
 */
public final class LoginNavigatorFactory2 implements mdq<LoginRepository> {
  private final mlg<DeferredFactory> deferredFactoryProvider;
  private final mlg<TaskRunner> taskRunnerProvider;
  private final mlg<AutoLoginProviders> autoLoginProvidersProvider;
  private final mlg<LoginApi> loginApiProvider;
  private final mlg<CodeRequestMapper> codeRequestMapperProvider;
  private final mlg<ContactMapper3> contactMapperProvider;
  private final mlg<CodeConfigMapper> codeConfigMapperProvider;
  private final mlg<SignUpConfigMapper> signUpConfigMapperProvider;
  private final mlg<OpenIdConfigMapper> openIdConfigMapperProvider;
  private final mlg<SmsAutoFillMapper> smsAutoFillMapperProvider;
  private final mlg<AccessCredentials> accessCredentialsProvider;
  private final mlg<PhoneFactory> phoneFactoryProvider;
  private final mlg<CodeConfigStore> codeConfigStoreProvider;
  private final mlg<NovumLoginStatsClient> novumLoginStatsClientProvider;
  private final mlg<FeedbackMapper> feedbackMapperProvider;
  private final mlg<AccountRepository> accountRepositoryProvider;
  private final mlg<AccountRepository> accountStorageProvider;
  private final mlg<Base64Utils> base64UtilsProvider;
  private final mlg<SecureRandomProvider> secureRandomProviderProvider;
  private final mlg<UriParser> uriParserProvider;
  private final mlg<LoginConfig> loginConfigProvider;
  
  /**
   * Parameters are stored one to one in the fields below. They are passed to LoginRepository in
   * this same order.
   */
  public LoginNavigatorFactory2(mlg<DeferredFactory> deferredFactoryProvider,
      mlg<TaskRunner> taskRunnerProvider,
      mlg<AutoLoginProviders> autoLoginProvidersProvider,
      mlg<LoginApi> loginApiProvider,
      mlg<CodeRequestMapper> codeRequestMapperProvider,
      mlg<ContactMapper3> contactMapperProvider,
      mlg<CodeConfigMapper> codeConfigMapperProvider,
      mlg<SignUpConfigMapper> signUpConfigMapperProvider,
      mlg<OpenIdConfigMapper> openIdConfigMapperProvider,
      mlg<SmsAutoFillMapper> smsAutoFillMapperProvider,
      mlg<AccessCredentials> accessCredentialsProvider,
      mlg<PhoneFactory> phoneFactoryProvider,
      mlg<CodeConfigStore> codeConfigStoreProvider,
      mlg<NovumLoginStatsClient> novumLoginStatsClientProvider,
      mlg<FeedbackMapper> feedbackMapperProvider,
      mlg<AccountRepository> accountRepositoryProvider,
      mlg<AccountRepository> accountStorageProvider,
      mlg<Base64Utils> base64UtilsProvider,
      mlg<SecureRandomProvider> secureRandomProvider,
      mlg<UriParser> uriParserProvider,
      mlg<LoginConfig> loginConfigProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.autoLoginProvidersProvider = autoLoginProvidersProvider;
    this.loginApiProvider = loginApiProvider;
    this.codeRequestMapperProvider = codeRequestMapperProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.codeConfigMapperProvider = codeConfigMapperProvider;
    this.signUpConfigMapperProvider = signUpConfigMapperProvider;
    this.openIdConfigMapperProvider = openIdConfigMapperProvider;
    this.smsAutoFillMapperProvider = smsAutoFillMapperProvider;
    this.accessCredentialsProvider = accessCredentialsProvider;
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.codeConfigStoreProvider = codeConfigStoreProvider;
    this.novumLoginStatsClientProvider = novumLoginStatsClientProvider;
    this.feedbackMapperProvider = feedbackMapperProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountStorageProvider = accountStorageProvider;
    this.base64UtilsProvider = base64UtilsProvider;
    this.secureRandomProviderProvider = secureRandomProvider;
    this.uriParserProvider = uriParserProvider;
    this.loginConfigProvider = loginConfigProvider;
  }

  @Override
  public final LoginRepository get() {
    // Each provider is queried once per call. Whether the returned dependencies are shared
    // therefore depends on the providers, not on this factory.
    return new LoginRepository(deferredFactoryProvider.get(), 
        taskRunnerProvider.get(), 
        autoLoginProvidersProvider.get(), 
        loginApiProvider.get(),
        codeRequestMapperProvider.get(),
        contactMapperProvider.get(),
        codeConfigMapperProvider.get(),
        signUpConfigMapperProvider.get(),
        openIdConfigMapperProvider.get(),
        smsAutoFillMapperProvider.get(),
        accessCredentialsProvider.get(),
        phoneFactoryProvider.get(),
        codeConfigStoreProvider.get(),
        novumLoginStatsClientProvider.get(),
        feedbackMapperProvider.get(),
        accountRepositoryProvider.get(),
        accountStorageProvider.get(),
        base64UtilsProvider.get(),
        secureRandomProviderProvider.get(),
        uriParserProvider.get(),
        loginConfigProvider.get());
  }
}
