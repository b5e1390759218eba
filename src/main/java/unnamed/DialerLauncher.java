/*
 * Wraps the start of the dialer screen in an ActionCommand. Nothing is launched when the command
 * is created; the dialer activity starts only when that command is executed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.voip.feature.dialer.ui.view.DialDisplayDialerFragment;
import com.elrefen.messenger.voip.feature.dialer.ui.view.DialerActivity;

public final class DialerLauncher {
    private final Context context;

    public DialerLauncher(Context context) {
        this.context = context;
    }

    public final ActionCommand createDialAction(String number) {
        // The number is captured in the lambda, and each execution of the returned command starts
        // the dialer again.
        return () -> startDialer(number);
    }

    private void startDialer(String number) {
        // The number goes in the "number" extra, and the "format" extra is set to PhoneFormat.RAW.
        Intent intent = new Intent(context, DialerActivity.class).putExtra("number", number).putExtra("format", DialDisplayDialerFragment.PhoneFormat.RAW);
        context.startActivity(intent);
    }
}
