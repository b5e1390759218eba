/*
 * Creates VerifyPhoneCommand instances bound to the injected context, one new command per call.
 * The given component becomes the callback, and a null component yields a command with no callback
 * extra.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class VerifyPhoneCommandFactory {
    public final Context context;
    private final VerifyPhoneFlowStatisticsClient router;

    public VerifyPhoneCommandFactory(Context context, VerifyPhoneFlowStatisticsClient router) {
        this.context = context;
        this.router = router;
    }

    public final VerifyPhoneCommand createCommand(ComponentName componentName) {
        return new VerifyPhoneCommand(this.context, componentName);
    }
}
