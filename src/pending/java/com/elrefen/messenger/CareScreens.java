package com.elrefen.messenger;

import com.elrefen.messenger.accountwidget.ui.AccountWidgetSettingsActivity;
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;
import com.elrefen.messenger.cacheviewer.view.CacheViewerActivity;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.explore.detail.ui.view.ExploreDetailActivity;
import com.elrefen.messenger.explore.resolveurl.ui.view.ExploreResolveUrlActivity;
import com.elrefen.messenger.explore.termsandconditions.ui.view.ExploreTermsAndConditionsActivity;
import com.elrefen.messenger.ipcommlineselector.view.IpCommsLineSelectorActivity;
import com.elrefen.messenger.settings.ui.view.SettingsGroupActivity;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.elrefen.messenger.support.chat.ui.view.OpenSupportChatActivity;
import com.elrefen.messenger.support.legacyticketing.ui.view.CreateLegacyTicketActivity;
import com.elrefen.messenger.support.postsurvey.ui.PostSurveyActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivity;
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailActivity;
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListActivity;
import com.elrefen.messenger.telcoprofile.view.TelcoProfileActivity;
import com.elrefen.messenger.transfer.view.TransferActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import unnamed.ActivityModule;

/**
 * The care part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class CareScreens {
    private final MessengerAppComponent app;

    public CareScreens(MessengerAppComponent app) {
        this.app = app;
    }

    public SettingsGroupActivity.SettingsGroupComponent settingsGroupBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("settingsGroupBuilder: not wired yet");
    }

    public SettingsDetailActivity.SettingsDetailComponent settingsDetailBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("settingsDetailBuilder: not wired yet");
    }

    public DeepLinkingActivity.InjectionComponent deepLinkingBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("deepLinkingBuilder: not wired yet");
    }

    public AppUpdateActivity.AppUpdateComponent appUpdateBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("appUpdateBuilder: not wired yet");
    }

    public CreateTicketActivity.InjectionComponent createTicketBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("createTicketBuilder: not wired yet");
    }

    public CreateLegacyTicketActivity.Builder createLegacyTicketBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("createLegacyTicketBuilder: not wired yet");
    }

    public OpenSupportChatActivity.Builder openSupportChatBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("openSupportChatBuilder: not wired yet");
    }

    public TicketsListActivity.Builder ticketsListBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("ticketsListBuilder: not wired yet");
    }

    public TicketDetailActivity.Builder ticketDetailBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("ticketDetailBuilder: not wired yet");
    }

    public ExploreResolveUrlActivity.InjectionComponent exploreResolveUrlBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("exploreResolveUrlBuilder: not wired yet");
    }

    public ExploreDetailActivity.InjectionComponent exploreDetailBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("exploreDetailBuilder: not wired yet");
    }

    public ExploreTermsAndConditionsActivity.Builder exploreTermsBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("exploreTermsBuilder: not wired yet");
    }

    public CacheViewerActivity.InjectionComponent cacheViewerBuilder() {
        throw new UnsupportedOperationException("cacheViewerBuilder: not wired yet");
    }

    public WebViewActivity.InjectionComponent webViewBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("webViewBuilder: not wired yet");
    }

    public TransferActivity.Builder transferBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("transferBuilder: not wired yet");
    }

    public TelcoProfileActivity.Builder telcoProfileBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("telcoProfileBuilder: not wired yet");
    }

    public AccountWidgetSettingsActivity.Builder accountWidgetSettingsBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("accountWidgetSettingsBuilder: not wired yet");
    }

    public PostSurveyActivity.Builder postSurveyBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("postSurveyBuilder: not wired yet");
    }

    public IpCommsLineSelectorActivity.Builder ipCommsLineSelectorBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("ipCommsLineSelectorBuilder: not wired yet");
    }
}
