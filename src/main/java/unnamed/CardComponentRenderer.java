/*
 * Turns one card component into a View by switching on its type tag, casting it to the matching
 * model class and handing it to that type's renderer. Column sets and containers recurse, since
 * their renderers call back into this class for their children. Both graph kinds go to the same
 * graphs renderer, which takes a list.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.elrefen.assistant.data.model.cards.CardColumnSet;
import com.elrefen.assistant.data.model.cards.CardComponent;
import com.elrefen.assistant.data.model.cards.CardContainer;
import com.elrefen.assistant.data.model.cards.CardFactSet;
import com.elrefen.assistant.data.model.cards.CardGraph;
import com.elrefen.assistant.data.model.cards.CardGraphContainer;
import com.elrefen.assistant.data.model.cards.CardImage;
import com.elrefen.assistant.data.model.cards.CardText;
import com.elrefen.assistant.data.model.cards.Graph;

import java.util.Collections;
import java.util.List;

/**
 * Delegates the rendering of each of the card components to the proper renderer.
 */
public final class CardComponentRenderer {

  private final CardColumnSetRenderer columnSetRenderer;
  private final CardContainerRenderer containerRenderer;
  private final CardImageRenderer imageRenderer;
  private final CardTextRenderer textRenderer;
  private final CardFactSetRenderer factSetRenderer;
  private final CardGraphsRenderer graphRenderer;
  /**
   * Used only to build the blank fallback View.
   */
  private final Context context;

  CardComponentRenderer(CardColumnSetRenderer columnSetRenderer, CardContainerRenderer containerRenderer,
          CardImageRenderer imageRenderer, CardTextRenderer textRenderer,
          CardFactSetRenderer factSetRenderer, CardGraphsRenderer graphRenderer, Context context) {
    this.columnSetRenderer = columnSetRenderer;
    this.containerRenderer = containerRenderer;
    this.imageRenderer = imageRenderer;
    this.textRenderer = textRenderer;
    this.factSetRenderer = factSetRenderer;
    this.graphRenderer = graphRenderer;
    this.context = context;
  }

  public View render(CardComponent component) {
    // Each cast assumes the type tag matches the component's class; a mismatch throws
    // ClassCastException, and a null type throws NullPointerException from the switch.
    switch (component.type) {
      case ColumnSet:
        return columnSetRenderer.renderColumnSet((CardColumnSet) component);

      case Container:
        return containerRenderer.renderContainer((CardContainer) component);

      case Image:
        return imageRenderer.render((CardImage) component);

      case Text:
        return textRenderer.renderText((CardText) component);

      case FactSet:
        return factSetRenderer.renderFactSet((CardFactSet) component);

      case Graph:
        // Wraps the single graph in a one-element list so both graph cases share one renderer
        // call.
        List<Graph> graphs = Collections.singletonList(((CardGraph) component).graph);
        return graphRenderer.render(graphs);

      case GraphContainer:
        return graphRenderer.render(((CardGraphContainer) component).graphs);
    }

    // A type without a case yields an empty View instead of failing.
    return new View(context);
  }
}
