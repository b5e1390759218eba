/*
 * Serves the contacts request with the repository's login-options promise, returned unchanged, so
 * the CountryCodeModel list comes from that call.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.List;

public final class ContactsProviderImpl implements ContactsProvider {

  private final LoginRepository loginService;

  public ContactsProviderImpl(LoginRepository loginService) {
    this.loginService = loginService;
  }

  @Override
  public Promise<List<CountryCodeModel>, Void, Void> fetchContacts() {
    return loginService.getLoginOptions();
  }
}
