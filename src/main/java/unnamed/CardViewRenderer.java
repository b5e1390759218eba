/*
 * Renders a Card as a vertical LinearLayout holding one inflated CardView. Components come from
 * the lazily obtained CardComponentRenderer and are stacked in the card's RelativeLayout by a
 * chain of BELOW rules. Each component after the first gets a spacing view from
 * CardComponentViewFactory before it. The first action, if any, goes under the last view, and a
 * header image is loaded when the card names one. Every added view gets a fresh id from the shared
 * ViewIdGenerator counter, so the rules can refer to it.
 */
package unnamed;

import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;

import dagger.Lazy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.elrefen.assistant.data.model.cards.Card;
import com.elrefen.assistant.data.model.cards.CardAction;
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl;
import com.elrefen.assistant.data.model.cards.CardActionSubmit;
import com.elrefen.assistant.data.model.cards.CardComponent;

public final class CardViewRenderer {
    private final Lazy<ColumnRendererDeps> actionRendererProvider;
    private final Context context;
    private final Lazy<CardComponentRenderer> componentRendererProvider;
    private final ImageLoader imageLoader;
    private final CardComponentViewFactory spacingViewFactory;

    public CardViewRenderer(Context context, Lazy<CardComponentRenderer> componentRendererProvider, Lazy<ColumnRendererDeps> actionRendererProvider, CardComponentViewFactory spacingViewFactory, ImageLoader imageLoader) {
        this.context = context;
        this.componentRendererProvider = componentRendererProvider;
        this.actionRendererProvider = actionRendererProvider;
        this.spacingViewFactory = spacingViewFactory;
        this.imageLoader = imageLoader;
    }

    public final View renderCard(Card card) {
        // A null card yields an empty View, so callers always get something to add.
        if (card == null) {
            return new View(this.context);
        }
        boolean hasActions = card.cardActions.size() > 0;
        LinearLayout newContainerView = newContainerView();
        CardView cardView = (CardView) LayoutInflater.from(this.context).inflate(R.layout.assistant_card_view, newContainerView, false);
        RelativeLayout relativeLayout = (RelativeLayout) cardView.findViewById(R.id.card_layout);
        // When there are actions, the lateral padding dimension is reused as the card layout's top
        // padding.
        if (hasActions) {
            relativeLayout.setPadding(0, this.context.getResources().getDimensionPixelSize(R.dimen.assistant_card_lateral_padding), 0, 0);
        }
        if (card.headerImage != null) {
            ImageView imageView = (ImageView) cardView.findViewById(R.id.header_image);
            // 0 is VISIBLE; the header image is shown only when the card has one.
            imageView.setVisibility(0);
            this.imageLoader.loadDrawable(card.headerImage).build().into(imageView);
        }
        // The reduce starts from null, and each step returns the last view it added, so view ends
        // as the bottom-most view. For three components the order is c0, spacer, c1, spacer, c2,
        // and view is c2. With no components, view stays null.
        View view = Stream.of(card.cardComponents).indexed().reduce(null, (previous, pair) -> renderComponent(relativeLayout, previous, pair));
        if (hasActions) {
            // Only the first action is rendered, below the components.
            CardAction action = card.cardActions.get(0);
            ColumnRendererDeps actionRenderer = this.actionRendererProvider.get();
            View actionView;
            // The type string picks the cast, so it must match the action's class. An unknown type
            // still adds an empty View.
            switch (action.type) {
                case "Action.Submit":
                    actionView = LayoutInflater.from(actionRenderer.context).inflate(R.layout.assistant_card_action, relativeLayout, false);
                    ((TextView) actionView.findViewById(R.id.action_text)).setText(((CardActionSubmit) action).getTitle());
                    break;
                case "Action.OpenUrl":
                    actionView = actionRenderer.cardHelper.createView((CardActionOpenUrl) action, relativeLayout);
                    break;
                default:
                    actionView = new View(actionRenderer.context);
                    break;
            }
            // With no components, view is null, so the action gets no BELOW rule and sits at the
            // top.
            addBelow(relativeLayout, view, actionView);
        }
        newContainerView.addView(cardView, 0);
        return newContainerView;
    }

    /**
     * The component is rendered before its spacer, but it is added to the layout after the spacer.
     * The spacer therefore sits between the previous view and this one.
     */
    private View renderComponent(RelativeLayout relativeLayout, View view, IntPair<CardComponent> pair) {
        View render = this.componentRendererProvider.get().render(pair.getSecond());
        // Every component after the first gets a spacing view above it.
        View addBelow = pair.getFirst() != 0 ? addBelow(relativeLayout, view, this.spacingViewFactory.createComponentView(pair.getSecond())) : view;
        // setPadding replaces any padding the component renderer set: lateral padding on both
        // sides, and top and bottom forced to 0.
        render.setPadding(this.context.getResources().getDimensionPixelSize(R.dimen.assistant_card_lateral_padding), 0, this.context.getResources().getDimensionPixelSize(R.dimen.assistant_card_lateral_padding), 0);
        return addBelow(relativeLayout, addBelow, render);
    }

    /**
     * Existing params are reused, so a spacer keeps its full width and margins. Params of another
     * LayoutParams type make the cast throw ClassCastException. A view without params wraps its
     * content. Rule 3 is BELOW.
     */
    private static View addBelow(RelativeLayout relativeLayout, View view, View view2) {
        view2.setId(ViewIdGenerator.getIdCounter().getAndIncrement());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view2.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        }
        if (view != null) {
            layoutParams.addRule(3, view.getId());
        }
        relativeLayout.addView(view2, layoutParams);
        return view2;
    }

    private LinearLayout newContainerView() {
        LinearLayout linearLayout = new LinearLayout(this.context);
        // 1 is VERTICAL; width matches the parent and height wraps the content.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return linearLayout;
    }
}
