/*
 * Converts a parsed image into a CardImage, turning the size and spacing names into enum values
 * and passing the url, alt text and separator flag through unchanged.
 */
package unnamed

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardImage
import com.elrefen.assistant.ui.cards.renderers.CardImageSize

class CardImageMapper {

    companion object {
        fun map(source: Image): CardImage {
            // A size of "large" becomes LARGE; a name with no matching constant makes valueOf
            // throw IllegalArgumentException.
            val imageSize = CardImageSize.valueOf(source.size.uppercase())
            val spacingStyle = CardComponent.SpacingStyle.valueOf(source.spacing.uppercase())
            return CardImage(
                source.url, source.altText, imageSize, spacingStyle,
                source.isSeparator)
        }
    }

}
