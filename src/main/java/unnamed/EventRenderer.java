/*
 * Binds an EventViewModel to one ticket-event row: it shows or hides the connector line, the
 * status label and the detail text, sets the title and time, and shows either an avatar or a
 * drawable icon. Detail text longer than three lines starts collapsed, with a button that expands
 * it. The chosen state is written back to the view model, so rebinding the same content restores
 * it instead of measuring again. The line count is only known after layout, so render registers a
 * ViewPreDrawListener that calls initializeExpandState just before drawing. setUpView must run
 * before render, because render uses the views it looks up.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.R;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.ExpandState;
import com.elrefen.support.ticketing.domain.TicketStatus;

public final class EventRenderer extends Renderer<EventViewModel> {
    public static final Companion Companion = new Companion();
    /**
     * Line count above which detail text starts collapsed, and the height limit applied while
     * collapsed.
     */
    private static final int MAX_LINES = 3;
    private ImageView icon;
    private TextView title;
    private TextView status;
    private View line;
    private TextView detail;
    private TextView time;
    private TextView expandMessage;
    private final TicketStatusHelper ticketStatusHelper;
    private final AvatarRenderer avatarRenderer;

    /**
     * Limits the detail text to three lines, shows the expand button and records COLLAPSED on the
     * current content so a later rebind keeps it.
     */
    private final void collapseMessage() {
        detail.setMaxLines(MAX_LINES);
        expandMessage.setVisibility(View.VISIBLE);
        getContent().setExpandState(ExpandState.COLLAPSED);
    }

    /**
     * Removes the line limit; the button is made INVISIBLE rather than GONE, so it still keeps its
     * space in the row.
     */
    private final void expandMessage() {
        detail.setMaxLines(Integer.MAX_VALUE);
        expandMessage.setVisibility(View.INVISIBLE);
        getContent().setExpandState(ExpandState.EXPANDED);
    }

    /**
     * Static so the pre-draw listener can call it with the renderer. Only UNKNOWN is decided by
     * measuring: a message laid out in 5 lines (5 > 3) collapses, while one of exactly 3 lines
     * expands. A stored COLLAPSED or EXPANDED state is simply reapplied.
     */
    public static final void initializeExpandState(EventRenderer renderer) {
        ExpandState expandState = renderer.getContent().expandState;
        switch (expandState) {
            case UNKNOWN:
                {
                    // Long messages start collapsed, short ones fully shown
                    if (renderer.detail.getLineCount() > MAX_LINES) {
                        renderer.collapseMessage();
                        return;
                    }
                    renderer.expandMessage();
                    return;
                }
            case COLLAPSED:
                renderer.collapseMessage();
                return;
            case EXPANDED:
                renderer.expandMessage();
                break;
            default:
                break;
        }
    }

    @java.lang.Override()
    public android.view.View inflate(LayoutInflater inflater, ViewGroup parent) {
        // Event row layout
        return inflater.inflate(2131493294, parent, false);
    }

    @java.lang.Override()
    public void setUpView(View view) {
        icon = (ImageView) view.findViewById(R.id.event_icon);
        status = (TextView) view.findViewById(R.id.status_info);
        title = (TextView) view.findViewById(butterknife.R.id.title);
        detail = (TextView) view.findViewById(R.id.message);
        time = (TextView) view.findViewById(butterknife.R.id.time);
        line = view.findViewById(R.id.line);
        expandMessage = (TextView) view.findViewById(R.id.expand_message_button);
        // The button can only expand; once EXPANDED is stored, later renders of the same content
        // stay expanded.
        expandMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                expandMessage();
            }
        });
    }

    @java.lang.Override()
    public void hookListeners(View view) {
    }

    @java.lang.Override()
    public void render() {
        // INVISIBLE keeps the line's space, so rows stay aligned whether or not the line is shown.
        if (getContent().lineVisible) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.INVISIBLE);
        }
        TicketStatus ticketStatus = getContent().status;
        // With no status the label is GONE, so it takes no space at all.
        if (ticketStatus != null) {
            status.setVisibility(View.VISIBLE);
            status.setText(ticketStatus.name);
            ticketStatusHelper.setStatusBackgroundColor(ticketStatus, status);
        } else {
            status.setVisibility(View.GONE);
        }
        CharSequence detailText = getContent().detail;
        // Null or empty detail skips the pre-draw listener, so the stored expand state is left
        // unchanged.
        if (detailText == null || detailText.length() == 0) {
            detail.setVisibility(View.GONE);
        } else {
            detail.setVisibility(View.VISIBLE);
            detail.setText(getContent().detail);
            View view = detail;
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // The line count is only known once the text has been laid out
            viewTreeObserver.addOnPreDrawListener(new ViewPreDrawListener(view, viewTreeObserver, this));
        }
        title.setText(getContent().text);
        time.setText(getContent().time);
        // An avatar takes precedence; the icon field is used as a drawable resource id only when
        // there is no avatar.
        if (getContent().avatar != null) {
            avatarRenderer.render(getContent().avatar).bindTo(icon);
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), getContent().icon);
        icon.setImageDrawable(drawable);
    }

    public EventRenderer(TicketStatusHelper ticketStatusHelper, AvatarRenderer avatarRenderer) {
        super();
        this.ticketStatusHelper = ticketStatusHelper;
        this.avatarRenderer = avatarRenderer;
    }

    /**
     * Holds no members; the private constructor means the static Companion field is its only
     * instance.
     */
    public static final class Companion {

        private Companion() {
            super();
        }
    }
}
