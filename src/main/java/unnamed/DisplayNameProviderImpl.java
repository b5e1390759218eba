package unnamed;

import com.elrefen.deferred.Promise;

public final class DisplayNameProviderImpl implements DisplayNameProvider {

  private final LoginRepository loginService;

  public DisplayNameProviderImpl(LoginRepository loginService) {
    this.loginService = loginService;
  }

  @Override
  public Promise<String, Void, Void> fetchDisplayName() {
    // Returns the repository's phone input hint request as is (the repository keeps the init's
    // phoneInputHint as its privacy policy URL).
    return loginService.getPrivacyPolicyUrl();
  }
}
