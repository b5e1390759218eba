package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * The text view that the assistant's card texts are made of; its look comes from the text
 * appearance and colour that CardTextRenderer gives it.
 */
public class ThemedTextView extends TextView {
    public ThemedTextView(Context context) {
        super(context);
    }
}
