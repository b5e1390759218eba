package unnamed;

import com.elrefen.core.navigation.domain.Section;

/**
 * A tab of the main screen's navigation bar: its view id, the section it opens, its label (a
 * string resource) and icon (a drawable resource). The settings tab alone can be highlighted.
 */
public final class SectionNavigationItem {
    public final int id;
    public final Section section;
    public final int title;
    public final int iconRes;
    public final boolean highlightable;

    public SectionNavigationItem(int id, Section section, int title, int iconRes) {
        this(id, section, title, iconRes, false);
    }

    public SectionNavigationItem(int id, Section section, int title, int iconRes, boolean highlightable) {
        this.id = id;
        this.section = section;
        this.title = title;
        this.iconRes = iconRes;
        this.highlightable = highlightable;
    }
}
