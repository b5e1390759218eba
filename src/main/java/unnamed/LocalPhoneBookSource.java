/*
 * Serves the phone book from the preference-backed cache reached through the repository, both
 * directly and as a promise.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

public final class LocalPhoneBookSource implements PhoneBookAsyncSource {
    private final PhoneBookRepository repository;

    public LocalPhoneBookSource(PhoneBookRepository repository) {
        this.repository = repository;
    }

    @Override
    public Promise<Optional<PhoneBook>, Exception, Void> getPhoneBookAsync() {
        // The deferred is resolved before it is returned, so the cache is read on the caller's
        // thread and the promise is never rejected here.
        Deferred<Optional<PhoneBook>, Exception, Void> deferred = repository.deferredFactory.createDeferred();
        deferred.resolve(repository.cache.loadPhoneBook());
        return deferred;
    }

    @Override
    public Optional<PhoneBook> getPhoneBook() {
        return repository.cache.loadPhoneBook();
    }
}
