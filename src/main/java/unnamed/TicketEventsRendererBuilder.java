/*
 * Maps each ticket detail row view model to the renderer class that draws it. The four renderers
 * given to the constructor are registered as prototypes. The renderers library uses these
 * prototypes to produce a renderer for each row.
 */
package unnamed;

import java.util.Collection;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class TicketEventsRendererBuilder extends RendererBuilder<TicketDetailRowViewModel> {

    @java.lang.Override()
    public java.lang.Class<?> getPrototypeClass(TicketDetailRowViewModel content) {
        if (content instanceof HeaderViewModel) {
            return HeaderRenderer.class;
        }
        if (content instanceof DateViewModel) {
            return DateRenderer.class;
        }
        if (content instanceof EventViewModel) {
            return EventRenderer.class;
        }
        // Any row type other than the four handled here throws NoWhenBranchMatchedException, so a
        // new row type must be added here.
        if (!(content instanceof EmptyViewModel)) {
            throw new NoWhenBranchMatchedException();
        }
        return EmptyRenderer.class;
    }

    public TicketEventsRendererBuilder(HeaderRenderer headerRenderer, DateRenderer dateRenderer,
            EventRenderer eventRenderer, EmptyRenderer emptyRenderer) {
        super();
        // Each prototype's class has to match one of the classes returned by getPrototypeClass, or
        // that row type has no renderer to use.
        setPrototypes((Collection) CollectionsKt.listOf(new Renderer[]{headerRenderer, dateRenderer, eventRenderer,
                emptyRenderer}));
    }
}
