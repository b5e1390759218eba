package unnamed;

/** Calls the Settings getUserSettings method, version 3: the settings configuration of the user. */
@ApiEndpoint(method = "getUserSettings", service = "Settings", version = "3")
@Internal
public final class GetUserSettingsRequest implements ApiRequest<UserSettingsJsonModel> {
    @Override
    public Class<UserSettingsJsonModel> getResponseClass() {
        return UserSettingsJsonModel.class;
    }
}
