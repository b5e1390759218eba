/*
 * Shows a message's delivery state as an icon and, for the sending and error states, pins the
 * icon's top to a given view inside a ConstraintLayout. The static applyState picks the icon for
 * each state and changes constraints by cloning, editing and reapplying a ConstraintSet. The
 * instance only carries the error handler, which bubble renderers call to offer options for failed
 * messages.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;

public final class MessageStateRenderer
{
    /**
     * Package-private so that BaseBubbleRenderer can call showOptions on it for messages in an
     * error state.
     */
    final MessageActionsPresenter errorHandler;
    
    public MessageStateRenderer(final MessageActionsPresenter errorHandler) {
        this.errorHandler = errorHandler;
    }
    
    /**
     * n is the id of the view whose top the icon is aligned to in the SENDING and error states.
     */
    public static void applyState(final StateMapper.State state, final ImageView imageView, final ConstraintLayout constraintLayout, final int n) {
        switch (state) {
            case NONE: {
                imageView.setVisibility(View.GONE);
                return;
            }
            case SENDING: {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(2131231110);
                // The constraint helpers address R.id.state_feedback, so the icon takes that id
                // for the edit and then gets a per-state id; for example, a SENDING icon ends up
                // as chat_message_state_feedback_pending.
                imageView.setId(R.id.state_feedback);
                applyFeedbackConstraint(constraintLayout, n);
                imageView.setId(R.id.chat_message_state_feedback_pending);
                return;
            }
            case SENT: {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(2131231111);
                imageView.setId(R.id.state_feedback);
                // Sent, delivered and read remove the top constraint that the sending and error
                // states add.
                resetFeedbackConstraint(constraintLayout);
                imageView.setId(R.id.chat_message_state_feedback_sent);
                return;
            }
            case DELIVERED: {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(2131231107);
                imageView.setId(R.id.state_feedback);
                resetFeedbackConstraint(constraintLayout);
                imageView.setId(R.id.chat_message_state_feedback_received);
                return;
            }
            case READ: {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(2131231109);
                imageView.setId(R.id.state_feedback);
                resetFeedbackConstraint(constraintLayout);
                imageView.setId(R.id.chat_message_state_feedback_read);
                return;
            }
            // Local and remote errors share the error icon and the top alignment.
            case ERROR:
            case REMOTE_ERROR: {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(2131231108);
                imageView.setId(R.id.state_feedback);
                applyFeedbackConstraint(constraintLayout, n);
                imageView.setId(R.id.chat_message_state_feedback_error);
                break;
            }
            // Any other state leaves the icon unchanged.
            default: {
                break;
            }
        }
    }
    
    private static void applyFeedbackConstraint(final ConstraintLayout constraintLayout, final int beginToBeginOf) {
        final ConstraintSet set = new ConstraintSet();
        // The clone copies the layout's current constraints, so applyTo changes only the icon's
        // top link and keeps everything else.
        set.clone(constraintLayout);
        // 3 is ConstraintSet.TOP: align the feedback icon's top with the given view's top
        set.connect(R.id.state_feedback, 3, beginToBeginOf, 3);
        set.applyTo(constraintLayout);
    }
    
    private static void resetFeedbackConstraint(final ConstraintLayout constraintLayout) {
        final ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        // Clearing TOP removes the link that applyFeedbackConstraint may have added on an earlier
        // call.
        set.clear(R.id.state_feedback, ConstraintSet.TOP);
        set.applyTo(constraintLayout);
    }
}
