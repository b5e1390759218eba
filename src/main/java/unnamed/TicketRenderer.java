/*
 * Binds a Ticket to a list row. inflate creates the row view from a layout resource without
 * attaching it to the parent, and setUpView caches the title, date and status text views.
 * hookListeners makes a tap anywhere on the row report the current ticket to the Listener. render
 * copies the ticket's title, date and status name into the cached views and has TicketStatusHelper
 * colour the status label's background. render reads the cached views, so setUpView must have run
 * on this instance first; otherwise render throws an uninitialized-property exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.R;
import com.elrefen.support.ticketing.domain.Ticket;
import com.elrefen.support.ticketing.domain.TicketStatus;
import kotlin.jvm.internal.Intrinsics;

public final class TicketRenderer extends Renderer<Ticket> {

   private TextView titleView;
   private TextView dateView;
   private TextView statusView;

   /**
    * Static accessors let the anonymous click listener reach the private listener and the bound
    * content.
    */
   public static final Listener getListener(TicketRenderer ticketRenderer) {
      return ticketRenderer.listener;
   }

   /**
    * Reads getContent() at call time, so a row reused for another ticket reports the ticket bound
    * when it is tapped, not the one bound when the listeners were hooked.
    */
   public static final Ticket getTicket(TicketRenderer ticketRenderer) {
      return (Ticket) ticketRenderer.getContent();
   }

   private final Listener listener;
   private final TicketStatusHelper ticketStatusHelper;


   @Override
   public final View inflate(LayoutInflater inflater, ViewGroup parent) {

      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      // attachToRoot is false, so the caller decides when the row joins the parent; the next line
      // checks that the inflated view is non-null.
      View view = inflater.inflate(2131493301, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026icket_row, parent, false)");

      return view;
   }

   @Override
   public final void hookListeners(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      ((View) view).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Listener listener = TicketRenderer.getListener(TicketRenderer.this);
            Ticket ticket = TicketRenderer.getTicket(TicketRenderer.this);
            // Throws a null-check exception if the row is tapped while no content is bound,
            // instead of passing null to the listener.
            Intrinsics.checkExpressionValueIsNotNull(ticket, "content");
            listener.onOptionSelected(ticket);
         }
      }));
   }

   @Override
   public final void render() {
      TextView textView = this.titleView;
      // Each view reference is checked before its text is set; a null field means setUpView has
      // not been called on this renderer.
      if(titleView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("title");
      }

      String text = ((Ticket)this.getContent()).title;
      textView.setText((CharSequence)text);
      textView = this.dateView;
      if(dateView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("date");
      }

      text = ((Ticket)this.getContent()).date;
      textView.setText((CharSequence)text);
      textView = this.statusView;
      if(statusView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("status");
      }

      text = ((Ticket)this.getContent()).status.name;
      textView.setText((CharSequence)text);
      TicketStatusHelper helper = this.ticketStatusHelper;
      TicketStatus status = ((Ticket)this.getContent()).status;
      View statusLabel = (View)this.statusView;
      if(statusView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("status");
      }

      // Runs after the status text is set and works on the same view, so the label shows both the
      // status name and its colour.
      helper.setStatusBackgroundColor(status, statusLabel);
   }

   @Override
   public final void setUpView(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      View found = view.findViewById(R.id.ticket_title);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.ticket_title)");
      this.titleView = (TextView)found;
      found = view.findViewById(R.id.date_info);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.date_info)");
      this.dateView = (TextView)found;
      found = view.findViewById(R.id.status_info);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.status_info)");
      this.statusView = (TextView)found;
   }

   /**
    * Both collaborators are required; a null argument throws here rather than failing later during
    * a click or a render.
    */
   public TicketRenderer(Listener listener, TicketStatusHelper ticketStatusHelper) {
      super();
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      Intrinsics.checkParameterIsNotNull(ticketStatusHelper, "ticketStatusHelper");
      this.listener = listener;
      this.ticketStatusHelper = ticketStatusHelper;
   }
}
