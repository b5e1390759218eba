package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;

/**
 * The text bubble (ConversationElement.Type.TEXT): the message's text (TextContent) and its time, the
 * sending or error state as the other bubbles show it (MessageStateRenderer).
 */
public class TextMessageRenderer extends BaseBubbleRenderer {

    private TextView textView;
    private TextView timeView;

    public TextMessageRenderer(ConversationSelection selectionHandler, MessageStateRenderer stateRenderer) {
        super(selectionHandler, stateRenderer);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.conversation_text_message_view, parent, false);
    }

    @Override
    protected void findViews(View view) {
        textView = view.findViewById(R.id.text);
        timeView = view.findViewById(R.id.time_text);
        stateFeedbackView = view.findViewById(R.id.state_feedback);
        errorAlphaView = view.findViewById(R.id.error_alpha);
    }

    @Override
    protected Optional<View> findClickTarget() {
        return Optional.ofNullable(textView);
    }

    @Override
    public void bind() {
        super.bind();
        textView.setText(model.content instanceof TextContent ? ((TextContent) model.content).text : "");
        timeView.setText(model.content.getBottomContent().getTimestamp());
        MessageStateRenderer.applyState(model.state, stateFeedbackView, (ConstraintLayout) rootView, R.id.text);
        AuthorBinder.applyDirection(rootView, model.direction);
    }
}
