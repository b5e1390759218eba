/*
 * Shows the no-topic-found message. render inflates a layout into the container, then sets its
 * text view to a resource string formatted with the topic name from NoTopicFoundModule.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.R;

public final class SupportAreaTopicNotFoundRenderer implements SupportAreaRenderer {
    private final Context context;
    private final ViewGroup containerView;
    private final NoTopicFoundModule noTopicFoundModule;

    public SupportAreaTopicNotFoundRenderer(Context context, ViewGroup supportAreaContainer, NoTopicFoundModule noTopicFoundModule) {
        this.context = context;
        this.containerView = supportAreaContainer;
        this.noTopicFoundModule = noTopicFoundModule;
    }

    @Override
    public final void render() {
        final ViewGroup noTopicFoundLayout = (ViewGroup) ViewGroupExtensionsKt.inflate(containerView, 2131493280, true);
        TextView errorText = noTopicFoundLayout.findViewById(R.id.support_area_no_ticket_found);
        // topicName is read at render time, so the message shows whatever name the module holds
        // when render runs.
        String string = context.getString(2131822073, noTopicFoundModule.topicName);
        errorText.setText(string);
    }
}
