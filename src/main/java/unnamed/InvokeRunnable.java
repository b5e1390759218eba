/*
 * Adapts a Kotlin Function0 callback to a Runnable, invoking it on every run call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
	private final Function0<Unit> callback;

	public InvokeRunnable(Function0<Unit> callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.invoke();
	}
}
