/*
 * Renders a date row in a renderer-based list. inflate builds the row view from a layout resource,
 * and setUpView caches its text view and two line views in fields. render copies the content's
 * text into the label and shows or hides both lines from its showLines flag. render needs
 * setUpView to have run first: each cached field is checked, and an
 * UninitializedPropertyAccessException is thrown while it is still null. hookListeners attaches
 * nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.R;

import kotlin.jvm.internal.Intrinsics;

public final class DateRenderer extends Renderer<DateViewModel> {
    /**
     * The three view fields are filled only by setUpView and stay null until it runs.
     */
    private TextView dateText;
    private View topLine;
    private View bottomLine;

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false, so the row is returned unattached for the list to add itself,
        // while parent still lets the layout params be resolved.
        View view = inflater.inflate(2131493292, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…_date_row, parent, false)");
        return view;
    }

    @Override
    public void render() {
        TextView dateText = this.dateText;
        if(dateText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("date");
        }

        dateText.setText((CharSequence)this.getContent().text);
        // VISIBLE (0) when showLines is true, otherwise INVISIBLE (4), which hides both lines but
        // keeps their space so the date text does not shift between rows.
        if(this.getContent().showLines) {
            View line = this.topLine;
            if(line == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topLine");
            }

            line.setVisibility(0);
            line = this.bottomLine;
            if(line == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomLine");
            }

            line.setVisibility(0);
        } else {
            View line = this.topLine;
            if(line == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topLine");
            }

            line.setVisibility(4);
            line = this.bottomLine;
            if(line == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomLine");
            }

            line.setVisibility(4);
        }

    }

    @Override
    public void setUpView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        View child = view.findViewById(R.id.date_tv);
        Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.date_tv)");
        this.dateText = (TextView)child;
        child = view.findViewById(R.id.top_line);
        Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.top_line)");
        this.topLine = child;
        child = view.findViewById(R.id.bottom_line);
        Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.bottom_line)");
        this.bottomLine = child;
    }

    @Override
    public void hookListeners(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
