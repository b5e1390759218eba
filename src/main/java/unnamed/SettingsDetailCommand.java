package unnamed;

import android.content.Context;
import android.content.Intent;

import com.annimon.stream.Optional;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/** Launch a {@link SettingsDetailActivity}.
 */

public final class SettingsDetailCommand implements ActionCommand {

	private final Context context;
	private final ActivityResultStarter hostActivity;

	/**
	 * Set settingSection and title before execute. They go into the Intent as they are, nulls
	 * included.
	 */
	public SettingSection settingSection;
	public String title;
	public Optional<String> infoUrl = Optional.empty();

	/** Constructor to use when command does not need to return results to host activity.
	 *
	 * @param context The context used for creating and starting the new Settings detail Intent.
	 */
	public SettingsDetailCommand(Context context) {
		this.context = context;
		this.hostActivity = null;
	}

	/** Constructor to use whn the result should be provided to the host activity.
	 *
	 * @param context The context used for creating the new Settings detail Intent.
	 * @param hostActivity The Activity used for starting the Settings detail Activity for result.
	 */
	public SettingsDetailCommand(Context context, ActivityResultStarter hostActivity) {
		this.context = context;
		this.hostActivity = hostActivity;
	}

	@Override
	public void execute() {
		final Intent intent = new Intent(context, SettingsDetailActivity.class);
		intent.putExtra("setting_section", settingSection);
		intent.putExtra("setting_title", title);
		// The info URL extra is added only when a URL is present, so otherwise the detail screen
		// finds no key.
		infoUrl.ifPresent(url -> intent.putExtra("setting_info_url", url));

		// Only the two-argument constructor sets hostActivity. With it, the result comes back
		// under request code 1.
		if (hostActivity != null) {
			hostActivity.startActivityForResult(intent, 1);
		} else {
			context.startActivity(intent);
		}
	}
}
