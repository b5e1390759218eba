package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

/** The chat session's settings (the balance transfer's terms among them), kept or fetched. */
public final class GetChatSessionConfig {
    private final ConfigRepository configRepository;

    public GetChatSessionConfig(ConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    public Promise<RealtimeConfig, ConfigNotAvailableException, Void> execute() {
        return configRepository.fetchConfig();
    }
}
