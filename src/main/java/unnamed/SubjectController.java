/*
 * Applies subject changes for the current conversation model: a matching event sets the model's
 * title and then passes the model's header to weakly held listeners. ChatPresenter assigns the
 * model, and refreshSubject re-sends the header without changing it.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;

public final class SubjectController {
    public final JobEventListener eventBus;
    public ConversationPresentationModel conversationModel;
    /**
     * Starts as an empty holder, so notifications do nothing until a listener is set.
     */
    public WeakCallbackHolder<SubjectListener> listeners;

    public SubjectController(final JobEventListener eventBus) {
        this.eventBus = eventBus;
        this.listeners = new WeakCallbackHolder<>(null);
    }

    @Subscribe
    public void onSubjectChanged(final ChatEvent.SubjectChanged data) {
        String newSubject = data.subject;
        ConversationId conversationId = data.conversationId;
        // Events for other conversations are ignored, and this throws if no model is assigned.
        if (this.conversationModel.conversation.getConversationId().equals(conversationId)) {
            setSubject(newSubject);
            // The header is read after setSubject, so listeners receive the banner from the
            // updated model.
            notifySubjectChanged(this.conversationModel.header);
        }
    }

    final void refreshSubject() {
        notifySubjectChanged(this.conversationModel.header);
    }

    public void notifySubjectChanged(final ConversationBanner banner) {
        listeners.callIfPresent(subjectListener -> subjectListener.onSubjectUpdated(banner));
    }

    public void setSubject(String subject) {
        this.conversationModel.setTitle(subject);
    }

    public interface SubjectListener {
        void onSubjectUpdated(ConversationBanner banner);
    }
}
