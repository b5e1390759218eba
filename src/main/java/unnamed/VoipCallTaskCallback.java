/*
 * Interface that fixes the deferred task factory type to a Void result.
 */
package unnamed;

public interface VoipCallTaskCallback extends BaseDeferredTask.Factory<Void> {

}
