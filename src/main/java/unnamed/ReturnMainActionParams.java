/*
 * Groups six of the dependencies that ReturnMainAction takes, leaving out the verify-phone state
 * store, so they can travel as one immutable value. Its constructor lists them in a different
 * order from ReturnMainAction's constructor.
 */
package unnamed;

import android.content.Context;

public final class ReturnMainActionParams {
    public final Context context;
    public final ConnectedCheck loggedInCheck;
    public final LoginRouter flow;
    public final Analytics logger;
    public final UrlNavigator navigator;
    public final BadgeTarget userSession;

    public ReturnMainActionParams(Context context, BadgeTarget userSession, LoginRouter flow, UrlNavigator navigator, ConnectedCheck loggedInCheck, Analytics logger) {
        this.context = context;
        this.userSession = userSession;
        this.loggedInCheck = loggedInCheck;
        this.navigator = navigator;
        this.flow = flow;
        this.logger = logger;
    }
}
