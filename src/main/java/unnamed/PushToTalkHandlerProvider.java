package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.os.Handler;

public final class PushToTalkHandlerProvider implements Factory<Handler> {

    public static Handler provideHandler() {
        return Preconditions.checkNotNull(PushToTalkModule.createHandler(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call starts another handler thread through PushToTalkModule.createHandler.
     */
    @Override
    public final Handler get() {
        return provideHandler();
    }
}
