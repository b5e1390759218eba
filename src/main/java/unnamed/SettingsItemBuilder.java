/*
 * Maps one settings entry to a clickable group item, choosing it by the type looked up from the
 * entry's native key, and appends that item to the caller's list. When an item's command runs, it
 * sends the entry's raw event if there is one and logs a click with the entry's analytics category
 * and action plus a notification label. It then opens the detail screen for the matching section
 * and, for orderable entries, passes the entry and the same list to the tooltip helper. Two types
 * are added only when their feature checks pass at build time. Marketing entries that carry
 * marketing info open a detail screen with that URL and send no raw event.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.settings.domain.SettingType;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

/**
 * Turns one SettingsEntry into zero or one SettingsGroupItem appended to subItems. Each item's click
 * opens its matching section.
 */
public final class SettingsItemBuilder {

    /**
     * Only its sessionController's context is used, to build detail commands.
     */
    private final LogoutController fragmentFactory;
    /**
     * Receives click analytics through trackClick.
     */
    private final SettingsAnalytics settingsUpdater;
    private final SupportAreaEnabledUseCase supportFeatureFlag;
    private final TicketingEnabledUseCase ticketFeatureFlag;
    /**
     * Invoked on clicks of orderable entries, with the entry and the item list.
     */
    private final HideHighlightedSetting tooltipHelper;
    /**
     * Receives the entry's raw event on click, when one is set.
     */
    private final SendUserEvent urlOpener;

    public SettingsItemBuilder(LogoutController fragmentFactory,
            SettingsAnalytics settingsUpdater,
            SupportAreaEnabledUseCase supportFeatureFlag,
            TicketingEnabledUseCase ticketFeatureFlag,
            HideHighlightedSetting tooltipHelper,
            SendUserEvent urlOpener) {
        this.fragmentFactory = fragmentFactory;
        this.settingsUpdater = settingsUpdater;
        this.supportFeatureFlag = supportFeatureFlag;
        this.ticketFeatureFlag = ticketFeatureFlag;
        this.tooltipHelper = tooltipHelper;
        this.urlOpener = urlOpener;
    }

    /**
     * Nothing is added when the native key maps to no type, when a feature check fails, or when
     * the type has no case below. displayIcon and itemHasNotification pass straight into the item,
     * but the text label derived from itemHasNotification is captured by the click command, so it
     * keeps the value from build time rather than click time.
     */
    public final void buildItems(
            SettingsEntry setting,
            List<BaseViewModel> subItems,
            Optional<Integer> displayIcon,
            boolean itemHasNotification) {

        Optional<SettingType> settingType = SettingType.fromNativeKey(setting.metadata.nativeKey);
        // For example, itemHasNotification true gives the label "with_notification" for every
        // click on this item.
        String hasNotification = itemHasNotification ? "with_notification" : "no_notification";
        String settingTitle = setting.title;
        String settingId = setting.id;

        // The lambdas below capture setting and subItems, so a later click works on the same list
        // instance the item was added to.
        settingType.ifPresent(type -> {
            switch (type) {
                case MANAGE_SESSION:
                    subItems.add(createItem(settingId, settingTitle, displayIcon, () -> openManageSession(setting, subItems, hasNotification), itemHasNotification));
                    break;
                case PIM_SYNC:
                    subItems.add(createItem(settingId, settingTitle, displayIcon, () -> openPimSync(setting, subItems, hasNotification), itemHasNotification));
                    break;
                case PERSONAL_DATA:
                    subItems.add(createItem(settingId, settingTitle, displayIcon, () -> openPersonalData(setting, subItems, hasNotification), itemHasNotification));
                    break;
                case DIAGNOSTICS:
                    subItems.add(createItem(settingId, settingTitle, displayIcon, () -> openDiagnostics(setting, subItems, hasNotification), itemHasNotification));
                    break;
                case MARKETING_COMMS:
                    // A non-null marketingInfo selects the variant that carries a URL; null falls
                    // back to the plain section item, which behaves like the other cases.
                    Optional.ofNullable(setting.metadata.marketingInfo).ifPresentOrElse(
                            marketingUrl -> addMarketingItem(subItems, settingId, settingTitle, displayIcon, setting, hasNotification, itemHasNotification, marketingUrl),
                            () -> addMarketingCommsItem(subItems, settingId, settingTitle, displayIcon, setting, hasNotification, itemHasNotification)
                    );
                    break;
                case SERVICE_COMMS:
                    subItems.add(createItem(settingId, settingTitle, displayIcon, () -> openServiceComms(setting, subItems, hasNotification), itemHasNotification));
                    break;
                case VOICEMAIL:
                    subItems.add(createItem(settingId, settingTitle, displayIcon, () -> openVoicemail(setting, subItems, hasNotification), itemHasNotification));
                    break;
                case SECURITY:
                    subItems.add(createItem(settingId, settingTitle, displayIcon, () -> openSecurity(setting, subItems, hasNotification), itemHasNotification));
                    break;
                case SUPPORT_AREA:
                    // Checked only while building; a click does not check the flag again.
                    if (supportFeatureFlag.isSupportAreaEnabled()) {
                        subItems.add(createItem(settingId, settingTitle, displayIcon, () -> openSupportArea(setting, subItems, hasNotification), itemHasNotification));
                    }
                    break;
                case SUPPORT_TICKET_LIST:
                    // Uses the same build-time gating as the support area, with the ticketing
                    // check instead.
                    if (ticketFeatureFlag.isTicketingEnabled()) {
                        subItems.add(createItem(settingId, settingTitle, displayIcon, () -> openSupportTicketList(setting, subItems, hasNotification), itemHasNotification));
                    }
                    break;
            }
        });
    }

    /**
     * Each open* wrapper like this one only fixes the section passed to openSettingSection.
     */
    private void openManageSession(SettingsEntry setting, List<BaseViewModel> subItems, String hasNotification) {
        openSettingSection(SettingSection.MANAGE_SESSION, setting, subItems, hasNotification);
    }

    private void openPimSync(SettingsEntry setting, List<BaseViewModel> subItems, String hasNotification) {
        openSettingSection(SettingSection.PIM_SYNC, setting, subItems, hasNotification);
    }

    private void openPersonalData(SettingsEntry setting, List<BaseViewModel> subItems, String hasNotification) {
        openSettingSection(SettingSection.PERSONAL_DATA, setting, subItems, hasNotification);
    }

    private void openDiagnostics(SettingsEntry setting, List<BaseViewModel> subItems, String hasNotification) {
        openSettingSection(SettingSection.DIAGNOSTICS, setting, subItems, hasNotification);
    }

    /**
     * Builds the item for marketing entries that carry marketing info. Its click differs from
     * openSettingSection in skipping the raw event and in passing the URL to the detail screen.
     */
    private void addMarketingItem(
            List<BaseViewModel> subItems,
            String settingId,
            String settingTitle,
            Optional<Integer> displayIcon,
            SettingsEntry setting,
            String hasNotification,
            boolean itemHasNotification,
            String marketingUrl
    ) {
        subItems.add(createItem(
                settingId,
                settingTitle,
                displayIcon,
                () -> runMarketingUpdate(
                        settingTitle,
                        marketingUrl,
                        setting,
                        hasNotification,
                        subItems
                ),
                itemHasNotification
        ));
    }

    private void runMarketingUpdate(
            String settingTitle,
            String marketingUrl,
            SettingsEntry setting,
            String hasNotification,
            List<BaseViewModel> subItems
    ) {
        // The order here is detail screen, then click log, then the tooltip step, whereas
        // openSettingSection logs the click before it opens the screen.
        openMarketingCommsDetail(settingTitle, marketingUrl);
        saveSetting(setting.metadata.analyticsCategory, setting.metadata.analyticsAction, hasNotification);
        addSubItems(setting, subItems);
    }

    private void openMarketingCommsDetail(String settingTitle, String marketingUrl) {
        SettingsContextHolder contextProvider = fragmentFactory.sessionController;
        SettingsDetailCommand action = new SettingsDetailCommand(contextProvider.context);
        action.title = settingTitle;
        action.settingSection = SettingSection.MARKETING_COMMS;
        // marketingUrl comes from a present Optional, so infoUrl is present on this path.
        action.infoUrl = Optional.ofNullable(marketingUrl);
        action.execute();
    }

    private void addMarketingCommsItem(
            List<BaseViewModel> subItems,
            String settingId,
            String settingTitle,
            Optional<Integer> displayIcon,
            SettingsEntry setting,
            String hasNotification,
            boolean itemHasNotification
    ) {
        subItems.add(createItem(
                settingId,
                settingTitle,
                displayIcon,
                () -> openMarketingComms(setting, subItems, hasNotification),
                itemHasNotification
        ));
    }

    private void openMarketingComms(SettingsEntry setting, List<BaseViewModel> subItems, String hasNotification) {
        openSettingSection(SettingSection.MARKETING_COMMS, setting, subItems, hasNotification);
    }

    private void openServiceComms(SettingsEntry setting, List<BaseViewModel> subItems, String hasNotification) {
        openSettingSection(SettingSection.SERVICE_COMMS, setting, subItems, hasNotification);
    }

    private void openVoicemail(SettingsEntry setting, List<BaseViewModel> subItems, String hasNotification) {
        openSettingSection(SettingSection.VOICEMAIL, setting, subItems, hasNotification);
    }

    private void openSecurity(SettingsEntry setting, List<BaseViewModel> subItems, String hasNotification) {
        openSettingSection(SettingSection.SECURITY, setting, subItems, hasNotification);
    }

    private void openSupportArea(SettingsEntry setting, List<BaseViewModel> subItems, String hasNotification) {
        openSettingSection(SettingSection.SUPPORT_AREA, setting, subItems, hasNotification);
    }

    private void openSupportTicketList(SettingsEntry setting, List<BaseViewModel> subItems, String hasNotification) {
        openSettingSection(SettingSection.SUPPORT_TICKET_LIST, setting, subItems, hasNotification);
    }

    /**
     * Static and stateless; settingTitle is passed to the item as a CharSequence.
     */
    private static SettingsGroupItem createItem(String settingId, CharSequence settingTitle, Optional<Integer> displayIcon, ActionCommand command, boolean hasNotification) {
        return new SettingsGroupItem(settingId, settingTitle, displayIcon, command, hasNotification);
    }

    private void openSettingSection(
            SettingSection targetFragment,
            SettingsEntry setting,
            List<BaseViewModel> subItems,
            String hasNotification
    ) {
        // Sent only when rawEvent is non-null, and it goes out before the click log and the
        // navigation.
        Optional.ofNullable(setting.metadata.rawEvent).ifPresent(urlOpener::sendRawEvent);
        saveSetting(setting.metadata.analyticsCategory, setting.metadata.analyticsAction, hasNotification);
        // The entry's title becomes the detail screen title.
        openSettingsDetail(targetFragment, setting.title);
        addSubItems(setting, subItems);
    }

    private void addSubItems(SettingsEntry setting, List<BaseViewModel> subItems) {
        // Non-orderable entries skip the tooltip helper entirely; for orderable ones the helper
        // receives the same list the item was added to.
        if (setting.orderable) {
            tooltipHelper.invoke(setting, subItems);
        }
    }

    private void saveSetting(String settingKey, String settingValue, String hasNotification) {
        // Callers pass the entry's analytics category and action as the first two arguments and
        // the notification label as the third.
        settingsUpdater.trackClick(settingKey, settingValue, hasNotification);
    }

    private void openSettingsDetail(SettingSection fragment, String title) {
        SettingsContextHolder contextProvider = fragmentFactory.sessionController;
        // A new command is built on each click with the session controller's context; infoUrl is
        // not set here, unlike in the marketing detail.
        SettingsDetailCommand action = new SettingsDetailCommand(contextProvider.context);
        action.title = title;
        action.settingSection = fragment;
        action.execute();
    }
}
