/*
 * Shows one SuggestionButton as a tappable text row and passes its id to the Listener when it is
 * tapped. The text view is found in setUpView and must be set before render uses it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pedrogomez.renderers.Renderer
import com.elrefen.messenger.R

class DiscoverabilitySuggestionRenderer(
    private val listener: Listener
) : Renderer<SuggestionButton>() {

    private lateinit var title: TextView

    override fun render() {
        title.text = suggestion.title
        rootView.isClickable = true
    }

    override fun hookListeners(rootView: View) {
        rootView.setOnClickListener {
            listener.onSuggestionSelected(suggestion.id)
            // Turning clicks off after the first tap stops repeat callbacks, and render turns them
            // back on when the row is filled again.
            rootView.isClickable = false
        }
    }

    override fun setUpView(rootView: View) {
        with(rootView) {
            title = findViewById<TextView>(R.id.discoverability_suggestion_text)!!
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(2131492942, parent, false)

    private val suggestion: SuggestionButton
        get() = content as SuggestionButton

    interface Listener {
        fun onSuggestionSelected(suggestionId: String)
    }
}
