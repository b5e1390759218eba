/*
 * Runs a Callable on whichever thread executes this Runnable, then delivers the outcome to a
 * Callback on the given Handler's thread. An exception from the callable is discarded, and the
 * callback receives null.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

final class CallableRunnable implements Runnable {
    final Callable callable;
    final BackgroundCallRunner.Callback callback;
    final Handler handler;
    final BackgroundCallRunner runner;

    CallableRunnable(BackgroundCallRunner runner, Callable callable, Handler handler, BackgroundCallRunner.Callback callback) {
        this.runner = runner;
        this.callable = callable;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
	public final void run() {
    	Object obj = null;
        try {
            obj = callable.call();
        } catch (Exception e) {
        }
        // Copied into a final local so the posted Runnable can capture it.
        final Object obj2 = obj;
        handler.post(new Runnable() {
            @Override
			public final void run() {
				callback.onResult(obj2);
            }
        });
    }
}
