/*
 * Presenter for the voice filter picker. It holds the filter list, the selected filter id and
 * flags for visibility and whether the initial filter was applied, and talks to its View through
 * the nested interface. hide() always closes the view, but records close analytics only when the
 * picker was visible.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public final class VoiceFiltersPresenter implements ListenerRegistry.Listener {

    final Resources resources;
    /**
     * Package-private so that FiltersHandler can refill it in place before passing it to the view.
     */
    List<VoiceCallFilterOption> filters;
    public String selectedFilterId;
    public boolean initialFilterApplied;
    public boolean isVisible;

    public final SoundsAndFiltersProvider soundsAndFiltersProvider;
    public final CallOperations callState;
    public final VoipFeatures navigator;
    public final ListenerRegistry sessionRepository;
    public final FilterApplier filterApplier;
    public final CallTracker analytics;
    /**
     * Must be set before hide() runs, since hide() calls it whether or not the picker is visible.
     */
    public VoiceFiltersPresenter.View view;

    public VoiceFiltersPresenter(
            Context context,
            SoundsAndFiltersProvider soundsAndFiltersProvider,
            CallOperations callState,
            VoipFeatures navigator,
            ListenerRegistry sessionRepository,
            FilterApplier filterApplier,
            CallTracker analytics) {

        this.resources = context.getResources();
        this.filters = new ArrayList<>();

        this.soundsAndFiltersProvider = soundsAndFiltersProvider;
        this.callState = callState;
        this.navigator = navigator;
        this.sessionRepository = sessionRepository;
        this.filterApplier = filterApplier;
        this.analytics = analytics;
        // Defaults to the stats id of the built-in no-filter entry that FiltersHandler puts first.
        this.selectedFilterId = "no_filter";
    }

    public final void hide() {
        if (isVisible) {
            analytics.trackEvent("voice_filter", "close");
            callState.router.trackCloseFilters(initialFilterApplied);
        }
        view.close();
        // Cleared after closing, so a second hide() closes the view again but tracks no second
        // close event.
        isVisible = false;
    }

    public interface View {

        void showFilters(List<VoiceCallFilterOption> filters);

        void showLoading();

        void hideLoading();

        void showError();

        void close();

        void selectPage(int position);

        void scrollToPage(int position);
    }
}
