/*
 * Mutable holder for a list of NamedItem entries, which starts empty, plus a changed flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListState {
    public boolean changed;
    public List<NamedItem> items = new ArrayList();
  }
