/*
 * Builds analytics tracking records for explore cards and links from their module context,
 * returning null whenever a required context, id or name is missing. Both builders share two
 * strings: a category string made by translating the non-null context tokens and joining them with
 * underscores, and a variant string made from the module position, the kebab-cased module name and
 * an optional source.
 */
package unnamed

import com.elrefen.explore.explore.repository.CardData
import com.elrefen.explore.explore.repository.LinkData

open class ExploreTrackingBuilder {

    fun buildCardTracking(card: CardData, cardPosition: Int, moduleContext: ModuleContext?): TrackingInfo? {
        // Early bail out
        val context = moduleContext ?: return null
        val moduleName = context.name ?: return null
        val cardId = card.id ?: return null
        val cardName = card.name ?: return null

        return TrackingInfo(
                cardId,
                cardName,
                buildList(context.category, context.type),
                cardPosition,
                buildVariant(context.position, moduleName, card.source)
        )
    }

    fun buildLinkTracking(link: LinkData, linkPosition: Int, moduleContext: ModuleContext?): TrackingInfo? {
        // Early bail out
        val context = moduleContext ?: return null
        val moduleName = context.name ?: return null

        return TrackingInfo(
                link.id ?: return null,
                link.text,
                buildList(context.category, context.type, "links"),
                linkPosition,
                buildVariant(context.position, moduleName, link.source)
        )
    }

    // Null elements are skipped; the rest are translated and joined with "_"
    private fun buildList(vararg elements: String?): String =
            elements.filterNotNull().joinToString("_", transform = ::translate)

    /**
     * Example: position 2, name " Top  Picks " and source "web" give "2_top-picks_source:web";
     * without a source the result is "2_top-picks".
     */
    private fun buildVariant(position: Int, name: String, source: String?): String {
        return if (source != null) {
            "${position}_${name.toKebabCase()}_source:${source}"
        } else {
            "${position}_${name.toKebabCase()}"
        }
    }

    /**
     * Unmapped tokens pass through unchanged, so category "list" with type "feature" becomes
     * "rows_featured" in buildList.
     */
    private fun translate(token: String): String = TRACKING_TRANSLATIONS[token] ?: token

    /**
     * Lowercases, trims, then turns each run of whitespace into a single hyphen.
     */
    private fun String.toKebabCase(): String = lowercase().trim().replace("\\s+".toRegex(), "-")

    companion object {
        private val TRACKING_TRANSLATIONS = mapOf(
                "list" to "rows",
                "feature" to "featured",
                "product" to "device"
                // Anything else goes untouched
        )
    }

}
