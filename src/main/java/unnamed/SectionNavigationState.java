package unnamed;

import com.elrefen.core.navigation.domain.Section;

import java.util.List;

/** The main screen's tabs: the sections shown, in bar order, and the selected one. */
public final class SectionNavigationState {
    public final List<Section> items;
    private final Section section;

    public SectionNavigationState(List<Section> items, Section section) {
        this.items = items;
        this.section = section;
    }

    public Section getSection() {
        return section;
    }
}
