package unnamed;

import android.content.Context;

public final class ContextModule {
    static ContextHolder provideContextHelper(Context context) {
        // Creates a new ContextHolder on every call; nothing is cached.
        return new ContextHolder(context);
    }
}
