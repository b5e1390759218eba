package unnamed

import com.elrefen.assistant.data.model.cards.CardAction
import com.elrefen.assistant.data.model.cards.CardComponent

/**
 * Maps an adaptive card of a bot reply to the parts of a card: the components of its body, and
 * (getTitle, as ActivityToAssistantConversationResponseMapper hands them to Card) its actions.
 */
class Repository(private val elementMapper: AdaptiveCardElementMapperAdapter) {

    fun map(source: CardContent, customData: CustomData?): List<CardComponent> =
        source.body.orEmpty().map { elementMapper.map(it, customData) }

    companion object {
        @JvmStatic
        fun getTitle(source: CardContent): List<CardAction> = source.actions.orEmpty().map { AdaptiveCardActionMapper.map(it) }
    }
}
