package unnamed

import android.os.Bundle
import com.elrefen.messenger.ui.fragment.WebNavigationFragment
import com.elrefen.web.ui.WebUIConfiguration
import javax.inject.Inject

/** Builds a web section that opens the given url under the given title. */
class WebNavigationFragmentBuilder @Inject constructor() {
    private val arguments = Bundle()

    /** The page that build()'s fragment shows: its url, title and toolbar options. */
    var webUIConfiguration: WebUIConfiguration? = null

    /** Whether build()'s fragment opens its page as soon as its view exists, or on its first onShow. */
    var autoStart = false

    fun withInitialUrl(url: String, title: String): WebNavigationFragmentBuilder {
        arguments.putString(WebNavigationFragment.ARGUMENT_INITIAL_URL, url)
        arguments.putString(WebNavigationFragment.ARGUMENT_TITLE, title)
        return this
    }

    fun newFragment(): WebNavigationFragment = WebNavigationFragment().apply { arguments = Bundle(this@WebNavigationFragmentBuilder.arguments) }

    fun build(): WebNavigationFragment {
        arguments.putBoolean(WebNavigationFragment.ARGUMENT_AUTO_START, autoStart)
        webUIConfiguration?.let {
            arguments.putSerializable(WebNavigationFragment.ARGUMENT_UI_CONFIGURATION, it)
            arguments.putString(WebNavigationFragment.ARGUMENT_URL, it.url)
        }
        return newFragment()
    }
}
