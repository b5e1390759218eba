/*
 * RecyclerView adapter for ticket detail rows; the builder chooses and creates each row's
 * renderer.
 */
package unnamed;

import com.pedrogomez.renderers.RVRendererAdapter;

public final class TicketEventsRendererAdapter extends RVRendererAdapter<TicketDetailRowViewModel> {

    public TicketEventsRendererAdapter(TicketEventsRendererBuilder rendererBuilder) {
        super(rendererBuilder);
    }
}
