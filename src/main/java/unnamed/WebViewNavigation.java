/*
 * Static helpers that build web-view collaborators. One creates a user agent builder factory from
 * two fixed strings; the other creates a URL intent provider bound to the given context and three
 * activity classes.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.messenger.ui.activity.WebViewNonAuthenticatedActivity;

public final class WebViewNavigation {
    static UserAgentBuilderFactory createUserAgentBuilderFactory() {
        return new UserAgentBuilderFactory("", "ExampleCarrier");
    }

    static OpenUrlIntentProvider createWebViewRouter(Context context) {
        return new OpenUrlIntentProvider(context,
                                         WebViewActivity.class,
                                         WebViewNonAuthenticatedActivity.class,
                                         MainActivity.class);
    }
}
