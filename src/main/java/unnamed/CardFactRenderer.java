package unnamed;

import com.elrefen.assistant.data.model.cards.CardFact;

/**
 * Has no fields, so instances carry no state between calls.
 */
public final class CardFactRenderer {
  public void renderFact(CardFact cardFact) {
  }
}
