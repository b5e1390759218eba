package unnamed

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardGraphContainer
import com.elrefen.assistant.data.model.cards.CardUnknown

/**
 * Maps one element of an adaptive card's body to its card component by the element's kind; the
 * custom data of the reply is handed on to the elements that hold other elements. An element of
 * any other kind (the reader keeps its place, with no data) stands for the graphs of the reply's
 * custom data, with the default spacing of an element that names none; without graphs it becomes
 * an unknown component.
 */
class AdaptiveCardElementMapperAdapter(
    private val containerMapper: CardContainerMapper,
    private val columnSetMapper: AdaptiveCardColumnSetToCardColumnSet
) {
    fun map(source: CardElement, customData: CustomData?): CardComponent = when (source) {
        is TextBlock -> CardTextMapper.map(source)
        is Image -> CardImageMapper.map(source)
        is ImageSet -> CardImageSetMapper.map(source)
        is FactSet -> CardFactSetMapper.map(source)
        is Container -> containerMapper.map(source, customData)
        is ColumnSet -> columnSetMapper.map(source, customData)
        else -> customData?.graphs?.let {
            CardGraphContainer(GraphToGraphComponentMapper.map(it), CardComponent.SpacingStyle.DEFAULT, false)
        } ?: CardUnknown()
    }
}
