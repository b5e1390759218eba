/*
 * Deprecated Context holder with a public strong field and a separate Reference field.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.Reference;

/**
 * Holds references to a context.
 */
@Deprecated
public final class ContextHolder3 {

    Reference<Context> contextReference;
	public Context context;

    public ContextHolder3(Context context) {
		this.context = context;
	}

	/**
	 * Reads only contextReference and returns null while it is unset; the context field is never
	 * consulted.
	 */
	public Context getContext() {
        if (null != contextReference) {
            return contextReference.get();
        }
        return null;
    }

}
