/*
 * Builds a character counter asynchronously from the realtime config. getCounter fetches the
 * config and maps a successful result through createCounter into a MaxLengthCharacterCounter. A
 * ConfigNotAvailableException rejection is turned into a MessageCounterException through mapError,
 * so callers only see the counter domain's error type.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.message.domain.MessageCounterException;

public final class ConfigCounterSource implements CounterSource {
    private final ConfigManager configRepository;

    public ConfigCounterSource(ConfigManager configRepository) {
        this.configRepository = configRepository;
    }

    @Override
    public final Promise<CharacterCounter, MessageCounterException, Void> getCounter() {
        // fetch() is called on every getCounter call, and no counter is cached in this class.
        return configRepository.fetch()
                .then((DeferredChainHandler) ((DoneFilter.Sync.Mapper<RealtimeConfig, CharacterCounter>) realtimeConfig -> {
                    return createCounter(realtimeConfig);
                }))
                .pipeFail((DeferredRejectHandler) ((DeferredRejectHandler<ConfigNotAvailableException, MessageCounterException>) configNotAvailableException -> {
                    return mapError(configNotAvailableException);
                }));
    }

    private static CharacterCounter createCounter(RealtimeConfig realtimeConfig) {
        // The maximum is read from the config's requestTimeout field.
        return new MaxLengthCharacterCounter(realtimeConfig.requestTimeout);
    }

    /**
     * The incoming exception is not passed into the new one; the rejection carries a freshly built
     * MessageCounterException.
     */
    private static MessageCounterException mapError(ConfigNotAvailableException configNotAvailableException) {
        return new MessageCounterException();
    }
}
