/*
 * Renders a container by passing each child component through CardComponentRenderer and stacking
 * the results top to bottom in one RelativeLayout. Each child is anchored BELOW the view added
 * before it. The reduce carries the last added view forward as that anchor. The component renderer
 * is fetched from its lazy handle on each child, not at construction.
 */
package unnamed;

import dagger.Lazy;
import com.annimon.stream.Stream;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.annimon.stream.Optional;
import com.elrefen.assistant.data.model.cards.CardComponent;
import com.elrefen.assistant.data.model.cards.CardContainer;

/**
 * Renders a container component
 */
public final class CardContainerRenderer {

  private final Context context;
  private final Lazy<CardComponentRenderer> componentRenderer;

  CardContainerRenderer(Context context, Lazy<CardComponentRenderer> componentRenderer) {
    this.context = context;
    this.componentRenderer = componentRenderer;
  }

  public View renderContainer(CardContainer cardContainer) {
    RelativeLayout layout = new RelativeLayout(context);
    addComponents(cardContainer, layout);
    // Set after the children are added; the layout wraps the stacked content.
    layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT));
    return layout;
  }

  private void addComponents(CardContainer cardContainer, RelativeLayout layout) {
    Stream.of(cardContainer.components)
        .reduce(new View(context), (previous, current) -> addComponent(layout, previous, current));
  }

  private View addComponent(RelativeLayout layout, View previous, CardComponent current) {
    // Each child gets an id so the next one can be placed below it; the cast below expects the
    // rendered view to carry RelativeLayout.LayoutParams already.
    View componentView = componentRenderer.get().render(current);
    componentView.setId(ViewIdGenerator.getIds().getAndIncrement());
    RelativeLayout.LayoutParams params = (LayoutParams) componentView.getLayoutParams();
    Optional.ofNullable(previous.getId()).ifPresent(integer -> CardContainerRenderer.setBelow(params, integer));
    layout.addView(componentView, params);
    return componentView;
  }

  private static void setBelow(LayoutParams params, Integer integer) {
    params.addRule(RelativeLayout.BELOW, integer);
  }
}
