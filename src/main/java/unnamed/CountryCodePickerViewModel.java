/*
 * Holds the country picker's state in observable fields and filters the list as the query changes.
 * Setting countries schedules a background rebuild of a prefix index and resets the query, which
 * reruns the filter. A non-empty query waits for that rebuild, then collects codes under every
 * index key that starts with the normalized query and publishes the matching countries, in their
 * original order, to filteredCountries. An empty or null query shows the full list without using
 * the index.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CountryCodePickerViewModel {

  public final ObservableField<List<CountryCodeModel>> countries = new ObservableField<>(Collections.emptyList());
  public final ObservableField<List<CountryCodeModel>> filteredCountries = new ObservableField<>(Collections.emptyList());
  public final ObservableField<String> searchQuery = new ObservableField<>();
  public final ObservableInt selectedCountryCode = new ObservableInt();
  public final ItemListViewModel view;

  private final TaskRunner jobRunner;
  // Search keys (normalized name, code and "+code") mapped to the matching country codes
  private final Map<String, List<Integer>> prefixIndex = new HashMap<>();

  /**
   * Promise of the latest index rebuild; it is null until countries first change, and searches
   * then run straight away.
   */
  private Promise<Void, Throwable, Void> pendingSearch;

  public CountryCodePickerViewModel(ItemListViewModel view, TaskRunner jobRunner) {
    this.view = view;
    this.jobRunner = jobRunner;
    this.view.setTitle(R.string.country_code_picker_title);
    countries.addOnPropertyChangedCallback(new PropertyChangedCallback(this::onCountriesChanged));
    searchQuery.addOnPropertyChangedCallback(new PropertyChangedCallback(this::onSearchQueryChanged));
  }

  private void onCountriesChanged() {
    pendingSearch = jobRunner.postRunnableLegacy(this::rebuildPrefixIndex, JobConfig.SEARCH_JOB);
    // When the query is already empty, notifyChange reruns the filter so filteredCountries picks
    // up the new list; otherwise clearing the query triggers the rerun.
    if ("".equals(searchQuery.get())) {
      searchQuery.notifyChange();
    } else {
      searchQuery.set("");
    }
  }

  private void rebuildPrefixIndex() {
    prefixIndex.clear();
    Stream.of(countries.get()).forEach(this::indexCountry);
  }

  private void indexCountry(CountryCodeModel country) {
    // Each country gets three keys: its lowercased, normalized name, and for code 44 the keys "44"
    // and "+44".
    Stream.of(Arrays.asList(StringUtils2.normalize(country.country.toLowerCase()), String.valueOf(country.getCode()), "+" + country.getCode()))
        .forEach(key -> addPrefix(country, key));
  }

  private void onSearchQueryChanged() {
    final String query = searchQuery.get() != null
        ? StringUtils2.normalize(searchQuery.get().toLowerCase())
        : "";
    if (query.length() == 0) {
      filteredCountries.set(countries.get());
    } else if (pendingSearch == null) {
      filterCountries(query, null);
    } else {
      // Filtering is chained after the pending rebuild, so it reads the index that rebuild
      // produced.
      pendingSearch.onDone((PromiseHandlers.Emitter<Void>) aVoid -> this.filterCountries(query, aVoid));
    }
  }

  private void filterCountries(String query, Void aVoid) {
    jobRunner.postCallableLegacy(() -> this.findMatchingCountries(query), JobConfig.SEARCH_JOB.setDelay(0L).setUserResponsive())
        .onDone((PromiseHandlers.ResultCallback<List>) filteredCountries::set);
  }

  private List findMatchingCountries(String query) {
    // Scans every key rather than a sorted range, so query "4" matches "44" and "49". Codes from
    // all hits merge into a set, which drops duplicates.
    Set countryCodes = Stream.of(prefixIndex)
        .filter(entry -> matchesPrefix(query, entry))
        .map(Map.Entry::getValue)
        .flatMap(Stream::of)
        .collect(Collectors.toSet());
    // Filtering the original list keeps its order rather than the set's.
    return Stream.of(countries.get())
        .filter(country -> containsCountry(countryCodes, country))
        .collect(Collectors.toList());
  }

  private static boolean matchesPrefix(String query, Map.Entry entry) {
    return ((String) entry.getKey()).startsWith(query);
  }

  private static boolean containsCountry(Set set, CountryCodeModel country) {
    return set.contains(country.getCode());
  }

  /**
   * Codes are appended, so countries that share a key all appear under it.
   */
  private void addPrefix(CountryCodeModel country, String prefix) {
    List<Integer> indexes = prefixIndex.get(prefix);
    if (indexes == null) {
      indexes = new ArrayList<>();
      prefixIndex.put(prefix, indexes);
    }
    indexes.add(country.getCode());
  }

}
