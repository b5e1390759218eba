package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The app's door to Swrve: it is handed each incoming push first and says whether it took it.
 */
public interface SwrveWrapper {
    boolean handlePush(Context context, Map<String, String> data);
}
