/*
 * Loads and selects phone books through the remote source and caches the chosen one. Each public
 * async method creates a deferred from the factory, returns it at once and settles it later from
 * the API callbacks. Results are mapped to domain objects. API errors become a PhoneBookError that
 * separates connectivity failures from all others. Selecting an entry clears the
 * first-contact-sync flag before caching it, while cacheEntry only writes to the cache.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.phonebooks.domain.PhoneBookError;

public final class PhoneBookRepository {
  public final DeferredFactory deferredFactory;
  public final PhoneBookRemoteSource phoneBookApi;
  private final PhoneBookMapper mapper;
  public final PhoneBookStorage cache;
  private final ContactsCacheController sessionManager;

  public PhoneBookRepository(DeferredFactory deferredFactory,
                      PhoneBookRemoteSource apiService,
                      PhoneBookMapper mapper,
                      PhoneBookStorage cache,
                      ContactsCacheController sessionManager) {
    this.deferredFactory = deferredFactory;
    this.phoneBookApi = apiService;
    this.mapper = mapper;
    this.cache = cache;
    this.sessionManager = sessionManager;
  }

  public final Promise<Optional<PhoneBook>, PhoneBookError, Void> loadPhoneBook() {
    Deferred2 deferred = deferredFactory.newDeferred();
    phoneBookApi.neo.request(new GetPhoneBookRequest()).done(
            phoneBookDto -> onMapped(deferred, phoneBookDto)).fail(
            apiError -> rejectOnError(deferred, apiError));
    return deferred;
  }

  private void onMapped(Deferred2 deferred, PhoneBookDto phoneBookDto) {
    deferred.resolve(PhoneBookMapper.toPhoneBook(phoneBookDto));
  }

  public final Promise<Void, PhoneBookError, Void> updateEntry(PhoneBook link) {
    Deferred2 deferred = deferredFactory.newDeferred();
    // Local entries never reach the server: the flag is cleared, the entry is cached and the
    // promise resolves synchronously before it is returned.
    if (link.isLocal()) {
      saveLocally(link);
      deferred.resolve(null);
    } else {
      // For remote entries the cache is written only after the server accepts the selection. On
      // failure nothing is cached and the sync flag is left alone.
      phoneBookApi.neo.submit(new SelectInitialPhoneBookRequest(link.id)).fold(
              apiError -> rejectWithError(deferred, apiError), emptyResult -> saveOnError(link, deferred, emptyResult));
    }
    return deferred;
  }

  private Deferred rejectWithError(Deferred2 deferred, ApiError error) {
    return deferred.reject(toPhoneBookError(error));
  }

  private Deferred saveOnError(PhoneBook link, Deferred2 deferred, EmptyApiResult emptyResult) {
    saveLocally(link);
    return deferred.resolve(null);
  }

  public final void cacheEntry(PhoneBook link) {
    cache.savePhoneBook(link.id, link);
  }

  private void saveLocally(PhoneBook link) {
    sessionManager.clearFirstContactSyncFlag();
    cache.savePhoneBook(link.id, link);
  }

  private static PhoneBookError toPhoneBookError(ApiError apiError) {
    // Only a ConnectivityApiError maps to NO_CONNECTION; every other ApiError maps to UNKNOWN.
    return apiError instanceof ConnectivityApiError
            ? new PhoneBookError(PhoneBookError.Reason.NO_CONNECTION)
            : new PhoneBookError(PhoneBookError.Reason.UNKNOWN);
  }

  private void rejectOnError(Deferred2 deferred, ApiError error) {
    deferred.reject(toPhoneBookError(error));
  }
}
