/*
 * Dagger factory for LoginRepository. It holds 21 providers and resolves every one of them on each
 * get(), passing the results positionally into a new repository, so every call yields a fresh
 * LoginRepository. Nothing is resolved when the factory is built, only when get() runs. The
 * argument order in get() must match the LoginRepository constructor exactly, because several
 * dependencies share a type and a mismatch there would still compile.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.phone.PhoneFactory;

public final class LoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<DeferredFactory> deferredFactoryProvider;
  private final Provider<TaskRunner> taskRunnerProvider;
  private final Provider<AutoLoginProviders> autoLoginProvidersProvider;
  private final Provider<LoginApi> loginApiProvider;
  private final Provider<CodeRequestMapper> codeRequestMapperProvider;
  private final Provider<CountryCodeMapper> contactMapperProvider;
  private final Provider<CodeConfigMapper> codeConfigMapperProvider;
  private final Provider<SignUpConfigMapper> signUpConfigMapperProvider;
  private final Provider<OpenIdConfigMapper> openIdConfigMapperProvider;
  private final Provider<SmsAutoFillMapper> smsAutoFillMapperProvider;
  private final Provider<AccessCredentials> accessCredentialsProvider;
  private final Provider<PhoneFactory> phoneFactoryProvider;
  private final Provider<CodeConfigStore> codeConfigStoreProvider;
  private final Provider<NovumLoginStatsClient> novumLoginStatsClientProvider;
  private final Provider<FeedbackMapper> feedbackMapperProvider;
  /**
   * This field and accountStorageProvider have the same type, so only their position in the
   * constructor call tells them apart. Swapping them compiles but hands each dependency to the
   * other's slot.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<AccountRepository> accountStorageProvider;
  private final Provider<Base64Utils> base64UtilsProvider;
  /**
   * The constructor parameter is named secureRandomProvider, but it is stored here under a longer
   * name.
   */
  private final Provider<SecureRandomProvider> secureRandomProviderProvider;
  private final Provider<UriParser> uriParserProvider;
  private final Provider<LoginConfig> loginConfigProvider;
  
  /**
   * Each parameter is stored unchanged with no null checks, so a null provider only fails later,
   * when get() dereferences it.
   */
  public LoginRepositoryFactory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<TaskRunner> taskRunnerProvider,
      Provider<AutoLoginProviders> autoLoginProvidersProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<CodeRequestMapper> codeRequestMapperProvider,
      Provider<CountryCodeMapper> contactMapperProvider,
      Provider<CodeConfigMapper> codeConfigMapperProvider,
      Provider<SignUpConfigMapper> signUpConfigMapperProvider,
      Provider<OpenIdConfigMapper> openIdConfigMapperProvider,
      Provider<SmsAutoFillMapper> smsAutoFillMapperProvider,
      Provider<AccessCredentials> accessCredentialsProvider,
      Provider<PhoneFactory> phoneFactoryProvider,
      Provider<CodeConfigStore> codeConfigStoreProvider,
      Provider<NovumLoginStatsClient> novumLoginStatsClientProvider,
      Provider<FeedbackMapper> feedbackMapperProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountRepository> accountStorageProvider,
      Provider<Base64Utils> base64UtilsProvider,
      Provider<SecureRandomProvider> secureRandomProvider,
      Provider<UriParser> uriParserProvider,
      Provider<LoginConfig> loginConfigProvider) {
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
    // The arguments follow the field order exactly. Adding a dependency means changing the field,
    // the constructor parameter, the assignment and this call in step.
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
