package unnamed;

import com.elrefen.core.navigation.domain.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen's tab sections in display order (AppDefaults.SECTIONS), the assistant's last. */
public final class NavigationItemsProvider {

    public List<Section> getItems(boolean exploreEnabled, boolean assistantEnabled) {
        List<Section> items = new ArrayList<>(Arrays.asList(AppDefaults.SECTIONS));
        if (!exploreEnabled) {
            items.remove(Section.EXPLORE);
        }
        if (assistantEnabled) {
            items.add(Section.ASSISTANT);
        }
        return items;
    }
}
