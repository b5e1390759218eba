package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListActivity;

/** Opens the screen that lists the user's support tickets. */
public final class OpenTicketList {
    private final Context context;

    public OpenTicketList(Context context) {
        this.context = context;
    }

    public void open() {
        context.startActivity(new Intent(context, TicketsListActivity.class));
    }
}
