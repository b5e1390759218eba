/*
 * Builds styled text for a group chat description. The description and each parameter get a
 * full-length color span, one color for the description and another for all parameters. The
 * parameters are then passed to SpanFormatter.format as format arguments of the description. The
 * result is wrapped in a selector whose into call writes it to a TextView.
 */
package unnamed

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

class MucDescriptionRenderer(private val resourceProvider: ResourceProvider) {

    fun render(mucDescription: String, mucDescriptionParams: Array<String>): MucDescriptionRendererSelector {
        val spannedDescription = getSpannedString(mucDescription, 2131100028)
        val spannedParams = getSpannedStringArray(mucDescriptionParams)
        val formattedString: CharSequence = SpanFormatter.format(spannedDescription, *spannedParams)
        return MucDescriptionRendererSelector(formattedString)
    }

    private fun getSpannedStringArray(mucDescriptionParams: Array<String>): Array<SpannableString> {
        // An empty parameter array gives an empty array, so only the colored description reaches
        // the formatter.
        val spannedStrings = ArrayList<SpannableString>(mucDescriptionParams.size)
        for (description in mucDescriptionParams) {
            spannedStrings.add(getSpannedString(description, 2131099946))
        }
        return spannedStrings.toTypedArray<SpannableString>()
    }

    private fun getSpannedString(inputString: String, spanColorResourceId: Int): SpannableString {
        val spannableString = SpannableString(inputString)
        spannableString.setSpan(ForegroundColorSpan(resourceProvider.getColor(spanColorResourceId)), 0, spannableString.length, 33)
        return spannableString
    }

    class MucDescriptionRendererSelector(private val mucDescription: CharSequence) {

        fun into(textView: TextView) {
            // The SPANNABLE buffer type keeps the color spans on the TextView's text.
            textView.setText(mucDescription, TextView.BufferType.SPANNABLE)
        }
    }
}
