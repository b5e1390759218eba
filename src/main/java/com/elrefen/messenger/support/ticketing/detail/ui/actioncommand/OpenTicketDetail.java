package com.elrefen.messenger.support.ticketing.detail.ui.actioncommand;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailActivity;

/** Opens the detail screen of one support ticket. */
public final class OpenTicketDetail {
    public static final String EXTRA_TICKET_ID = "extra_ticket_id";
    public static final String EXTRA_TICKET_TITLE = "extra_ticket_title";
    public static final String EXTRA_FROM_TICKET_LIST = "extra_from_ticket_list";

    private final Context context;

    public OpenTicketDetail(Context context) {
        this.context = context;
    }

    public void open(String id, String title) {
        open(id, title, false);
    }

    public void open(String id, String title, boolean fromTicketList) {
        context.startActivity(new Intent(context, TicketDetailActivity.class)
                .putExtra(EXTRA_TICKET_ID, id)
                .putExtra(EXTRA_TICKET_TITLE, title)
                .putExtra(EXTRA_FROM_TICKET_LIST, fromTicketList));
    }
}
