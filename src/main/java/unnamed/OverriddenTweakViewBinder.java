/*
 * Fills a tweak-override row. It writes the title into the key view, and "Overridden" or "Not
 * overridden" into the value view. When the override check is true, it gives the inner wrapper the
 * highlight colour.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrefen.messenger.R;

final class OverriddenTweakViewBinder implements ViewBinder<OverrideInfo> {
    OverriddenTweakViewBinder() {
    }

    @Override
    public void bind(OverrideInfo info, View view) {
        TextView keyView = view.findViewById(R.id.key);
        keyView.setText(info.title);

        TextView valueView = view.findViewById(R.id.value);
        // The check is executed on every bind, so a recycled row shows the state at bind time.
        boolean enabled = info.overrideCheck.enabled.execute().booleanValue();
        valueView.setText(enabled ? "Overridden" : "Not overridden");

        LinearLayout wrapper = view.findViewById(R.id.inner_wrapper);
        if (enabled) {
            wrapper.setBackgroundColor(view.getResources().getColor(R.color.changed_tweak));
        } else {
            wrapper.setBackgroundColor(view.getResources().getColor(R.color.white));
        }

    }

    @Override
    public View createView(ViewGroup root, LayoutInflater inflater) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent.
        return inflater.inflate(R.layout.tweak_list_item_overrides, root, false);
    }

    @Override
    public int getFlags() {
        return 33554432;
    }

    @Override
    public void onViewStateChanged(View view, int opcode, boolean visible) {
    }
}
