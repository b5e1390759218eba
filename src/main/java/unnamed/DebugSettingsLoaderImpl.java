/*
 * Loads debug settings by sending a GetDebugSettingsRequest through Neo and mapping the reply to
 * an ItemListState.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

public final class DebugSettingsLoaderImpl implements DebugSettingsLoader {
    private final Neo neo;
    private final Mapper<DebugSettings, TestAccountsState> settingsMapper;

    DebugSettingsLoaderImpl(Neo neo, Mapper<DebugSettings, TestAccountsState> settingsMapper) {
        this.neo = neo;
        this.settingsMapper = settingsMapper;
    }

    @Override
    public final Promise<ItemListState, Exception, Void> load() {
        // The argument types fix the roles: success goes through mapSettings to an ItemListState,
        // and an ApiError goes through toLoadException to the promise's Exception failure type.
        return this.neo.request(new GetDebugSettingsRequest()).thenOrFail(debugSettings -> mapSettings(debugSettings), apiError -> toLoadException(apiError));
    }

    private ItemListState mapSettings(DebugSettings debugSettings) {
        // The mapper builds a TestAccountsState, and only its settings field is returned.
        return this.settingsMapper.map(debugSettings).settings;
    }

    private static Exception toLoadException(ApiError apiError) {
        // Every ApiError gives this same fixed message.
        return new Exception("Failed getting debug settings");
    }
}
