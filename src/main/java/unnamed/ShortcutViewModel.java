package unnamed;

/**
 * One shortcut as the comms bar shows it.
 */
public final class ShortcutViewModel {
    public final Shortcut shortcut;

    public ShortcutViewModel(Shortcut shortcut) {
        this.shortcut = shortcut;
    }
}
