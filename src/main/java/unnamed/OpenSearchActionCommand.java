package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.elrefen.messenger.conversations.recentsv2.search.SearchActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

/** Opens the conversation search screen. */
public class OpenSearchActionCommand implements ActionCommand {
    private final Activity activity;

    @Inject
    public OpenSearchActionCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
