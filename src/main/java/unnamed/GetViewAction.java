/*
 * Resolves the ActionCommand for a view together with its ExploreItemViewModel.
 */
package unnamed;

import android.view.View;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public interface GetViewAction {
  ActionCommand invoke(View view, ExploreItemViewModel viewModel);
}
