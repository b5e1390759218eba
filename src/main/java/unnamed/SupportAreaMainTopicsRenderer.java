package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.R;

/** Shows the main help topics under their title; a tapped topic goes to the actions listener. */
public final class SupportAreaMainTopicsRenderer implements SupportAreaRenderer {
    private final MainTopicsAreaModule module;
    private final ViewGroup containerView;
    private final SupportAreaActionsListener actionsListener;

    public SupportAreaMainTopicsRenderer(MainTopicsAreaModule module, ViewGroup supportAreaContainer,
            SupportAreaActionsListener actionsListener) {
        this.module = module;
        this.containerView = supportAreaContainer;
        this.actionsListener = actionsListener;
    }

    @Override
    public final void render() {
        TextView title = ViewGroupExtensionsKt.inflate(containerView, R.layout.supportarea_search_header, false);
        title.setText(R.string.support_area_main_topics_module_title);
        containerView.addView(title);
        for (final SupportTopic topic : module.topics) {
            View row = ViewGroupExtensionsKt.inflate(containerView, R.layout.supportarea_topic_row, false);
            ((TextView) row.findViewById(R.id.support_area_topic_title)).setText(topic.title);
            row.setOnClickListener(v -> actionsListener.onSupportMainTopicSelected(topic));
            containerView.addView(row);
        }
    }
}
