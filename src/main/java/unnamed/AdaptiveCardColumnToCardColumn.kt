/*
 * Maps each item through the element adapter, which is resolved lazily on get, and picks
 * SpacingStyle from the upper-cased spacing name; an unknown name makes valueOf throw.
 */
package unnamed

import com.elrefen.assistant.data.model.cards.CardColumn
import com.elrefen.assistant.data.model.cards.CardComponent
import dagger.Lazy
import java.util.Locale

class AdaptiveCardColumnToCardColumn(
    private val componentMapperAdapter: Lazy<AdaptiveCardElementMapperAdapter>
) {
    fun map(source: Column, customData: CustomData?): CardColumn = CardColumn(
        source.items.map { componentMapperAdapter.get().map(it, customData) },
        CardComponent.SpacingStyle.valueOf(source.spacing.uppercase(Locale.getDefault())),
        source.isSeparator
    )
}
