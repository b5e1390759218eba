package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import android.content.Context;

import com.elrefen.messenger.settings.domain.SettingSection;

/** Opens the support area (the settings detail screen on its SUPPORT_AREA section). */
public final class AgentConversationActionCommand implements ActionCommand {
    private final Context context;

    public AgentConversationActionCommand(Context context) {
        this.context = context;
    }

    @Override
    public void execute() {
        SettingsDetailCommand command = new SettingsDetailCommand(context);
        command.settingSection = SettingSection.SUPPORT_AREA;
        command.execute();
    }
}
