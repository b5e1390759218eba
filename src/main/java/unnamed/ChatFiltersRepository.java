/*
 * Fetches the voice filter list from the server and caches it through CachedDataSource.
 * fetchFromApi sends a GetFiltersRequest, then turns the response into a ChatFilterCollection, or
 * turns any ApiError into a GetSoundsAndFiltersException. getChatFilters is the public entry point
 * and passes its own name string to getData; whether cached or fresh data is served is decided
 * there.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.push2talk.domain.ChatFilterCollection;
import com.elrefen.messenger.push2talk.domain.filter.FilterType;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.common.GetSoundsAndFiltersException;

import java.util.List;

public final class ChatFiltersRepository
    extends CachedDataSource<ChatFilterCollection, GetSoundsAndFiltersException, Void> {

  /**
   * Only FilterType.pitch is requested, by its enum name.
   */
  private static final String[] filterNames = { FilterType.pitch.name() };

  private final NeoContainer neoContainer;
  private final EmptyPlaceholder filterStore;

  public ChatFiltersRepository(NeoContainer neoContainer, EmptyPlaceholder filterStore,
      KeyValueStorage keyValueStorage,
      DeviceInfoProvider deviceInfoProvider, DeferredFactory deferredFactory,
      TaskRunner taskRunner) {
    super(taskRunner, deferredFactory, ChatFilterCollection.class, keyValueStorage,
        deviceInfoProvider);
    this.neoContainer = neoContainer;
    this.filterStore = filterStore;
  }

  @Override public final Promise<ChatFilterCollection, GetSoundsAndFiltersException, Void> fetchFromApi() {
    GetFiltersRequest request = new GetFiltersRequest(filterNames);
    // thenOrFail maps a success through toCollection and a failure through toException.
    return neoContainer.neo.request(request)
        .thenOrFail(response -> toCollection(response), e -> toException(e));
  }

  /**
   * Copies each SoundFilter into a VoiceFilterItem at the same index, so the array keeps the
   * response order. An empty list gives an empty collection. The response carries no preview path.
   */
  private ChatFilterCollection toCollection(GetFiltersResponse response) {
    List<SoundFilter> filters = new SoundFilterList(response.filters).filters;
    VoiceFilterItem[] voiceFilters = new VoiceFilterItem[filters.size()];
    for (int i = filters.size() - 1; i >= 0; i--) {
      SoundFilter filter = filters.get(i);
      voiceFilters[i] = new VoiceFilterItem(filter.id, filter.type,
          filter.position, filter.name, filter.value,
          null, filter.imageUrl, filter.premium);
    }
    return new ChatFilterCollection(voiceFilters);
  }

  /**
   * The ApiError's details are not carried over, so every failure becomes the same exception type
   * with no message.
   */
  private static GetSoundsAndFiltersException toException(ApiError apiError) {
    return new GetSoundsAndFiltersException();
  }

  /**
   * The returned promise resolves to the collection, or rejects with GetSoundsAndFiltersException
   * when the fetch fails.
   */
  public final Promise<ChatFilterCollection, GetSoundsAndFiltersException, Void> getChatFilters() {
    return getData("ChatFiltersRepository");
  }

}
