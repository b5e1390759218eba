/*
 * Pairs an activity's result code with the Intent it returned.
 */
package unnamed;

import android.content.Intent;

public final class ActivityResult {
    public Intent data;
    public int resultCode;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
