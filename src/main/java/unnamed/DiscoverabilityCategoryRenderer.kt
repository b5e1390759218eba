/*
 * Shows one Category as a row with a title and a loaded icon, and reports a tap to the Listener
 * with the category's id and title. The views are looked up in setUpView, which must run before
 * render fills them.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.R
import com.pedrogomez.renderers.Renderer

class DiscoverabilityCategoryRenderer(
    private val imageLoader: ImageLoader,
    private val listener: Listener
) : Renderer<Category>() {

    private lateinit var title: TextView
    private lateinit var icon: ImageView

    override fun render() {
        title.text = category.title
        imageLoader.loadDrawable(category.iconUrl)
            .errorResId(2131231064)
            .clearImage(icon)
        // Each render makes the row tappable again, and the click handler turns taps off after the
        // first one, so each display reports at most one selection.
        rootView.isClickable = true
    }

    override fun hookListeners(rootView: View) {
        rootView.setOnClickListener {
            listener.onCategorySelected(category.id, category.title)
            rootView.isClickable = false
        }
    }

    override fun setUpView(rootView: View) {
        with(rootView) {
            title = findViewById<TextView>(R.id.title)!!
            icon = findViewById<ImageView>(R.id.icon)!!
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(2131492941, parent, false)

    /**
     * Casts the Renderer's current content, so content that is not a Category throws
     * ClassCastException.
     */
    private val category: Category
        get() = content as Category

    interface Listener {
        fun onCategorySelected(categoryId: String, title: String)
    }
}
