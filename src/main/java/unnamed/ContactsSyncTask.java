/*
 * Declares the contacts sync task as a DeferredTask.Starter with both type arguments set to Void.
 */
package unnamed;

public interface ContactsSyncTask extends DeferredTask.Starter<Void, Void> {
}
