package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A module of the app component for Android's own objects. */
public final class LegacyAndroidModule {
    /** A handler on the main thread. */
    public static Handler provideHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
