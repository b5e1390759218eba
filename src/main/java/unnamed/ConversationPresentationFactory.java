/*
 * Assembles a ConversationPresentationModel for a conversation and its optional contact: banner
 * type, header, banner, menu options, chat bar state and toolbar, each chosen by switching on the
 * conversation type, with unlisted types handled like INDIVIDUAL. Menu items come from
 * ConversationMenuOptionsFactory, banners from ConversationBannerProvider, chat bar data from
 * ChatBarDataFactory and the header from ConversationHeaderProvider. A conversation counts as
 * hidden when its id is hidden or the contact is a PhoneBookContactList; hidden individual and
 * default conversations get the hidden banner and no chat bar. updateMenuOptions and updateHeader
 * later refresh parts of an existing model.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ConversationPresentationBannerType;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.phone.PhoneFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class ConversationPresentationFactory {

    private final ConversationViewFactory viewFactory;
    private final ConversationBannerProvider bannerProvider;
    private final ChatBarDataFactory chatBarDataFactory;
    private final HiddenNumberChecker contentRepository;
    private final ConversationMenuOptionsFactory menuOptionsFactory;
    private final CallStateNotifier chatBarSettings;
    private final PhoneFactory phoneFactory;
    private final ConversationHeaderProvider headerProvider;

    public ConversationPresentationFactory(ConversationBannerProvider bannerProvider,
            ConversationMenuOptionsFactory menuOptionsFactory,
            ChatBarDataFactory chatBarDataFactory, ConversationViewFactory viewFactory,
            CallStateNotifier chatBarSettings, PhoneFactory phoneFactory,
            HiddenNumberChecker contentRepository,
            ConversationHeaderProvider headerProvider) {
        this.bannerProvider = bannerProvider;
        this.menuOptionsFactory = menuOptionsFactory;
        this.chatBarDataFactory = chatBarDataFactory;
        this.viewFactory = viewFactory;
        this.chatBarSettings = chatBarSettings;
        this.phoneFactory = phoneFactory;
        this.headerProvider = headerProvider;
        this.contentRepository = contentRepository;
    }

    /**
     * The model's fields are filled under these names: footer gets the header from buildHeader,
     * header gets the banner from resolveBanner, and participants gets the menu items, so readers
     * of the model must use the same mapping.
     */
    public ConversationPresentationModel createPresentation(ConversationWrapper conversation,
            ConversationParticipant contact,
            boolean hideHistory) {
        ConversationPresentationModel presentation = new ConversationPresentationModel(conversation);
        presentation.setContactCard(contact);
        presentation.bannerType = resolveBannerType(conversation, contact);
        presentation.footer = buildHeader(conversation, contact);
        presentation.header = resolveBanner(conversation, contact);
        // buildMenuOptions reads presentation.conversation, so the model must already hold the
        // conversation, which its constructor sets.
        presentation.participants = buildMenuOptions(presentation, hideHistory);
        presentation.setParticipantInfo(buildChatBar(conversation, contact));
        ConversationToolbar conversationViewModel;
        switch (conversation.getConversationType()) {
            // Only a full group or an individual conversation gets a toolbar bound to a data
            // source and the conversation id; every other case gets an empty ConversationToolbar.
            case GROUP:
                if (conversation.isFull()) {
                    conversationViewModel = new ConversationToolbar(viewFactory.groupDataSource,
                            conversation.getConversationId());
                } else {
                    conversationViewModel = new ConversationToolbar();
                }
                break;
            case INDIVIDUAL:
                conversationViewModel = new ConversationToolbar(viewFactory.individualDataSource,
                        conversation.getConversationId());
                break;
            case ALPHANUMERIC:
            default:
                conversationViewModel = new ConversationToolbar();
        }
        presentation.toolbar = conversationViewModel;
        return presentation;
    }

    /**
     * Does nothing for a null model or a broadcast conversation id, which keep the menu items they
     * already have.
     */
    public void updateMenuOptions(ConversationPresentationModel presentation, boolean hideHistory) {
        if (presentation != null && !presentation.conversation.getConversationId().isBroadcast()) {
            presentation.participants = buildMenuOptions(presentation, hideHistory);
        }
    }

    /**
     * Uses the contact already stored on the model; presentation must not be null.
     */
    public void updateHeader(ConversationPresentationModel presentation) {
        ConversationHeader header = buildHeader(presentation.conversation,
                presentation.getContactCard());
        presentation.footer = header;
    }

    public ConversationBanner resolveBanner(ConversationWrapper conversation,
            ConversationParticipant contact) {
        ConversationBanner banner;
        switch (conversation.getConversationType()) {
            case GROUP:
                banner = bannerProvider.groupBanner(conversation);
                break;
            case ALPHANUMERIC:
                banner = bannerProvider.alphanumericBanner(conversation);
                break;
            case INDIVIDUAL:
            default:
                banner = resolveDefaultBanner(conversation, contact);
        }
        return banner;
    }

    /**
     * Within GROUP, only the CHANNEL group type gets channel options; every other group type gets
     * the regular group options.
     */
    private Set<ConversationMenuItem> buildMenuOptions(ConversationPresentationModel presentation,
            boolean showDeleteHistory) {
        ConversationWrapper conversation = presentation.conversation;
        Set<ConversationMenuItem> conversationMenuItems;
        switch (conversation.getConversationType()) {
            case GROUP:
                switch (conversation.getGroupType()) {
                    case CHANNEL:
                        conversationMenuItems = menuOptionsFactory.buildChannelOptions(conversation,
                                showDeleteHistory);
                        break;
                    default:
                        conversationMenuItems = menuOptionsFactory.buildConversationOptions(conversation,
                                showDeleteHistory);
                        break;
                }
                break;
            case ALPHANUMERIC:
                conversationMenuItems = menuOptionsFactory.buildAlphanumericOptions(conversation,
                        showDeleteHistory);
                break;
            case INDIVIDUAL:
            default:
                conversationMenuItems = menuOptionsFactory.buildDefaultOptions(conversation,
                        showDeleteHistory);
                break;
        }
        return conversationMenuItems;
    }

    /**
     * Checked in order: a channel gets ENGAGEMENT even without a contact; otherwise a null contact
     * gives NONE; a contact without an id whose conversation is not hidden gives ADD_CONTACT.
     * Example: a non-channel conversation whose contact has no id but whose conversation id is
     * hidden yields NONE.
     */
    public static ConversationPresentationBannerType resolveBannerType(
            ConversationWrapper conversation,
            ConversationParticipant contact) {
        ConversationPresentationBannerType bannerType;
        if (isChannel(conversation)) {
            bannerType = ConversationPresentationBannerType.ENGAGEMENT;
        } else if (contact == null) {
            bannerType = ConversationPresentationBannerType.NONE;
        } else if (shouldShowAddContact(conversation, contact)) {
            bannerType = ConversationPresentationBannerType.ADD_CONTACT;
        } else {
            bannerType = ConversationPresentationBannerType.NONE;
        }
        return bannerType;
    }

    /**
     * Requires a non-null contact; resolveBannerType ensures this by testing for null first.
     */
    private static boolean shouldShowAddContact(ConversationWrapper conversation, ConversationParticipant contact) {
        return !contact.hasId() && !isHidden(conversation, contact);
    }

    /**
     * Compares the group type only, without checking that the conversation type is GROUP.
     */
    private static boolean isChannel(ConversationWrapper conversation) {
        return conversation.getGroupType() == GroupType.CHANNEL;
    }

    private ConversationBanner resolveDefaultBanner(ConversationWrapper conversation, ConversationParticipant contact) {
        if (isHidden(conversation, contact)) {
            return bannerProvider.hiddenBanner();
        } else {
            return bannerProvider.contactBanner(contact);
        }
    }

    /**
     * Returns null when there is no chat bar data or for ALPHANUMERIC. Groups always show the
     * balance flag and show the request flag only while no call is in progress; other types get
     * both flags through wrapChatBar.
     */
    public ChatBarState buildChatBar(ConversationWrapper conversation, ConversationParticipant contact) {
        ChatBarState.Builder builder;
        ChatBarData chatBarData = createChatBarData(conversation, contact);
        // createChatBarData already returns null for ALPHANUMERIC and for hidden default
        // conversations, so those end here.
        if (chatBarData == null) {
            return null;
        }
        switch (conversation.getConversationType()) {
            case GROUP:
                builder = new ChatBarState.Builder(chatBarData);
                builder.showBalanceFlag = true;
                if (!chatBarSettings.callStateMonitor.isInCall()) {
                    builder.showRequestFlag = true;
                }
                break;
            case ALPHANUMERIC:
                return null;
            case INDIVIDUAL:
            default:
                builder = wrapChatBar(chatBarData);
        }
        return builder != null ? builder.build() : null;
    }

    /**
     * Returns null for null data; otherwise a builder with both the request and balance flags set.
     */
    private static ChatBarState.Builder wrapChatBar(ChatBarData chatBarData) {
        ChatBarState.Builder builder;
        if (chatBarData != null) {
            builder = new ChatBarState.Builder(chatBarData);
            builder.showRequestFlag = true;
            builder.showBalanceFlag = true;
        } else {
            builder = null;
        }
        return builder;
    }

    /**
     * Group data carries the id, the read-only and full flags and two tracking values derived from
     * the conversation and contact; ALPHANUMERIC gets no data.
     */
    private ChatBarData createChatBarData(ConversationWrapper conversation, ConversationParticipant contact) {
        ChatBarData chatBarData;
        switch (conversation.getConversationType()) {
            case GROUP:
                chatBarData = chatBarDataFactory.createGroupChatBarData(conversation.getConversationId(),
                        conversation.isReadOnlyGroup(),
                        conversation.isFull(),
                        ConversationTypeStatsMapper.getConversationTypeForTracking(conversation, contact),
                        ConversationTypeStatsMapper.getConversationTypeEventValueForTracking(contact));
                break;
            case ALPHANUMERIC:
                return null;
            case INDIVIDUAL:
            default:
                chatBarData = createDefaultChatBarData(conversation, contact);
        }
        return chatBarData;
    }

    /**
     * A hidden conversation gets no bar. An individual conversation gets plain bar data tied to
     * its id, and any other non-group type gets balance-transfer bar data without an id. When a
     * contact is known, the first number from findParticipants is set on the data.
     */
    private ChatBarData createDefaultChatBarData(ConversationWrapper conversation, ConversationParticipant contact) {
        if (isHidden(conversation, contact)) {
            return null;
        }
        ChatBarData chatBarData = null;
        if (conversation.isIndividual()) {
            chatBarData = chatBarDataFactory.createPlainChatBarData(conversation.getConversationId(),
                    ConversationTypeStatsMapper.getConversationTypeForTracking(conversation, contact),
                    ConversationTypeStatsMapper.getConversationTypeEventValueForTracking(contact));
        } else {
            chatBarData = chatBarDataFactory.createBalanceTransferBarData(
                    ConversationTypeStatsMapper.getConversationTypeForTracking(conversation, contact),
                    ConversationTypeStatsMapper.getConversationTypeEventValueForTracking(contact));
        }
        // findParticipants reads the contact's phones, and the data must exist to receive the
        // number, so both must be non-null.
        if (chatBarData != null && contact != null) {
            Collection<PhoneNumber> participants = findParticipants(conversation.getConversationId(),
                    contact);
            if (!participants.isEmpty()) {
                chatBarData.setPhoneNumber(participants.iterator().next());
            }
        }
        return chatBarData;
    }

    /**
     * The header is built from the conversation alone; the contact is passed to resolveContact
     * only when it is non-null.
     */
    private ConversationHeader buildHeader(ConversationWrapper conversation, ConversationParticipant conversationInformation) {
        Optional<String> participant = conversation.getOptionalPhoneNumber();
        Optional.ofNullable(conversationInformation).ifPresent(contentRepository -> resolveContact(participant, contentRepository));
        return headerProvider.createHeader(conversation);
    }

    /**
     * The contact may be null; isContactDirectory then returns false, so only the conversation id
     * decides.
     */
    private static boolean isHidden(ConversationWrapper conversation, ConversationParticipant conversationInformation) {
        return conversation.getConversationId().isHidden() || isContactDirectory(
                conversationInformation);
    }

    /**
     * For a user id, every primary phone of the contact is returned in order; for any other id,
     * only the contact's phone matching the id's msisdn, or an empty list when none matches.
     */
    private static Collection<PhoneNumber> findParticipants(ConversationId conversationId,
            ConversationParticipant conversationInformation) {
        if (conversationId.isUser()) {
            return Stream.of(conversationInformation.getPhones())
                    .filter(ContactDetails::isPrimary)
                    .map(ContactDetails::getPhoneNumber).collect(Collectors.toList());
        } else {
            return conversationInformation.findPhone(conversationId.getMsisdn())
                    .map(ConversationPresentationFactory::singleParticipant)
                    .orElse(Collections.emptyList());
        }
    }

    private static Collection singleParticipant(ContactDetails contactDetails) {
        return Collections.singleton(contactDetails.getPhoneNumber());
    }

    private static boolean isContactDirectory(ConversationParticipant conversationInformation) {
        return conversationInformation != null && conversationInformation instanceof PhoneBookContactList;
    }

    /**
     * With a participant number, the contact's matching phone is returned, falling back to
     * ContactDetails built from the unparsed number when none matches. With no participant number,
     * the result is the contact's first primary phone, or empty if it has none.
     */
    private Optional resolveContact(Optional participant, ConversationParticipant contact) {
        Optional resolvedContact = Optional.empty();
        if (participant.isPresent()) {
            resolvedContact = contact.findPhone((String) participant.get());
            if (!resolvedContact.isPresent()) {
                resolvedContact = Optional.of(
                        ContactDetails.fromPhoneNumber(phoneFactory.createPhoneUnparsed((String) participant.get(), false)));
            }
        }
        return !resolvedContact.isPresent() ? Stream.of(contact.getPhones())
                .filter(ContactDetails::isPrimary)
                .findFirst() : resolvedContact;
    }
}
