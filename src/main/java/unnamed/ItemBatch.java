package unnamed;

import java.util.Collection;

/**
 * Holds a collection of items, a flag for whether more follow, and a total count, all in final
 * fields.
 */
public final class ItemBatch<T> {
  public final boolean hasMore;
  public final Collection<T> items;
  public final int totalCount;

  public ItemBatch(Collection<T> items, boolean hasMore, int totalCount) {
    this.hasMore = hasMore;
    this.items = items;
    this.totalCount = totalCount;
  }
}
