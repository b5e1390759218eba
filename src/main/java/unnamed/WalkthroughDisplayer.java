/*
 * Shows a walkthrough config and returns a promise of a boolean outcome.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface WalkthroughDisplayer {
    Promise<Boolean, Exception, Void> show(WalkthroughConfig walkthroughConfig);
}
