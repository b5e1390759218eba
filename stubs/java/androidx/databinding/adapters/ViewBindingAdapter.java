// Stand-in for androidx.databinding:databinding-adapters' ViewBindingAdapter (not served as a jar):
// android:onClick together with android:clickable.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {

    public static void setClickListener(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
