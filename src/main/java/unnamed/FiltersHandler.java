/*
 * Promise result handler that refills the presenter's filter list from a fetched
 * VoiceCallFilterList. It puts a built-in no-filter entry first and then shows the list on the
 * view.
 */
package unnamed;

public final class FiltersHandler extends PromiseHandlers.Handler2 {

    final VoiceFiltersPresenter presenter;

    public FiltersHandler(VoiceFiltersPresenter presenter, VoiceFiltersPresenter.View view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        VoiceCallFilterList filterList = (VoiceCallFilterList) result;
        // Clearing first means a repeated result replaces the list instead of appending to it.
        presenter.filters.clear();
        presenter.filters.addAll(filterList.items);
        VoiceCallFilterOption notFilter =
                new VoiceCallFilterOption(0,
                                          presenter.resources.getString(2131821477),
                                          "",
                                          "#3B3F53",
                                          "no_filter");
        // Inserted at index 0 after the fetched items, so it is the first page. Its empty image
        // url gives the placeholder icon in the pager, and its stats id "no_filter" matches the
        // presenter's default selection.
        presenter.filters.add(0, notFilter);
        presenter.view.showFilters(presenter.filters);
    }
}
