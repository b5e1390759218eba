package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.R;

/** Shows the user's tickets row with how many are open; tapping it opens the ticket list. */
public final class SupportAreaTicketsRenderer implements SupportAreaRenderer {
    private final Context context;
    private final ViewGroup containerView;
    private final SupportAreaActionsListener actionsListener;
    private final TicketsAreaModule module;

    public SupportAreaTicketsRenderer(Context context, ViewGroup supportAreaContainer,
            SupportAreaActionsListener actionsListener, TicketsAreaModule module) {
        this.context = context;
        this.containerView = supportAreaContainer;
        this.actionsListener = actionsListener;
        this.module = module;
    }

    @Override
    public final void render() {
        ViewGroup tickets = ViewGroupExtensionsKt.inflate(containerView, R.layout.supportarea_module_tickets, true);
        TextView counter = tickets.findViewById(R.id.support_area_my_opened_tickets_counter);
        TextView description = tickets.findViewById(R.id.support_area_number_of_opened_tickets);
        if (module.openCount > 0) {
            counter.setText(String.valueOf(module.openCount));
            counter.setVisibility(View.VISIBLE);
            description.setVisibility(View.GONE);
        } else {
            counter.setVisibility(View.GONE);
            description.setText(context.getString(R.string.support_area_my_tickets_no_opened_tickets_description));
            description.setVisibility(View.VISIBLE);
        }
        tickets.findViewById(R.id.support_area_my_tickets_row).setOnClickListener(v -> actionsListener.onOpenMyTickets());
    }
}
