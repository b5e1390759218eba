package unnamed;

import com.elrefen.deferred.Promise;

import java.util.List;

/**
 * The promise resolves with a list of CountryCodeModel entries and has no failure value.
 */
public interface ContactsProvider {

  Promise<List<CountryCodeModel>, Void, Void> fetchContacts();
}
