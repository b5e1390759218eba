/*
 * Contract for turning a call counterpart into an Android call intent.
 */
package unnamed;

import android.content.Intent;

public interface CallIntentFactory {
    Intent createIntent(CallCounterpart callInfo);
}
