/*
 * Callback that receives a ContactsSyncCallbacks value on completion.
 */
package unnamed;

public interface ResultHandler {
   void onComplete(ContactsSyncCallbacks callbacks);
}
