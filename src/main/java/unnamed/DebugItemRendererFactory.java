package unnamed;

import android.view.LayoutInflater;

/** Builds the holder that a debug row names in getItemClass, through its (row, inflater) constructor. */
public final class DebugItemRendererFactory {
    public static BaseTitleViewHolder createRenderer(ItemClassProvider row, LayoutInflater inflater) {
        try {
            return row.getItemClass().getConstructor(ItemClassProvider.class, LayoutInflater.class)
                    .newInstance(row, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No renderer for " + row.getItemClass(), e);
        }
    }
}
