/*
 * Decides which banner card the conversation screen's view shows, driven by onStateChanged with
 * each new presentation model. The model's banner type picks the path. NONE clears the card.
 * ADD_CONTACT shows an add-contact card when the participant qualifies. ENGAGEMENT subscribes once
 * to a stream of show or hide decisions, and each true decision loads a promotion or suggestion
 * card on the io scheduler and shows it on the main thread. The public view field is used without
 * a null check, so it must be set before states arrive; all subscriptions go into disposables.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.NoWhenBranchMatchedException;

import android.net.Uri;

import com.elrefen.commons.log.Logger;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class ConversationBannerPresenter implements Dismissable {
    private final ConversationBannerCardFactory cardFactory;
    private final HiddenNumberChecker settingsStore;

    private final PhoneBookAsyncSource featureFlags;

    private final GetConversationEngagementCard engagementRepository;
    private final ShouldShowConversationEngagementCard engagementUseCase;
    /**
     * The latest model passed to onStateChanged. getConversationId and onComplete read it, so both
     * throw if no state has arrived yet.
     */
    private ConversationPresentationModel state;
    /**
     * Set on the first ENGAGEMENT state and never reset. Later ENGAGEMENT states therefore reuse
     * the first subscription, which keeps following the conversation id read at that time.
     */
    private Boolean engagementShown = false;
    /**
     * Disposing it stops both the engagement stream and any card load still in flight.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public ConversationBannerView view;

    public ConversationBannerPresenter(ConversationBannerCardFactory cardFactory, HiddenNumberChecker settingsStore,
                                       PhoneBookAsyncSource featureFlags, GetConversationEngagementCard engagementRepository,
                                       ShouldShowConversationEngagementCard engagementUseCase) {
        this.cardFactory = cardFactory;
        this.settingsStore = settingsStore;
        this.featureFlags = featureFlags;
        this.engagementRepository = engagementRepository;
        this.engagementUseCase = engagementUseCase;
    }

    public final void onStateChanged(ConversationPresentationModel state) {
        this.state = state;

        // Banner types without a case here fall to default and leave the current card as it is.
        switch (state.bannerType) {
            case NONE :
                view.clearCard();
                break;

            case ADD_CONTACT :
                ConversationParticipant contact2 = this.state.getContactCard();
                // The card appears only for a contact that can be added (not saved, with a phone), is not a
                // PhoneBookContactList, and has the phone book flag enabled. An absent flag value
                // falls back to false.
                if (!contact2.hasId() && contact2.getMainPhone().isPresent()
                        && !(contact2 instanceof PhoneBookContactList)
                        && featureFlags.getPhoneBook()
                        .map(PhoneBook::isEnabled).orElse(Boolean.FALSE)) {

                    // This presenter is passed to the factory as the Dismissable that the created
                    // action receives.
                    ConversationParticipant participant = this.state.getContactCard();
                    // a bare number's participant is added without a name
                    String name = participant instanceof EmptySuggestion ? "" : participant.getName();
                    ChatCommandAction addContactAction = cardFactory.addContactActionFactory.create(
                            name, participant.getPhones(), this);
                    // The label is read from a string resource through the card factory's resource
                    // provider.
                    String actionText = cardFactory.resourceProvider.getString(2131820604);
                    view.showCard(
                            new ConversationBannerCard.AddContact(
                                    actionText,
                                    () -> {
                                        // A card click runs the add-contact action; the lambda
                                        // returns null to satisfy the callback's return type.
                                        addContactAction.execute();
                                        return null;
                                    }));
                } else {
                    view.clearCard();
                }
                break;

            case ENGAGEMENT :
                if (!engagementShown) {
                    engagementShown = true;
                    String conversationId = getConversationId();
                    // The chain below reads the current interaction synchronously, on the calling
                    // thread, while it is being built. The id filter keeps other conversations'
                    // updates out. distinctUntilChanged drops repeated decisions, so the decisions
                    // true, true, false reach updateEngagementCard as true, false.
                    ConversationEngagementRepository repository = engagementUseCase.conversationEngagementRepository;
                    // current interaction of the conversation followed by its updates
                    Observable<Boolean> engagementEvents = repository.updateEvents
                            .filter(update -> conversationId.equals(update.getConversationId()))
                            .map(update -> update.getInteraction())
                            .startWith(repository.getInteraction(conversationId))
                            .map(engagementUseCase::shouldShowCard)
                            .distinctUntilChanged();

                    // Decisions are delivered on the main thread because updateEngagementCard
                    // updates the view.
                    disposables.add(
                            engagementEvents
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::updateEngagementCard)
                    );
                }
                break;

            default:
                break;
        }
    }

    @Override
    public final void onComplete() {
        // Reached through the Dismissable interface. Unlike the other paths, which call clearCard,
        // it calls hideCard, and it also clears the header subtitle.
        state.header.setSubtitle(null);
        view.hideCard();
    }

    /**
     * Each distinct decision from the engagement stream lands here. True starts a new load of this
     * conversation's engagement card and false clears the card. Both this repository and the one
     * used for the stream are reached through a conversationEngagementRepository field, here on
     * engagementRepository.
     */
    private void updateEngagementCard(Boolean shouldShowConversationEngagementCard) {
        Logger.d("ConversationBannerPresenter", "ShouldShowConversationEngagementCard updates value: " + shouldShowConversationEngagementCard);

        if (shouldShowConversationEngagementCard) {
            String conversationId = getConversationId();
            ConversationEngagementRepository repository = engagementRepository.conversationEngagementRepository;
            // Single.create runs this on subscription, here on the io scheduler. The repository
            // receives the emitter itself and completes the Single through its success or error
            // call.
            Single<ConversationContentEngagementCard> cardRequest =
                    Single.create(emitter -> repository.loadEngagementCard(conversationId, emitter));
            // The load runs on io, and its result or error is handled on the main thread, where
            // the view is touched.
            disposables.add(
                    cardRequest
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onEngagementCardLoaded, this::onEngagementCardError)
            );
        } else {
            view.clearCard();
        }
    }

    /**
     * Turns the loaded card into a banner. Promotion and Suggestion each pass their own pair of
     * string resources, the brand name, deep link and logo URIs, and click and dismiss callbacks
     * that call the matching tracker methods.
     */
    private void onEngagementCardLoaded(ConversationContentEngagementCard card) {
        Logger.d("ConversationBannerPresenter", "ConversationContentEngagementCard success");
        String conversationId = getConversationId();
        ConversationBannerCard bannerCard;
        if (card instanceof ConversationContentEngagementCard.Promotion) {
            ConversationContentEngagementCard.Promotion promotion = (ConversationContentEngagementCard.Promotion) card;
            bannerCard = cardFactory.createEngagementCard(2131821115, 2131821114, promotion.brandName,
                    Uri.parse(promotion.deepLinkUrl), Uri.parse(promotion.brandLogoUrl), conversationId,
                    () -> {
                        cardFactory.engagementCardTracker.trackPromotionClicked();
                        return null;
                    },
                    () -> {
                        cardFactory.engagementCardTracker.trackPromotionDismissed();
                        return null;
                    });
        } else {
            // This exception is thrown inside the success consumer, so it does not reach
            // onEngagementCardError.
            if (!(card instanceof ConversationContentEngagementCard.Suggestion)) {
                throw new NoWhenBranchMatchedException();
            }
            ConversationContentEngagementCard.Suggestion suggestion = (ConversationContentEngagementCard.Suggestion) card;
            bannerCard = cardFactory.createEngagementCard(2131821118, 2131821117, suggestion.brandName,
                    Uri.parse(suggestion.deepLinkUrl), Uri.parse(suggestion.brandLogoUrl), conversationId,
                    () -> {
                        cardFactory.engagementCardTracker.trackSuggestionClicked();
                        return null;
                    },
                    () -> {
                        cardFactory.engagementCardTracker.trackSuggestionDismissed();
                        return null;
                    });
        }
        view.showCard(bannerCard);
    }

    /**
     * A failed load only logs and clears the card. Because repeated true values are dropped, a new
     * load starts only after the stream emits false and then true again.
     */
    private void onEngagementCardError(Throwable ex) {
        Logger.e("ConversationBannerPresenter", ex.getMessage());
        view.clearCard();
    }

    /**
     * The conversation id as a string, the form used both to filter repository updates and to
     * request cards.
     */
    private String getConversationId() {
        return state.conversation.getConversationId().toString();
    }

}
