package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.pedrogomez.renderers.Renderer;

/** Renders the header row of a ticket's detail: its title, its code and its status in the status's colour. */
public final class HeaderRenderer extends Renderer<HeaderViewModel> {
    private final TicketStatusHelper ticketStatusHelper;
    private TextView title;
    private TextView code;
    private TextView status;

    public HeaderRenderer(TicketStatusHelper ticketStatusHelper) {
        this.ticketStatusHelper = ticketStatusHelper;
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.ticket_detail_header_row, parent, false);
    }

    @Override
    public void setUpView(View view) {
        title = view.findViewById(R.id.ticket_title);
        code = view.findViewById(R.id.ticket_code);
        status = view.findViewById(R.id.status_info);
    }

    @Override
    public void hookListeners(View view) {
    }

    @Override
    public void render() {
        title.setText(getContent().title);
        code.setText(getContent().code);
        status.setText(getContent().status.name);
        ticketStatusHelper.setStatusBackgroundColor(getContent().status, status);
    }
}
