/*
 * Renders an empty list row holding a single line view. inflate creates the row from a layout
 * resource without attaching it, and setUpView caches the line view. render then makes the line
 * VISIBLE or INVISIBLE from the content's showLines flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.R;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyRenderer extends Renderer<EmptyViewModel> {
    private View line;

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = inflater.inflate(2131493293, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…empty_row, parent, false)");
        return view;
    }

    @Override
    public void render() {
        // INVISIBLE rather than GONE keeps the line's space, so the row height does not change
        // with the flag; render throws if setUpView has not stored the line yet.
        if(this.getContent().showLines) {
            View line = this.line;
            if(line == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line");
            }

            line.setVisibility(0);
        } else {
            View line = this.line;
            if(line == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line");
            }

            line.setVisibility(4);
        }

    }

    @Override
    public void setUpView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        View child = view.findViewById(R.id.line);
        Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.line)");
        this.line = child;
    }

    @Override
    public void hookListeners(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
