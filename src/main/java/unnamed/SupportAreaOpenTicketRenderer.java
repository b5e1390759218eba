/*
 * Adds the open-ticket block to the support area. render inflates a layout into the container and
 * fills its description from a format string with one resource string inserted. It then wires the
 * layout's button to the actions listener. Each render call inflates a new copy.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.elrefen.messenger.R;

import java.util.Arrays;

public final class SupportAreaOpenTicketRenderer implements SupportAreaRenderer {

    private final Context context;
    private final ViewGroup containerView;
    final SupportAreaActionsListener actionsListener;

    public SupportAreaOpenTicketRenderer(Context context,
                                         ViewGroup supportAreaContainer,
                                         SupportAreaActionsListener supportAreaActionsListener) {
        this.context = context;
        this.containerView = supportAreaContainer;
        this.actionsListener = supportAreaActionsListener;
    }

    @Override
    public final void render() {
        final ViewGroup createTicketContainer = (ViewGroup) ViewGroupExtensionsKt.inflate(containerView, 2131493281, true);
        TextView descriptionView = createTicketContainer.findViewById(R.id.support_area_open_ticket_description);
        String string = context.getString(2131822029);
        Object[] objArr = new Object[1];
        objArr[0] = context.getString(2131820685);
        // String.format puts the second resource string into the template's placeholder.
        // Arrays.copyOf makes a same-length copy of the one-element array, so the result is the
        // same as formatting with objArr directly.
        String description = String.format(string, Arrays.copyOf(objArr, 1));
        descriptionView.setText(description);

        Button createTicketView = createTicketContainer.findViewById(R.id.support_area_button_create_ticket);
        createTicketView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only forwards to onOpenMyTickets on the listener; nothing else happens
                // in this renderer.
                actionsListener.onOpenMyTickets();
            }
        });

    }

}
