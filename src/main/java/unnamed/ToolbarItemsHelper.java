package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Keeps which toolbar items show, by item id, and applies that to the screen's menu: when the menu
 * is created, and at once on a later change.
 */
public class ToolbarItemsHelper {
    private final Map<Integer, Boolean> visibility = new HashMap<>();
    private Menu menu;

    @Inject
    public ToolbarItemsHelper() {
    }

    public void applyToMenu(Menu menu) {
        this.menu = menu;
        for (Map.Entry<Integer, Boolean> item : visibility.entrySet()) {
            apply(item.getKey(), item.getValue());
        }
    }

    public void setVisible(int itemId, boolean visible) {
        visibility.put(itemId, visible);
        apply(itemId, visible);
    }

    private void apply(int itemId, boolean visible) {
        MenuItem item = menu == null ? null : menu.findItem(itemId);
        if (item != null) {
            item.setVisible(visible);
        }
    }
}
