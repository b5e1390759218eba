/*
 * A command that starts VerifyPhoneActivity from the stored context and can pass a callback
 * component to it as an intent extra. Both public constructors chain down to one private
 * constructor, which sets every field.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.verifyphone.view.VerifyPhoneActivity;

public final class VerifyPhoneCommand implements ActionCommand {
    private final ComponentName callbackComponent;
    private final Context context;
    private final String titleOverride;

    /**
     * The form without a callback, equivalent to passing a null component.
     */
    public VerifyPhoneCommand(Context context) {
        this(context, null);
    }

    public VerifyPhoneCommand(Context context, ComponentName callbackComponent) {
        this(context, callbackComponent, (byte) 0);
    }

    private VerifyPhoneCommand(Context context, ComponentName callbackComponent, byte unused) {
        this.context = context;
        this.callbackComponent = callbackComponent;
        this.titleOverride = null;
    }

    @Override
    public final void execute() {
        Intent intent = new Intent(this.context, VerifyPhoneActivity.class);
        // The extra is added only when a callback was given, so a null component leaves the intent
        // without the extra_callback_activity key.
        if (this.callbackComponent != null) {
            intent.putExtra("extra_callback_activity", this.callbackComponent);
        }
        // The title extra is written only when titleOverride is non-null.
        if (this.titleOverride != null) {
            intent.putExtra("extra_first_page_title_text_override", this.titleOverride);
        }
        this.context.startActivity(intent);
    }
}
