package unnamed;

import com.pedrogomez.renderers.AdapteeCollection;

/** The items a list screen's adapter shows; a list that is read once has no item to remove. */
public interface ItemList extends AdapteeCollection {
    @Override
    default boolean remove(Object element) {
        throw new RuntimeException("Not implemented");
    }
}
