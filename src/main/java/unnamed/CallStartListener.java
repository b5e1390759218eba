/*
 * Single-method callback that receives a call endpoint and a fail flag.
 */
package unnamed;

public interface CallStartListener {
	public void onCallEvent(CallEndpoint notification, boolean fail);
}
