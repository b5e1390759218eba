package unnamed;

import dagger.Lazy;
import com.annimon.stream.Stream;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.elrefen.assistant.data.model.cards.CardColumn;
import com.elrefen.assistant.data.model.cards.CardComponent;
import com.elrefen.assistant.data.model.cards.CardText;

import java.util.List;

/**
 * Renders a card column into a layout, stacking its components vertically.
 */
public final class CardColumnRenderer {

  private final Context context;
  private final Lazy<CardComponentRenderer> componentRenderer;
  private final CardComponentViewFactory viewFactory;

  CardColumnRenderer(Context context,
          Lazy<CardComponentRenderer> componentRenderer, CardComponentViewFactory viewFactory) {
    this.context = context;
    this.componentRenderer = componentRenderer;
    this.viewFactory = viewFactory;
  }

  /**
   * Renders all the components of a column into a layout.
   *
   * @param column the column to render
   * @return a viewGroup with all the column's components
   */
  public ViewGroup renderColumn(CardColumn column) {
    // The column's own params also receive vertical centering and first-text alignment, so those
    // rules position the column inside its parent.
    RelativeLayout layout = new RelativeLayout(context);
    RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);
    layout.setLayoutParams(params);
    List<CardComponent> components = column.components;
    // A column with exactly one component is centered vertically. The params are set again so the
    // added rule takes effect.
    if (components.size() == 1) {
      params.addRule(RelativeLayout.CENTER_VERTICAL);
      layout.setLayoutParams(params);
    }
    // Folds over the components with their indices, seeded by a View that is never added. The
    // entry whose index is 0 is added directly. Each later one is wrapped together with the
    // factory's component view above it and placed below the previous result.
    Stream.of(components)
        .indexed()
        .reduce(new View(context), (previous, pair) -> {
          View currentView = componentRenderer.get().render(pair.getSecond());
          // Ids come from a shared counter so BELOW rules can refer to them without colliding
          // inside nested layouts.
          currentView.setId(ViewIdGenerator.getIds().getAndIncrement());
          if (pair.getFirst() == 0) {
            addBelow(layout, null, currentView);
            if (pair.getSecond() instanceof CardText) {
              // Alignment of a leading text component is written into the column's params, so it
              // moves the whole column, not only the text.
              alignText((CardText) pair.getSecond(), params);
              layout.setLayoutParams(params);
            }
            return currentView;
          }
          LinearLayout subLayout = new LinearLayout(context);
          subLayout.setOrientation(LinearLayout.VERTICAL);
          // These are RelativeLayout params, which addBelow requires because it casts to them.
          LayoutParams linearParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT);
          if (pair.getSecond() instanceof CardText) {
            alignText((CardText) pair.getSecond(), linearParams);
          }
          subLayout.setLayoutParams(linearParams);
          View view = viewFactory.createComponentView(pair.getSecond());
          subLayout.addView(view);
          subLayout.addView(currentView);
          subLayout.setId(ViewIdGenerator.getIds().getAndIncrement());
          addBelow(layout, previous, subLayout);
          return subLayout;
        });
    return layout;
  }

  private static void alignText(CardText text, LayoutParams params) {
    if (text.horizontalAlignment == CardText.TextHorizontalAlignment.RIGHT) {
      params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    } else if (text.horizontalAlignment == CardText.TextHorizontalAlignment.CENTER) {
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
    }
  }

  private static void addBelow(RelativeLayout layout, View previous, View current) {
    // The view must already carry RelativeLayout.LayoutParams. With no previous view, it is added
    // with no BELOW rule.
    RelativeLayout.LayoutParams params = (LayoutParams) current.getLayoutParams();
    if (previous != null) {
      params.addRule(RelativeLayout.BELOW, previous.getId());
    }
    layout.addView(current, params);
  }
}
