package unnamed;

import com.annimon.stream.function.Function;

/**
 * A stored push config reads as itself.
 */
public final class PushConfigDataMapper implements Function<PushConfigData, PushConfigData> {
    public static final PushConfigDataMapper INSTANCE = new PushConfigDataMapper();

    @Override
    public PushConfigData apply(PushConfigData config) {
        return config;
    }
}
