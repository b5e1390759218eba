package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app rating rounds: listeners added to the current round hear when the user's answer is stored
 * (AppRatingApi.updateStatus), which ends the round. A "no" answer's listener opens the session's
 * form for a low rating, when there is one.
 */
public final class AppRatingStats {
    public final Source source = new Source();
    private final GetAppRatingConfig getAppRatingConfig;
    private final UrlOpener urlOpener;

    public AppRatingStats(GetAppRatingConfig getAppRatingConfig, UrlOpener urlOpener) {
        this.getAppRatingConfig = getAppRatingConfig;
        this.urlOpener = urlOpener;
    }

    /** Hands out the round under way. */
    public static final class Source {
        private Round current = new Round();

        public synchronized Round getCurrent() {
            return current;
        }

        /** Ends the current round and tells its listeners; later listeners join a new round. */
        void finish() {
            Round finished;
            synchronized (this) {
                finished = current;
                current = new Round();
            }
            for (Listener listener : finished.observers) {
                listener.onAnswerStored();
            }
        }
    }

    public static final class Round {
        public final List<Listener> observers = new ArrayList<>();
    }

    /** Opens the low rating form once the answer is stored. */
    public static final class Listener {
        private final AppRatingStats stats;

        public Listener(AppRatingStats stats) {
            this.stats = stats;
        }

        void onAnswerStored() {
            stats.getAppRatingConfig.getAppRatingConfig().appRatingFormUrl.ifPresent(stats.urlOpener::openUrl);
        }
    }
}
