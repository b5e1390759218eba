package unnamed;

import javax.inject.Inject;

/** Whether the comms bar shows shortcuts: only when the comms hub lists some for a known multiplan state. */
public class ShouldShowShortcuts {
    private final ShortcutsUseCase shortcutsUseCase;

    @Inject
    public ShouldShowShortcuts(ShortcutsUseCase shortcutsUseCase) {
        this.shortcutsUseCase = shortcutsUseCase;
    }

    public boolean invoke() {
        boolean knownState = IsNotUnknownMultiplanState.INSTANCE.invoke(shortcutsUseCase.multiplanState.getMultiplanState());
        return !new ShortcutsForMultiplanState(shortcutsUseCase).invoke(knownState).isEmpty();
    }
}
