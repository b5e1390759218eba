/*
 * Holds one Context given at construction, exposed as a final public field.
 */
package unnamed;

import android.content.Context;

public final class SettingsContextHolder {
    public final Context context;
	 
	public SettingsContextHolder(Context context) {
		this.context = context;
	}
}
