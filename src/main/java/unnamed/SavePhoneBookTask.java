/*
 * Replaces the selected phone book off the calling thread. savePhoneBookAsync queues a job on the
 * TaskRunner and returns a promise that settles when the job ends. The job clears all cached phone
 * book state, writes the new entry through the repository and then notifies the registry's
 * listeners; the first exception rejects the promise and skips the remaining steps.
 */
package unnamed;

import javax.inject.Provider;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

public final class SavePhoneBookTask implements SelectPhoneBook {
    private final TaskRunner executor;
    private final DeferredFactory deferredFactory;
    private final PhoneBookRepository repository;
    private final Provider<ListenerRegistry> eventBusProvider;
    private final PhoneBookCacheClearer cacheClearer;

    public SavePhoneBookTask(
        TaskRunner executor,
        DeferredFactory deferredFactory,
        PhoneBookRepository repository,
        Provider<ListenerRegistry> eventBusProvider,
        PhoneBookCacheClearer cacheClearer
    ) {
        this.executor = executor;
        this.deferredFactory = deferredFactory;
        this.repository = repository;
        this.eventBusProvider = eventBusProvider;
        this.cacheClearer = cacheClearer;
    }

    @Override
    public Promise<Void, Exception, Void> savePhoneBookAsync(final PhoneBook phoneBook) {
        final Deferred<Void, Exception, Void> deferred = deferredFactory.createDeferred();
        // The promise is returned before the job runs, so the caller always receives it still
        // pending.
        executor.postRunnableLegacy(() -> SavePhoneBookTask.this.savePhoneBookInternal(phoneBook, deferred), JobConfig.DEFAULT);
        return deferred;
    }

    private void savePhoneBookInternal(PhoneBook phoneBook, Deferred<Void, Exception, Void> deferred) {
        try {
            // Clearing runs first, so if updateEntry then throws, the old cached book is already
            // gone when the promise rejects.
            cacheClearer.execute();
            repository.updateEntry(phoneBook);
            eventBusProvider.get().notifyListeners();
        } catch (Exception e) {
            deferred.reject(e);
            return;
        }
        // Resolve sits outside the try, so an exception thrown by resolve itself is not routed
        // into reject.
        deferred.resolve(null);
    }
}
