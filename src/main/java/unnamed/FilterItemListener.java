/*
 * Callbacks raised by FiltersPanel: retry after an error, and a picked VoiceFilterItem.
 */
package unnamed;

public interface FilterItemListener {
    void onRetry();

    void onFilterSelected(VoiceFilterItem VoiceFilterItem);
}
