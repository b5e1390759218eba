/*
 * Holds a mutable, initially empty list of MenuAction entries for navigation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MenuItemHolder {
    public final List<MenuAction> navigationItems = new ArrayList<>();
}
