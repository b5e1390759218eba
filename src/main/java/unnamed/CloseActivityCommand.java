/*
 * Action command that finishes the activity held by the EmptyCasesProvider's close command,
 * looking that activity up each time execute runs.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

final class CloseActivityCommand implements ActionCommand {
    final EmptyCasesProvider emptyCasesProvider;

    @Override
    public final void execute() {
        this.emptyCasesProvider.closeActivityActionCommand.activity.finish();
    }

    CloseActivityCommand(EmptyCasesProvider emptyCasesProvider) {
        this.emptyCasesProvider = emptyCasesProvider;
    }
}
