package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/** Command that cleans up the necessary cache and restarts the activity. */
public final class RestartSessionCommand implements ActionCommand {
	private final Context context;
	private final AppComponent cacheCleaner;

	/** Initializes the command using a activityContext and the components to clear. */
	public RestartSessionCommand(Context context, AppComponent cacheCleaner) {
		this.context = context;
		this.cacheCleaner = cacheCleaner;
	}

	/** Executes the command by clearing all possible cache and starting the main activity */
	@Override
	public void execute() {
		// The cleaner runs with both the given context and its application context, since these
		// can be different objects.
		cacheCleaner.restart(context);
		cacheCleaner.restart(context.getApplicationContext());

		// The caches are cleared before MainActivity is launched, so the new screen starts without
		// them.
		Intent restartIntent = new Intent(context, MainActivity.class);
		restartIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivity(restartIntent);
	}
}
