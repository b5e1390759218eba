/*
 * Maps each column in order through the column mapper and picks SpacingStyle from the upper-cased
 * spacing name; an unknown name makes valueOf throw.
 */
package unnamed

import com.elrefen.assistant.data.model.cards.CardColumnSet
import com.elrefen.assistant.data.model.cards.CardComponent
import java.util.Locale

class AdaptiveCardColumnSetToCardColumnSet(private val mapper: AdaptiveCardColumnToCardColumn) {

    fun map(
        source: ColumnSet, customData: CustomData?
    ): CardColumnSet = CardColumnSet(
        source.columns.map { mapper.map(it, customData) },
        CardComponent.SpacingStyle.valueOf(source.spacing.uppercase(Locale.getDefault())),
        source.isSeparator
    )
}
