package unnamed;

import android.content.Context;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Where a group's cover (GroupSummaryCoverPresenter) goes: the photo viewer, started from the screen's context, and
 * the cover's edit options, which tell the listener the source picked.
 */
public class GroupSummaryNavigator {
    public final Context actionContext;
    public final CoverEditionOptionsCommandProvider coverEditionOptionsCommandProvider;

    public GroupSummaryNavigator(Context actionContext, CoverEditionOptionsCommandProvider coverEditionOptionsCommandProvider) {
        this.actionContext = actionContext;
        this.coverEditionOptionsCommandProvider = coverEditionOptionsCommandProvider;
    }

    public interface CoverEditionOptionsCommandProvider {
        ActionCommand get(CoverEditionOptionsListener listener);
    }
}
