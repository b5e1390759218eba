/*
 * The display contract the banner presenter drives: show a card, clear it or hide it.
 */
package unnamed;

public interface ConversationBannerView {
    void showCard(ConversationBannerCard cardViewState);

    void clearCard();

    void hideCard();
}
