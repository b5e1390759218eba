package unnamed;

import com.elrefen.deferred.Promise;

import java.util.List;

/**
 * The promise resolves with a list of CountryCode2 entries and has no failure value.
 */
public interface ContactsProvider {

  Promise<List<CountryCode2>, Void, Void> fetchContacts();
}
