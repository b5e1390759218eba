/*
 * Builds a CardFactSet by mapping each fact with the fact element mapper and turning the spacing
 * name into a spacing style.
 */
package unnamed

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardFactSet

class CardFactSetMapper(
    private val factElementMapper: AdaptiveCardFactElementMapper) {

    companion object {
        fun map(source: FactSet): CardFactSet {
            val facts = source.facts.map(AdaptiveCardFactElementMapper::map)
            // The spacing text is uppercased to match the enum constant names; an unknown name
            // makes valueOf throw.
            val alignment = CardComponent.SpacingStyle.valueOf(source.spacing.uppercase())
            return CardFactSet(facts, alignment, source.isSeparator)
        }
    }
}
