/*
 * Copies the configuration extra from the source into the activity; a missing extra leaves the
 * field null, so onCreate finishes.
 */
package com.elrefen.messenger.ui.activity

import com.f2prateek.dart.Dart
import com.elrefen.web.ui.WebUIConfiguration

object `WebViewActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: WebViewActivity, source: Any) {
        val extraWebUIConfiguration = finder.getExtra(source, WebViewActivity.EXTRA_UI_CONFIGURATION)
        if (extraWebUIConfiguration != null) {
            target.injectedWebUIConfiguration = extraWebUIConfiguration as WebUIConfiguration
        }
    }

}
