package unnamed

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardFact

/**
 * Maps one fact of a fact set (a title and its value) to a card fact with the default spacing.
 */
object AdaptiveCardFactElementMapper {
    fun map(source: Fact): CardFact = CardFact(source.title, source.value, CardComponent.SpacingStyle.DEFAULT)
}
