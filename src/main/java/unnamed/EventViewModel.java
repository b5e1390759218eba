package unnamed;

import com.elrefen.messenger.support.ticketing.detail.ui.view.model.ExpandState;
import com.elrefen.support.ticketing.domain.TicketStatus;

/**
 * One event row of a ticket's detail: its icon (or the avatar of who wrote it), its title, its message (detail), its
 * time, the status it set (null if none), whether the timeline goes on below it, and whether its message is shown
 * whole (kept here so the row shows it the same way when drawn again).
 */
public final class EventViewModel extends TicketDetailRowViewModel {
    public final int icon;
    public final AvatarViewModel avatar;
    public final String text;
    public final CharSequence detail;
    public final String time;
    public final TicketStatus status;
    public final boolean lineVisible;
    public ExpandState expandState = ExpandState.UNKNOWN;

    public EventViewModel(int icon, AvatarViewModel avatar, String text, CharSequence detail, String time,
            TicketStatus status, boolean lineVisible) {
        super((byte) 0);
        this.icon = icon;
        this.avatar = avatar;
        this.text = text;
        this.detail = detail;
        this.time = time;
        this.status = status;
        this.lineVisible = lineVisible;
    }

    public void setExpandState(ExpandState expandState) {
        this.expandState = expandState;
    }
}
