package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the loaded shortcuts to the comms bar's view model.
 */
public final class ViewModelCallback implements Function1<List<? extends Shortcut>, Unit> {
    private final CommsShortcutsViewModel viewModel;

    public ViewModelCallback(CommsShortcutsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(List<? extends Shortcut> shortcuts) {
        viewModel.setShortcuts(shortcuts);
        return Unit.INSTANCE;
    }
}
