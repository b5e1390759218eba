/*
 * Builds a CardImageSet by mapping each image with CardImageMapper's companion map and turning the
 * spacing name into a style.
 */
package unnamed

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardImageSet

class CardImageSetMapper(
    private val cardImageMapper: CardImageMapper
) {

    companion object {
        fun map(source: ImageSet): CardImageSet {
            // Images keep their source order, and an empty image list gives an empty set.
            val images = source.images.map(CardImageMapper.Companion::map)
            val spacingStyle = CardComponent.SpacingStyle.valueOf(source.spacing.uppercase())
            return CardImageSet(images, spacingStyle, source.isSeparator)
        }
    }
}
