package unnamed;

import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.exceptions.DiscoverabilityGenericError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Drives the discoverability screen: it loads the help topics, shows a topic's suggestions under
 * the topic's title, and sends a chosen suggestion to the conversation.
 */
public final class DiscoverabilityPresenter {

    /** Which level the screen shows: the topics, or one topic's suggestions. */
    public enum DiscoverabilityStatus {
        CATEGORIES_SHOWN,
        SUGGESTIONS_SHOWN
    }

    public AssistantDiscoverabilityView view;
    public DiscoverabilityStatus status = DiscoverabilityStatus.CATEGORIES_SHOWN;
    /** The title of the topic shown last, until the back button reports it. */
    public String lastTopic;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final DiscoverabilityStore store;
    public final AssistantPermissionsChecker permissions;
    public final AssistantAvailabilityChecker availability;
    public final NetworkStateChecker connectivity;
    public final AnalyticsTrackerBoundProductB analyticsTracker;
    public final AssistantStatistics statistics;

    public DiscoverabilityPresenter(DiscoverabilityStore store, AssistantPermissionsChecker permissions,
            AssistantAvailabilityChecker availability, NetworkStateChecker connectivity,
            AnalyticsTrackerBoundProductB analyticsTracker, AssistantStatistics statistics) {
        this.store = store;
        this.permissions = permissions;
        this.availability = availability;
        this.connectivity = connectivity;
        this.analyticsTracker = analyticsTracker;
        this.statistics = statistics;
    }

    /**
     * Loads the topics and shows them; back tells that the user came back from a topic, so that
     * the topics come in from the other side. A failure shows the discoverability error.
     */
    public void loadCategories(boolean back) {
        disposables.add(store.loadCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (view == null) {
                        return;
                    }
                    view.hideLoading();
                    view.hideBack();
                    if (result.isLeft()) {
                        view.showError(new DiscoverabilityGenericError());
                    } else if (back) {
                        view.setBackElements(result.getRight());
                    } else {
                        view.setElements(result.getRight());
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showError(new DiscoverabilityGenericError());
                    }
                }));
    }

    /** Shows the suggestions of the chosen topic under its title, with the back button. */
    public void onCategorySelected(String id, String title) {
        lastTopic = title;
        status = DiscoverabilityStatus.SUGGESTIONS_SHOWN;
        analyticsTracker.tracker.track(new AnalyticsEvent("assistant_help_tapped", "topic_tapped", title));
        if (view != null) {
            view.setTitle(title);
            view.showBack();
            view.setSecondLevelElements(store.getSuggestions(id));
        }
    }

    /** Sends the chosen suggestion (its value) to the conversation as the user's message. */
    public void onSuggestionSelected(String id) {
        if (view != null) {
            view.sendRequestToConversation(new AssistantRequest(id, AssistantRequest.Type.MESSAGE));
        }
    }
}
