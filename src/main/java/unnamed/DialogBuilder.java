package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Base of the dialog builders: the context to build in, and the list items with their listener
 * (none unless a builder sets them).
 */
public abstract class DialogBuilder {

    protected Context context;
    protected CharSequence[] items;
    protected DialogInterface.OnClickListener onClickListener;

    public DialogBuilder setContext(Context context) {
        this.context = context;
        return this;
    }
}
