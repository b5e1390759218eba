package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.pedrogomez.renderers.Renderer;

/** Draws the heading row of the support area's search results. */
public final class SearchTopicHeaderRenderer extends Renderer<SearchTopicHeaderViewModel> {
    @Override
    protected final View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.supportarea_search_header, parent, false);
    }

    @Override
    protected final void setUpView(View rootView) {
    }

    @Override
    protected final void hookListeners(View rootView) {
    }

    @Override
    public final void render() {
        ((TextView) getRootView()).setText(getContent().title);
    }
}
