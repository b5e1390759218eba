/*
 * Turns a parsed container into a CardContainer by mapping each child item through the element
 * adapter and converting its select action and spacing name into domain values.
 */
package unnamed

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardContainer

class CardContainerMapper(
    private val componentMapperAdapter: dagger.Lazy<AdaptiveCardElementMapperAdapter>,
    private val actionsMapperAdapter: dagger.Lazy<AdaptiveCardActionMapper>
) {

    fun map(source: Container, customData: CustomData?): CardContainer {
        // The adapter is fetched from the lazy provider for each item, and each item gets the same
        // customData, so child elements see the container's context.
        val cardComponents = source.items.map { componentMapperAdapter.get().map(it, customData) }
        val action = source.selectAction?.run { AdaptiveCardActionMapper.map(this) }
        // A spacing of "medium" becomes MEDIUM; a name with no matching constant makes valueOf
        // throw IllegalArgumentException.
        val spacing = CardComponent.SpacingStyle.valueOf(source.spacing.uppercase())
        return CardContainer(cardComponents, action, spacing, source.isSeparator)
    }
}
