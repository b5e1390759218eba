package unnamed;

import com.annimon.stream.function.Function;

/**
 * A missing push config reads as the default one.
 */
public final class PushConfigNotFoundMapper implements Function<PushConfigNotFound, PushConfigData> {
    public static final PushConfigNotFoundMapper INSTANCE = new PushConfigNotFoundMapper();

    @Override
    public PushConfigData apply(PushConfigNotFound notFound) {
        return PushConfigData.Default;
    }
}
