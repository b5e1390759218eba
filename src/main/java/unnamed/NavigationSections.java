package unnamed;

import com.elrefen.core.navigation.domain.Section;

import java.util.List;

/** The tab items alone, equal when they hold the same sections in the same order. */
public final class NavigationSections {
    public final List<Section> items;

    public NavigationSections(List<Section> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NavigationSections && items.equals(((NavigationSections) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
