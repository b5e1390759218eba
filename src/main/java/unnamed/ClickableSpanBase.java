/*
 * Clickable text span that forwards each click to onSpanClick, which subclasses must implement.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public abstract class ClickableSpanBase extends ClickableSpan {

    @Override
    public void onClick(View widget) {
        onSpanClick(widget);
    }

    public abstract void onSpanClick(View widget);

}
