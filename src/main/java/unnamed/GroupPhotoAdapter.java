/*
 * RecyclerView adapter over GroupPhoto items; the given RendererBuilder chooses and builds the
 * renderer that draws each item.
 */
package unnamed;

import com.pedrogomez.renderers.AdapteeCollection;

import com.pedrogomez.renderers.RendererBuilder;

import com.pedrogomez.renderers.RVRendererAdapter;

public final class GroupPhotoAdapter extends RVRendererAdapter<GroupPhoto> {
    public GroupPhotoAdapter(RendererBuilder<GroupPhoto> rendererBuilder, AdapteeCollection<GroupPhoto> renderers) {
        super(rendererBuilder, renderers);
    }
}
