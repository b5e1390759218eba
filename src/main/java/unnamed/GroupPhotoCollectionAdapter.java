/*
 * RendererBuilder with a single prototype renderer; getPrototypeClass ignores the item, so every
 * photo is drawn by GroupPhotoViewHolder.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collections;

public final class GroupPhotoCollectionAdapter extends RendererBuilder {
    public GroupPhotoCollectionAdapter(GroupPhotoViewHolder viewHolder) {
        super(Collections.singletonList(viewHolder));
    }

    @Override
    public final Class getPrototypeClass(Object p) {
        return GroupPhotoViewHolder.class;
    }
}
