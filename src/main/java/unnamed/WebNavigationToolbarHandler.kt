/*
 * Applies a web page's toolbar look to the host activity's action bar: its background color, back
 * indicator, title, subtitle and refresh icon visibility. Callers pass a WebUIConfiguration and an
 * optional ToolbarState. updateToolbarIfNecessary remembers the last pair and repaints only when
 * either one changes. Nothing is drawn until
 * enableToolbarCustomizationAndUpdateWithLatestConfiguration runs, which then replays the
 * remembered pair. The last colored background is kept so the next colored update can fade from
 * it.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.elrefen.messenger.R
import com.elrefen.web.ui.WebUIConfiguration

class WebNavigationToolbarHandler(private val fragment: Fragment, private val actionBarProvider: ActionBarProvider) {

    companion object {
        // When enabled, background color changes are animated from the previous color
        var COLOR_CHANGE_ANIMATION_ENABLED = true
    }

    /**
     * Last color applied in colored mode; it is null after a plain update, so the next colored
     * update is set at once rather than animated.
     */
    private var previousUpdateColor: Int? = null
    /**
     * Remembered by updateToolbarIfNecessary even while customization is off, so enabling it later
     * can apply this pair.
     */
    private var currentInitialConfiguration: WebUIConfiguration? = null
    private var currentToolbarState: ToolbarState? = null

    /**
     * Checked by updateToolbar; set to true by the enable method, and nothing in this class sets
     * it back to false.
     */
    private var toolbarCustomizationEnabled: Boolean = false

    var putToolbarAboveContent: (() -> Unit)? = null
    var putToolbarOverlayingContent: (() -> Unit)? = null
    var setRefreshIconVisibility: ((Boolean) -> Unit)? = null

    /**
     * The flag must be set before the replay, or updateToolbar would return without drawing.
     */
    fun enableToolbarCustomizationAndUpdateWithLatestConfiguration() {
        toolbarCustomizationEnabled = true
        val initialConfiguration = currentInitialConfiguration
        // If no configuration has arrived yet, only the flag changes.
        if (initialConfiguration != null) updateToolbar(
            initialConfiguration, currentToolbarState
        )
    }

    fun updateToolbarIfNecessary(
        initialConfiguration: WebUIConfiguration,
        toolbarState: ToolbarState? = null
    ) {
        // Compares by equality, so an equal but new configuration object causes no repaint. The
        // pair is remembered even when updateToolbar returned early because customization was off.
        if (currentToolbarState != toolbarState || currentInitialConfiguration != initialConfiguration) {
            updateToolbar(initialConfiguration, toolbarState)
            currentInitialConfiguration = initialConfiguration
            currentToolbarState = toolbarState
        }
    }

    /**
     * Repaints without the equality check and does not change the remembered pair.
     */
    fun updateToolbar(
        initialConfiguration: WebUIConfiguration,
        toolbarState: ToolbarState?
    ) {
        if (!toolbarCustomizationEnabled) return
        // If no navigator is found, nothing is drawn; a found one is cast to ActionBar.
        val navigator = ActionBarProvider.findNavigator(fragment.activity)
        navigator.ifPresent {
	        updateToolbarWithToolbarStateIfNecessary(
                it as ActionBar, initialConfiguration, toolbarState
            )
        }
    }

    private fun updateToolbarWithToolbarStateIfNecessary(
        actionBar: ActionBar,
        initialConfiguration: WebUIConfiguration,
        toolbarState: ToolbarState?
    ) {
        // A colorEnabled value in the toolbar state overrides the configuration's value. This flag
        // also picks the content placement, back icon and title below.
        val isTopBar: Boolean = toolbarState?.colorEnabled ?: initialConfiguration.colorEnabled
        if (isTopBar) {
            putToolbarOverlayingContent?.invoke()

            // A colorHex such as "#FF0000" is parsed into a color; a null hex falls back to the
            // resource color.
            val color = (toolbarState?.colorHex?.let { Color.parseColor(it) }
	            ?: ContextCompat.getColor(
                fragment.activity!!,
                R.color.config_selection_page_toolbar
            ))
            actionBar.setBackgroundColor(color, previousUpdateColor)
            previousUpdateColor = color
        } else {
            putToolbarAboveContent?.invoke()

            val position = ContextCompat.getColor(fragment.activity!!, R.color.toolbar_background)
            actionBar.setBackgroundColor(position, null)
            // Clearing it here means a later return to colored mode starts without animation.
            previousUpdateColor = null
        }
        if (toolbarState?.showBackButton ?: initialConfiguration.showBackButton) {
            // The host activity must be a BaseActivity, or this cast throws.
            val baseActivity = (fragment.activity as BaseActivity)
	        baseActivity.setHomeAsUpIndicator(
                getBackIconResource(
		        isTopBar,
		        initialConfiguration.closeOnBack
	        )
            )
            baseActivity.setHomeAsUpEnabled(true)
            baseActivity.setCloseOnBack(initialConfiguration.closeOnBack)
        } else {
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
        // Title falls back through configuration and toolbar state values, empty when not colored
        var title = ""
        if (isTopBar) {
            title =
                (initialConfiguration.title ?: toolbarState?.title ?: initialConfiguration.fallbackTitle
	        ?: toolbarState?.defaultTitle ?: "")
        }
        actionBar.setTitle(title)

        // When subtitles are shown but there is no toolbar state, the subtitle is empty.
        if (initialConfiguration.showSubtitle) {
            actionBar.setSubtitle(toolbarState?.subtitle ?: "")
        } else {
            actionBar.setSubtitle("")
        }
        // The toolbar state's value wins when it sets one; otherwise the configuration's value is
        // used.
        setRefreshIconVisibility?.invoke(
	        toolbarState?.refreshIconVisible
		        ?: initialConfiguration.refreshIconVisible
        )
    }

    /**
     * When animation is enabled and a previous color exists, ArgbEvaluator blends from it to
     * nextColor over 150 ms, replacing the background drawable on each frame; otherwise the new
     * color is set at once.
     */
    private fun ActionBar.setBackgroundColor(nextColor: Int, currentColor: Int?) {
        if (COLOR_CHANGE_ANIMATION_ENABLED && currentColor != null) {
            val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), currentColor, nextColor)
            colorAnimation.setDuration(150)
            colorAnimation.addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
	            setBackgroundDrawable(
                    ColorDrawable(animatedValue)
                )
            }
            colorAnimation.start()
        } else {
            setBackgroundDrawable(ColorDrawable(nextColor))
        }
    }

    /**
     * On a plain bar, closeOnBack true gives ic_web_close and false gives ic_web_back. On a
     * colored bar, true gives ic_web_cancel and false gives null.
     */
    private fun getBackIconResource(isTopBar: Boolean, closeOnBack: Boolean): Int? {
        return if (!isTopBar && closeOnBack) {
            R.drawable.ic_web_close
        } else if (!isTopBar && !closeOnBack) {
            R.drawable.ic_web_back
        } else if (closeOnBack) {
            R.drawable.ic_web_cancel
        } else {
            null
        }
    }
}
