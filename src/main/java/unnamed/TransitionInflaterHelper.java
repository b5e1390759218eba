/*
 * Offers one static factory that uses reflection to get around constructor access checks,
 * rethrowing any reflective failure unchecked.
 */
package unnamed;

import android.content.Context;

import com.transitionseverywhere.TransitionInflater;

import java.lang.reflect.Constructor;

public final class TransitionInflaterHelper {
    // Creates a TransitionInflater through its non-public Context constructor.
    public static TransitionInflater from(Context context) {
        try {
            Constructor<TransitionInflater> constructor = TransitionInflater.class.getDeclaredConstructor(Context.class);
            // Needed because newInstance rejects a non-public constructor otherwise.
            constructor.setAccessible(true);
            return constructor.newInstance(context);
        } catch (Exception e) {
            // The original exception is kept as the cause.
            throw new RuntimeException(e);
        }
    }
}
