package unnamed;

import com.elrefen.deferred.Promise;

/**
 * Resolves with no value on success and rejects with an Exception.
 */
public interface PhoneBookLoader {

  Promise<Void, Exception, Void> load();
}
