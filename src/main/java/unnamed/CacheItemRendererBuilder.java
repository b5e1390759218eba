package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import kotlin.collections.CollectionsKt;

/**
 * Builder that has all needed information to build renderers based on a CacheItemViewModel
 */
public final class CacheItemRendererBuilder extends RendererBuilder<CacheItemViewModel> {

    /**
     * Only one prototype is registered.
     */
    public CacheItemRendererBuilder(CacheItemRenderer cacheItemRenderer) {
        super(CollectionsKt.listOf(cacheItemRenderer));
    }

    @Override
    public final Class getPrototypeClass(CacheItemViewModel cacheItem) {
        return CacheItemRenderer.class;
    }

}
