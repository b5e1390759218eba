/*
 * Renders a fact set as a vertical LinearLayout with one row per fact, each drawn by
 * CardFactRenderer using this renderer's context.
 */
package unnamed;

import com.annimon.stream.Stream;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.elrefen.assistant.data.model.cards.CardFactSet;

public final class CardFactSetRenderer {

  private final Context context;
  private final CardFactRenderer factRenderer;

  CardFactSetRenderer(Context context, CardFactRenderer factRenderer) {
    this.context = context;
    this.factRenderer = factRenderer;
  }

  public View renderFactSet(CardFactSet cardFactSet) {
    LinearLayout container = new LinearLayout(context);
    container.setOrientation(LinearLayout.VERTICAL);
    // Rows are added in list order; an empty list gives an empty container.
    Stream.of(cardFactSet.cardFacts).forEach(fact -> container.addView(factRenderer.renderFact(context, fact)));
    return container;
  }
}
