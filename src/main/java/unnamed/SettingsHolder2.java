package unnamed;

import com.annimon.stream.Optional;

/**
 * The push-to-talk configuration kept in memory, in front of its disk store (PttConfigRepository).
 */
public final class SettingsHolder2 {
    private PttConfig config;

    public final synchronized void save(PttConfig config) {
        this.config = config;
    }

    public final synchronized Optional<PttConfig> get() {
        return Optional.ofNullable(config);
    }
}
