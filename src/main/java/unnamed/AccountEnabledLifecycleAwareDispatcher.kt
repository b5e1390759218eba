/*
 * Produces a promise that resolves with a String only after both the account-name deferred and the
 * foreground-update promise have resolved.
 */
package unnamed

import com.elrefen.deferred.DeferredManager
import com.elrefen.deferred.Promise

class AccountEnabledLifecycleAwareDispatcher(
    private val deferredManager: DeferredManager,
    private val accountEnabledDispatcher: DeferredSessionNotifier,
    private val lifecycleUpdateDispatcher: ForegroundUpdateDispatcher
) {
    fun onceAccountEnabledAndAppHasBeenInForeground(): Promise<String, Unit, Unit> {
        // The String is the first combined result entry, the name deferred's value; the fail and
        // progress callbacks map to Unit.
        return deferredManager.`when`(accountEnabledDispatcher.getNameDeferred(), lifecycleUpdateDispatcher.promise)
            .thenOrFailOrProgress<String, Unit, Unit>(
                { result -> result[0].result as String },
                { },
                { }
            )
    }
}
