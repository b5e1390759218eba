package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Each account's own preferences file, by account id. */
public final class SharedPreferencesProvider {
    private final Context context;

    public SharedPreferencesProvider(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences(String accountId) {
        return context.getSharedPreferences("account_" + accountId, Context.MODE_PRIVATE);
    }
}
