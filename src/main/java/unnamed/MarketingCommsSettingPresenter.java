/*
 * Shows the marketing-communications opt-in for a bound view and keeps it current. bind stores the
 * view and an optional info URL and picks a preference-set or an empty layout by whether that URL
 * exists. It then requests the marketingComms setting. Both the final result and any progress
 * value that carries a setting mark opt-in or opt-out and render the subscription text. The info
 * URL is shared state: it decides that layout, what renderSubscription shows and whether
 * openInfoUrl acts. bind must run before renderSubscription, which uses the view.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

public final class MarketingCommsSettingPresenter {
    /**
     * Holds the promise from the most recent bind; each bind requests a new one and attaches fresh
     * handlers to it.
     */
    public Promise<CommsSetting, Exception, OptionalValue<CommsSetting>> commsSettingPromise;
    private final MarketingCommsRepository commsRepository;
    public final SaveMarketingCommsSetting commsSettingsStore;
    private final Clock timeProvider;
    private final UrlOpener urlHandler;
    public final SettingsAnalytics analyticsTracker;
    public boolean isLoading = false;
    MarketingCommsView view;
    /**
     * Empty until bind supplies a value; while it is empty, openInfoUrl does nothing.
     */
    private Optional<String> infoUrl = Optional.empty();

    public MarketingCommsSettingPresenter(SaveMarketingCommsSetting commsSettingsStore, MarketingCommsRepository commsRepository, Clock timeProvider, UrlOpener urlHandler, SettingsAnalytics analyticsTracker) {
        this.commsSettingsStore = commsSettingsStore;
        this.commsRepository = commsRepository;
        this.timeProvider = timeProvider;
        this.urlHandler = urlHandler;
        this.analyticsTracker = analyticsTracker;
    }

    public final void bind(MarketingCommsView marketingCommsView, Optional<String> infoUrl) {
        this.view = marketingCommsView;
        this.infoUrl = infoUrl;
        // With a URL, the view shows the preference-set state and refreshes its title; without
        // one, it stops loading and shows the empty state. Neither branch uses the URL's text.
        infoUrl.ifPresentOrElse(url -> onInfoUrlChanged(url), () -> onNotFound());
        Promise<CommsSetting, Exception, OptionalValue<CommsSetting>> promise = this.commsRepository.commsSettingRepository.getSetting("marketingComms");
        this.commsSettingPromise = promise;
        this.commsSettingPromise.onDone(new PromiseHandlers.Handler2(marketingCommsView) {
            @Override
            public final void onResult(Object t) {
                CommsSetting it = (CommsSetting) t;
                boolean optIn = it.enabled;
                if (optIn) {
                    MarketingCommsSettingPresenter.this.view.showOptInSelected();
                } else {
                    MarketingCommsSettingPresenter.this.view.showOptOutSelected();
                }
                MarketingCommsSettingPresenter.this.renderSubscription(optIn);
            }
        }).onProgress(new ProgressCallbacks.ViewHandler(marketingCommsView) {
            @Override
            public final void onProgress(Object o) {
                OptionalValue comms = (OptionalValue) o;
                Optional<CommsSetting> value = comms.value;
                // A progress value may carry no setting; only a present one updates the view,
                // rendered exactly as the final result is.
                if (value.isPresent()) {
                    CommsSetting commsSetting = (CommsSetting) comms.value.get();
                    boolean optIn = commsSetting.enabled;
                    if (optIn) {
                        MarketingCommsSettingPresenter.this.view.showOptInSelected();
                    } else {
                        MarketingCommsSettingPresenter.this.view.showOptOutSelected();
                    }
                    MarketingCommsSettingPresenter.this.renderSubscription(optIn);
                }
            }
        });
    }

    public final void openInfoUrl() {
        this.infoUrl.ifPresent(url -> this.urlHandler.openUrl(url));
    }

    private void onNotFound() {
        this.view.hideLoading();
        this.view.showEmptyState();
    }

    public final void renderSubscription(boolean optIn) {
        // A present info URL takes priority over the flag: the saved preference is shown whether
        // optIn is true or false. Example: with no URL, true gives showOptIn and false gives
        // showOptOut.
        if (this.infoUrl.isPresent()) {
            this.view.showSavedPreference();
        } else if (optIn) {
            this.view.showOptIn();
        } else {
            this.view.showOptOut();
        }
    }

    private void onInfoUrlChanged(String url) {
        this.view.showPreferenceSet();
        this.view.updateTitle();
    }

    public interface MarketingCommsView {
        void hideLoading();

        void showEmptyState();

        void showOptIn();

        void showOptInSelected();

        void showOptOut();

        void showOptOutSelected();

        void showPreferenceSet();

        void showSavedPreference();

        void updateTitle();
    }
}
