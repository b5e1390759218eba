/*
 * Restarts the app by scheduling MainActivity to start a moment later and then ending the current
 * process.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class RestartAppCommand implements ActionCommand {

    private final Context context;
    private final AlarmManager alarmManager;

    public RestartAppCommand(Context context, AlarmManager alarmManager) {
        this.context = context;
        this.alarmManager = alarmManager;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(context, MainActivity.class)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .setAction("com.elrefen.messenger.ACTION_START_FROM_PROFILE");
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with this request code, so
        // repeated restarts leave a single alarm.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // The alarm fires 300 ms from now in wall-clock time and can wake the device; because the
        // process exits on the next line, no code after execute runs.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 300, pendingIntent);
       Runtime.getRuntime().exit(0);
    }
}
