/*
 * Inflates its layout, finds a single TextView, and on each bind copies the model's summary into
 * it; the row registers no listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.R;

/**
 * Plain row showing only the model's text: a support event's summary (SupportEventElement).
 */
public final class BottomContentRenderer
    extends BaseRenderer<SupportEventElement> {
    private TextView bottomContentView;
    
    @Override
    public final View createView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return layoutInflater.inflate(2131492996, viewGroup, false);
    }
    
    @Override
    public final void findViews(final View view) {
        this.bottomContentView = (TextView)view.findViewById(R.id.bottom_content);
    }
    
    /**
     * Left empty, so this row reacts to no clicks.
     */
    @Override
    public final void setListeners(final View view) {
    }
    
    @Override
    public final void bind() {
        this.bottomContentView.setText(this.model.summary);
    }
}
