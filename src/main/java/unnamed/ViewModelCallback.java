package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Puts the shortcuts that the comms bar is to show into its view model's items. */
public final class ViewModelCallback implements Function1<List<? extends Shortcut>, Unit> {
    private final CommsShortcutsViewModel viewModel;

    public ViewModelCallback(CommsShortcutsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(List<? extends Shortcut> shortcuts) {
        List<ShortcutViewModel> items = new ArrayList<>();
        for (Shortcut shortcut : shortcuts) {
            items.add(new ShortcutViewModel(shortcut));
        }
        viewModel.items.clear();
        viewModel.items.addAll(items);
        return Unit.INSTANCE;
    }
}
