/*
 * Callback with three task outcomes; NO_OP is a shared instance that ignores all three.
 */
package unnamed;

public interface TaskCallback {

	TaskCallback NO_OP = new TaskCallback() {
		public final void onSuccess() {
		}

		public final void onFailure() {
		}

		public final void onTimeout() {
		}
	};

	   void onSuccess();

		void onTimeout();

	    void onFailure();
}
