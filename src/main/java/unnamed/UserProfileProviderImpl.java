/*
 * Answers fetchUserProfile with the repository's sign-up config promise, so callers receive that
 * SignUpConfigMetadata unchanged.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class UserProfileProviderImpl implements UserProfileProvider {

  private final LoginRepository loginService;

  public UserProfileProviderImpl(LoginRepository loginService) {
    this.loginService = loginService;
  }

  @Override
  public Promise<SignUpConfigMetadata, Exception, Void> fetchUserProfile() {
    return loginService.getSignUpConfig();
  }
}
