package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

/**
 * The line's session config (ChatSettings): loaded through a promise that fails while there is
 * none, or taken at once as it stands.
 */
public interface GetMVNOSessionConfig {
    Promise<ChatSettings, ConfigNotAvailableException, Void> loadConfig();

    ChatSettings getConfig();
}
