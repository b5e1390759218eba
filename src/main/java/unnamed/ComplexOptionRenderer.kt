/*
 * Binds a ticket option with a title, subtitle and optional icon to a row view and reports taps on
 * it. setUpView looks the views up once into lateinit fields, so it must run before render, which
 * fills them from content. hookListeners marks the row selected and passes the tapped content to
 * the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.elrefen.messenger.R
import com.elrefen.support.ticketing.domain.TicketCreationComplexOption

class ComplexOptionRenderer(
        private val listener: OpenIssueRendererListener,
        private val imageLoader: ImageLoader) : BaseRenderer<TicketCreationComplexOption>() {

    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var icon: ImageView
    private lateinit var textLayout: LinearLayout

    /**
     * Passing false keeps the row unattached while the parent still supplies its layout params.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        // Row layout for a complex ticket option
        return inflater.inflate(2131493299, parent, false)
    }

    override fun setUpView(view: View) {
        title = view.findViewById(R.id.option_title) as TextView
        subtitle = view.findViewById(R.id.option_subtitle) as TextView
        icon = view.findViewById(R.id.option_icon) as ImageView
        textLayout = view.findViewById(R.id.text_layout) as LinearLayout
    }

    override fun hookListeners(view: View) {
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view.isSelected = true
                // getContent() is read at tap time, so the listener gets the content bound at that
                // moment.
                listener.onOptionSelected(this@ComplexOptionRenderer.getContent())
            }
        })
    }

    override fun render() {
        title.text = content.title
        subtitle.text = content.subtitle

        // With no icon the text block is pinned to the parent's left edge; with one, addRule with
        // 0 clears that rule, so a view rendered again keeps no alignment from earlier content.
        if (content.icon == null) {
            icon.visibility = View.GONE
            (textLayout.layoutParams as RelativeLayout.LayoutParams)
                    .addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        } else {
            icon.visibility = View.VISIBLE
            (textLayout.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
            val resource = MotiveImageResourcesKt.getImageResourceForMotive(content.icon)
            imageLoader.loadResource(resource)
                    .clearImage(icon)
        }
    }
}
