/*
 * Builds one row per fact: a LinearLayout, horizontal by default, with the title and the value as
 * TextViews side by side.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrefen.assistant.data.model.cards.CardFact;

public final class CardFactRenderer {
  /** A fact's row: its title in bold, then its value. */
  public View renderFact(Context context, CardFact cardFact) {
    LinearLayout row = new LinearLayout(context);
    TextView title = new TextView(context);
    title.setText(cardFact.getTitle());
    title.setTypeface(Typeface.DEFAULT_BOLD);
    // Right padding from a spacing dimension keeps a gap between the bold title and the value.
    title.setPadding(0, 0, context.getResources().getDimensionPixelSize(R.dimen.assistant_spacing_default), 0);
    TextView value = new TextView(context);
    value.setText(cardFact.getValue());
    row.addView(title);
    row.addView(value);
    return row;
  }
}
