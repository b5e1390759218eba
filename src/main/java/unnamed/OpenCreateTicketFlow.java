package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivity;

/** Opens the ticket creation screen. */
public final class OpenCreateTicketFlow {
    private final Context context;

    public OpenCreateTicketFlow(Context context) {
        this.context = context;
    }

    public void open() {
        context.startActivity(new Intent(context, CreateTicketActivity.class));
    }
}
