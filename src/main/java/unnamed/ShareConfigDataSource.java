package unnamed;

import android.content.SharedPreferences;

import io.reactivex.Single;

/** The invitation settings kept in the demo preferences: the link that ShareInvite sends. */
public final class ShareConfigDataSource {
    private final SharedPreferences preferences;

    public ShareConfigDataSource(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Single<String> getShareLink() {
        return Single.fromCallable(() -> preferences.getString("share_link", ""));
    }
}
