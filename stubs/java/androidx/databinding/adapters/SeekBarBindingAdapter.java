// Stand-in for androidx.databinding:databinding-adapters' SeekBarBindingAdapter (not served as a jar).
package androidx.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter {

    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
