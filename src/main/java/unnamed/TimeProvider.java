package unnamed;

import javax.inject.Inject;

/** The clock under the name some of the app's classes give it, with its readings in their forms. */
public class TimeProvider extends Clock {
    @Inject
    public TimeProvider() {
    }

    public static long getCurrentMillis() {
        return currentMillis();
    }

    /** Wall-clock time in whole seconds, as the app stores it. */
    public static int nowAsInternalSeconds() {
        return currentSeconds();
    }
}
