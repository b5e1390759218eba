package unnamed;

/**
 * One item of the main screen's bottom navigation bar: its id, icon and label.
 */
public final class MenuAction {
    public final int id;
    public final int iconRes;
    public final String label;

    public MenuAction(int id, int iconRes, String label) {
        this.id = id;
        this.iconRes = iconRes;
        this.label = label;
    }
}
