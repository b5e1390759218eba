package unnamed;

import android.content.Context;

public final class ContextHolder4 {
    /**
     * Stores the reference it is given as is and does not switch to the application context.
     */
    public final Context context;
	 
	public ContextHolder4(Context context) {
		this.context = context;
	}
}
