/*
 * Converts a text block into a CardText, turning its optional style names into enum values and
 * passing text, subtle, wrap and separator flags through.
 */
package unnamed

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardText

class CardTextMapper {

    companion object {
        fun map(source: TextBlock): CardText {
            // A null color falls back to DEFAULT, while a non-null name that matches no constant
            // makes valueOf throw rather than fall back.
            val textColor = source.color?.run {
                CardText.TextColor.valueOf(uppercase())
            } ?: CardText.TextColor.DEFAULT
            val textSize = source.size?.run {
                CardText.TextSize.valueOf(uppercase())
            } ?: CardText.TextSize.DEFAULT
            val textWeight = source.weight?.run {
                CardText.TextWeight.valueOf(uppercase())
            } ?: CardText.TextWeight.DEFAULT
            // Missing alignment defaults to LEFT, not to a DEFAULT constant as the other styles
            // do.
            val textHorizontalAlignment = source.horizontalAlignment?.run {
                CardText.TextHorizontalAlignment.valueOf(uppercase())
            } ?: CardText.TextHorizontalAlignment.LEFT
            // Spacing is converted without a null check, so a spacing name is always required
            // here.
            return CardText(
                source.text, textColor, source.isSubtle, textSize,
                textWeight, textHorizontalAlignment, source.isWrap,
                CardComponent.SpacingStyle.valueOf(source.spacing.uppercase()),
                source.isSeparator)
        }
    }
}
