/*
 * Wraps a Context; MvnoCommPresenter reads it to build tap intents.
 */
package unnamed;

import android.content.Context;

public final class MvnoContextHolder
{
	final Context context;

	public MvnoContextHolder(Context context)
	{
		this.context = context;
	}
}
