/*
 * Shows one search result topic as a list row. setUpView finds the title view, render writes the
 * topic title into it, and hookListeners makes a click mark the row selected and pass the topic to
 * the listener. titleView is kept between calls, so setUpView must run before render.
 */
package unnamed;

import com.pedrogomez.renderers.Renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.R;

public final class SearchTopicRenderer extends Renderer<SearchTopicViewModel> {

    private TextView titleView;
    private final TopicSelectionListener listener;

    public SearchTopicRenderer(TopicSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the row to the list; parent only supplies layout params.
        return inflater.inflate(2131493283, parent, false);
    }

    @Override
    public final void hookListeners(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setSelected(true);
                // getContent is read when the click happens, so the listener gets the topic bound
                // at that moment, not the one bound when the listener was hooked.
                listener.onOptionSelected(getContent().topic);
            }
        });
    }

    @Override
    public final void render() {
        titleView.setText(getContent().topic.title);
    }

    @Override
    public final void setUpView(View view) {
        titleView = (TextView) view.findViewById(R.id.support_area_topic_title);
    }

}
