/*
 * Single-method callback that is handed a ContactsSyncCallbacks result.
 */
package unnamed;

public interface ResultListener {
   void onResult(ContactsSyncCallbacks result);
}
