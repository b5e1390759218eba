package unnamed;

import com.annimon.stream.Optional;

/** The app rating settings of the session: the address of the form for a low rating, when there is one. */
public final class AppRatingConfig {
    public final Optional<String> appRatingFormUrl;

    public AppRatingConfig(Optional<String> appRatingFormUrl) {
        this.appRatingFormUrl = appRatingFormUrl;
    }
}
