package unnamed;

/** One shortcut of the comms bar, as its row shows it. */
public final class ShortcutViewModel {
    public final Shortcut shortcut;

    public ShortcutViewModel(Shortcut shortcut) {
        this.shortcut = shortcut;
    }
}
