package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrefen.messenger.R;

/** Shows a debug row's status text (a StatusItem) as one line. */
public class DebugStringRenderer extends BaseTitleViewHolder {
    protected TextView debugText;

    public DebugStringRenderer(ItemClassProvider itemClassProvider, LayoutInflater inflater) {
        super(inflater, itemClassProvider);
    }

    @Override
    protected View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.debug_string_row, null, false);
    }

    /** The holder rides on its view, so a recycled row finds it again. */
    @Override
    protected void bindViews() {
        debugText = (TextView) view.findViewById(R.id.debug_text);
        view.setTag(this);
    }

    @Override
    public View getRootView() {
        debugText.setText(((StatusItem) item).status);
        return view;
    }
}
