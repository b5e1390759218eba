/*
 * Turns a detail action into a command that, when run, starts ExploreDetailActivity from the
 * Context given at construction. build only captures the action. The intent is built inside
 * execute, so each run makes a fresh intent from the action's id, type and title as they are at
 * that moment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.explore.explore.repository.ActionData;
import com.elrefen.messenger.explore.detail.ui.view.ExploreDetailActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class OpenExploreDetailActionFactoryAdapter implements OpenExploreDetailActionFactory {
    final Context context;
    public OpenExploreDetailActionFactoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ActionCommand build(final ActionData.DetailActionData action) {
        return new ActionCommand() {
            @Override
            public void execute() {
                Context context = OpenExploreDetailActionFactoryAdapter.this.context;
                Context intentContext = OpenExploreDetailActionFactoryAdapter.this.context;
                String id = action.id;
                String type = action.type;
                String title = action.title;
                Intent intent = new Intent(intentContext, ExploreDetailActivity.class);
                // The detail screen can only find these values under these exact keys. A null id,
                // type or title is still put, as a null extra.
                intent.putExtra("extra_explore_detail_id", id);
                intent.putExtra("extra_explore_detail_type", type);
                intent.putExtra("extra_explore_detail_title", title);
                context.startActivity(intent);
            }
        };
    }
}
