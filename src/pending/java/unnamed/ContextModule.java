package unnamed;

import android.content.Context;

public final class ContextModule {
    static ContextHelper provideContextHelper(Context context) {
        // Creates a new ContextHelper on every call; nothing is cached.
        return new ContextHelper(context);
    }
}
