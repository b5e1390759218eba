/*
 * Handles clicks, selection and error handling shared by message bubbles built on
 * BaseRenderer<ConversationMessage>. setListeners wires three things: the optional state-feedback
 * icon, the content target that the subclass returns from findClickTarget, and the whole row. A
 * tap toggles selection when the row is selectable, offers error options for a failed message, or
 * falls through to onContentClick. A long press calls updateUi on the ConversationSelection and
 * then marks the row selected, and every setSelected makes the selection handler recompute its
 * actions. bind shows the error overlay and mirrors the selection state; the null checks let
 * subclasses leave the two feedback views unset.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

public abstract class BaseBubbleRenderer
    extends BaseRenderer<ConversationMessage> {
    /**
     * Set by subclasses in findViews and may stay null, which both setListeners and bind tolerate.
     */
    protected ImageView stateFeedbackView;
    protected View errorAlphaView;
    private final ConversationSelection selectionHandler;
    private final MessageStateRenderer stateRenderer;
    
    public BaseBubbleRenderer(final ConversationSelection selectionHandler, final MessageStateRenderer stateRenderer) {
        this.selectionHandler = selectionHandler;
        this.stateRenderer = stateRenderer;
    }
    
    @Override
    public void setListeners(final View view) {
        // Null when the subclass layout has no state-feedback icon; in that case no retry listener
        // is attached.
        if (this.stateFeedbackView != null) {
            this.stateFeedbackView.setOnClickListener(o -> this.onStateFeedbackClicked(o));
        }
        // The content target gets its own click and long-click handlers; an empty Optional leaves
        // only the row-level listeners.
        this.findClickTarget().ifPresent(view2 -> this.attachClickListeners(view2));
        view.setOnLongClickListener(view3 -> this.onLongClick(view3));
        view.setOnClickListener(view4 -> this.onClick(view4));
    }
    
    private void onStateFeedbackClicked(final View view) {
        this.retryFailedMessage(this.model);
    }
    
    private void attachClickListeners(final View view) {
        view.setOnClickListener(view2 -> this.onSingleClick(view2));
        view.setOnLongClickListener(view3 -> this.onLongPressSelect(view3));
    }
    
    /**
     * Priority order: selection mode wins over retry, and retry wins over the content action, so a
     * failed message in selection mode only toggles.
     */
    private void onSingleClick(final View view) {
        if (this.isSelectable()) {
            this.toggleSelection();
        }
        else if (((ConversationMessage)this.model).state.isError()) {
            this.retryFailedMessage(this.model);
        }
        else {
            this.onContentClick();
        }
    }
    
    /**
     * Returning true consumes the long press, so no click follows it.
     */
    private boolean onLongPressSelect(final View view) {
        this.enterSelectionMode();
        return true;
    }
    
    private boolean onLongClick(final View view) {
        this.enterSelectionMode();
        return true;
    }
    
    /**
     * Outside selection mode a tap on the row does nothing; only the content target runs actions.
     */
    private void onClick(final View view) {
        if (this.isSelectable()) {
            this.toggleSelection();
        }
    }
    
    @Override
    public void bind() {
        if (this.errorAlphaView != null) {
            // The overlay is visible only for error states and GONE otherwise, so a reused view
            // never keeps an overlay from its previous model.
            this.errorAlphaView.setVisibility(((ConversationMessage)this.model).state.isError() ? View.VISIBLE : View.GONE);
        }
        // Reapplied on each bind because row views are reused for different models.
        this.rootView.setSelected(this.isSelected());
    }
    
    protected abstract Optional<View> findClickTarget();
    
    /**
     * Default is a no-op; subclasses override it to run the message's action.
     */
    protected void onContentClick() {
    }
    
    @Override
    public final void setSelected(final boolean selected) {
        super.setSelected(selected);
        // Every change of selection, from any caller, makes the selection handler recompute its
        // actions; final so subclasses cannot skip this.
        this.selectionHandler.computeSelectedActions();
    }
    
    private void enterSelectionMode() {
        // updateUi runs before the row is selected, so the selection UI is already in place when
        // computeSelectedActions follows through setSelected.
        this.selectionHandler.updateUi();
        this.setSelected(true);
    }
    
    private void retryFailedMessage(final ConversationMessage conversationMessage) {
        final MessageStateRenderer messageStateRenderer = this.stateRenderer;
        // The state-feedback click path calls this without checking the state itself, so the check
        // here makes taps on non-error messages do nothing.
        if (conversationMessage.state.isError()) {
            messageStateRenderer.errorHandler.showOptions(conversationMessage);
        }
    }
}
