/*
 * Renders a SuggestionText row by inflating its view, caching the text view in hookListeners, then
 * showing the content's text in double quotes on each render.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pedrogomez.renderers.Renderer

import com.elrefen.messenger.R

class DiscoverabilityTextRenderer : Renderer<SuggestionText>() {

  private lateinit var title: TextView

  override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
    return inflater.inflate(2131492943, parent, false)
  }

  override fun hookListeners(rootView: View) {
    // Render depends on this running first, since title is lateinit.
    title = rootView.findViewById<TextView>(R.id.discoverability_suggestion_text)!!
  }

  override fun setUpView(rootView: View) {
  }

  override fun render() {
    renderText()
  }

  private fun renderText() {
    // For example, text hello displays as "hello".
    title.text = "\"${suggestionText().text}\""
  }

  private fun suggestionText(): SuggestionText = content as SuggestionText

}
