package unnamed;

import android.content.Context;

import com.elrefen.messenger.MessengerApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's component as code reaches it before anything is injected (a screen's
 * attachBaseContext): MessengerApplication sets instance when it starts.
 */
public final class AppComponent implements ComponentHolder {
    public static AppComponent instance;

    /** Told when the user logs out; whoever adds or notifies holds the list's lock. */
    public final List<LogoutListener> logoutListeners = new ArrayList<>();

    /** The application's context, as code that nothing injects reaches it (component.module, graph.application). */
    public final Graph component;
    public final Graph graph;

    public AppComponent(Context application) {
        component = graph = new Graph(application);
    }

    public static final class Graph {
        public final ContextHolder module;
        public final ContextHolder application;

        Graph(Context context) {
            module = application = new ContextHolder(context);
        }
    }

    public static final class ContextHolder {
        public final Context context;

        ContextHolder(Context context) {
            this.context = context;
        }
    }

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

    /** Who this end is in a call's client info: the signed-in user's id, or null before the user is known. */
    public String getIdentity() {
        MessengerApplication app = (MessengerApplication) graph.application.context.getApplicationContext();
        return app.getAppComponent().appPreferencesProvider.get().getActiveUser().map(ContactModel::getUserId).orElse(null);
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
