package unnamed;

import android.content.Context;

import com.elrefen.messenger.MessengerApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's component as code reaches it before anything is injected (a screen's
 * attachBaseContext): MessengerApplication sets instance when it starts.
 */
public final class AppComponent {
    public static AppComponent instance;

    /** The application's context, for what formats strings and dates from its resources. */
    public Context context;

    /** Told when the user logs out; whoever adds or notifies holds the list's lock. */
    public final List<LogoutListener> logoutListeners = new ArrayList<>();

    /**
     * The base context a screen is attached to: the one Android hands it, as the app has no
     * context of its own to lay over it.
     */
    public Context wrapContext(Context base) {
        return base;
    }

    /**
     * After a switch of account: the application builds its component again, so that what the
     * old account's session made starts over for the account now active.
     */
    public void restart(Context context) {
        ((MessengerApplication) context.getApplicationContext()).restartSession();
    }

    /** The user logged out: each listener clears what it keeps for that user. */
    public void notifyLogout() {
        synchronized (logoutListeners) {
            for (LogoutListener listener : logoutListeners) {
                listener.onLogout();
            }
        }
    }
}
