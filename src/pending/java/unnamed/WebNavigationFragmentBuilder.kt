package unnamed

import android.os.Bundle
import com.elrefen.messenger.ui.fragment.WebNavigationFragment
import javax.inject.Inject

/** Builds a web section that opens the given url under the given title. */
class WebNavigationFragmentBuilder @Inject constructor() {
    private val arguments = Bundle()

    fun withInitialUrl(url: String, title: String): WebNavigationFragmentBuilder {
        arguments.putString(WebNavigationFragment.ARGUMENT_INITIAL_URL, url)
        arguments.putString(WebNavigationFragment.ARGUMENT_TITLE, title)
        return this
    }

    fun newFragment(): WebNavigationFragment = WebNavigationFragment().apply { arguments = Bundle(this@WebNavigationFragmentBuilder.arguments) }
}
