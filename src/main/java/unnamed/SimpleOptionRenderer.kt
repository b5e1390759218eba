/*
 * Binds a ticket option with a title and optional icon to a row view and reports taps to the
 * listener. setUpView fills the lateinit view fields and must run before render reads them.
 * hookListeners marks the row selected on tap and passes its current content on.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.elrefen.messenger.R
import com.elrefen.support.ticketing.domain.TicketCreationSimpleOption

class SimpleOptionRenderer(private val listener: OpenIssueRendererListener,
                           private val imageLoader: ImageLoader) : BaseRenderer<TicketCreationSimpleOption>() {

    private lateinit var title: TextView
    private lateinit var icon: ImageView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        // Row layout for a simple ticket option
        return inflater.inflate(2131493300, parent, false)
    }

    override fun setUpView(view: View) {
        title = view.findViewById(R.id.option_title) as TextView
        icon = view.findViewById(R.id.option_icon) as ImageView
    }

    override fun hookListeners(view: View) {
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view.isSelected = true
                // Content is fetched when the tap happens, not when the listener is hooked.
                listener.onOptionSelected(getContent())
            }
        })
    }

    override fun render() {
        title.text = content.title

        // Without an icon the title takes the parent's left edge; otherwise addRule with 0 removes
        // that rule, so a view rendered again for content with an icon does not keep it.
        if (content.icon == null) {
            icon.visibility = View.GONE
            (title.layoutParams as RelativeLayout.LayoutParams)
                    .addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        } else {
            icon.visibility = View.VISIBLE
            (title.layoutParams as RelativeLayout.LayoutParams)
                    .addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
            val resource = MotiveImageResourcesKt.getImageResourceForMotive(content.icon)
            imageLoader.loadResource(resource)
                    .clearImage(icon)

        }
    }
}
