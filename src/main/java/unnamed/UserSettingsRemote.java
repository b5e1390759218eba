package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

/** The settings configuration on the server: fetched, and told which highlighted setting the user visited. */
public final class UserSettingsRemote {
    private final Neo neo;
    private final SettingsMapper mapper;

    public UserSettingsRemote(Neo neo, SettingsMapper mapper) {
        this.neo = neo;
        this.mapper = mapper;
    }

    public final Promise<UserSettingsJsonModel, ApiError, Void> fetch() {
        return neo.request(new GetUserSettingsRequest());
    }

    public final void visitHighlightedSetting(String settingKey) {
        neo.request(new VisitHighlightedSettingRequest(settingKey));
    }
}
