package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "Lcom/elrefen/messenger/config/exception/ConfigNotAvailableException;", "it", "", "kotlin.jvm.PlatformType",
        "invoke"})
public final class ConfigNotAvailableMapper extends Lambda implements Function1 {
    public static final ConfigNotAvailableMapper INSTANCE = new ConfigNotAvailableMapper();

    @Override
    public final Object invoke(Object error) {
        return new ConfigNotAvailableException();
    }

    ConfigNotAvailableMapper() {
        super(1);
    }
}
