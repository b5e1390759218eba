/*
 * Builds the bare spacer views placed between card parts. createComponentView makes a full-width
 * vertical gap or a divider line, and createColumnView makes a horizontal gap of zero height. Both
 * turn a SpacingStyle into pixels through spacingToPixels, which reads one dimension resource per
 * style. Each returns a plain View sized only by its RelativeLayout params.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.elrefen.assistant.data.model.cards.CardColumn;
import com.elrefen.assistant.data.model.cards.CardComponent;

public final class CardComponentViewFactory {
    private final Context context;

    public CardComponentViewFactory(Context context) {
        this.context = context;
    }

    /**
     * Width is MATCH_PARENT (-1). With a separator, the view is as tall as the divider dimension
     * and the spacing becomes equal top and bottom margins. Without one, the view itself is the
     * gap: a 16 px spacing gives a 16 px empty view.
     */
    public final View createComponentView(CardComponent cardComponent) {
        View newDividerView = newDividerView();
        int spacing = spacingToPixels(cardComponent.spacing);
        RelativeLayout.LayoutParams layoutParams;
        if (cardComponent.hasSeparator) {
            // A separator line centered in the spacing.
            layoutParams = new RelativeLayout.LayoutParams(-1, this.context.getResources().getDimensionPixelSize(R.dimen.assistant_conversational_divider_height));
            // Integer division: 16 px gives margins of 8 and 8, while 15 px gives 7 and 7, one
            // pixel short of the spacing.
            int margin = spacing / 2;
            layoutParams.setMargins(0, margin, 0, margin);
            newDividerView.setBackgroundColor(this.context.getResources().getColor(R.color.divider));
        } else {
            layoutParams = new RelativeLayout.LayoutParams(-1, spacing);
        }
        newDividerView.setLayoutParams(layoutParams);
        return newDividerView;
    }

    /**
     * Width is the column spacing and height is 0, so the view only pushes its neighbours apart
     * horizontally.
     */
    final View createColumnView(CardColumn cardColumn) {
        View newDividerView = newDividerView();
        newDividerView.setLayoutParams(new RelativeLayout.LayoutParams(spacingToPixels(cardColumn.spacing), 0));
        return newDividerView;
    }

    private View newDividerView() {
        return new View(this.context);
    }

    /**
     * NONE returns 0 without a lookup, and each other style reads its own dimension. A null style
     * makes the switch throw NullPointerException.
     */
    private int spacingToPixels(CardComponent.SpacingStyle spacingStyle) {
        switch (spacingStyle) {
            case NONE:
                return 0;
            case SMALL:
                return this.context.getResources().getDimensionPixelSize(R.dimen.assistant_spacing_small);
            case MEDIUM:
                return this.context.getResources().getDimensionPixelSize(R.dimen.assistant_spacing_medium);
            case LARGE:
                return this.context.getResources().getDimensionPixelSize(R.dimen.assistant_spacing_large);
            case EXTRA_LARGE:
                return this.context.getResources().getDimensionPixelSize(R.dimen.assistant_spacing_extra_large);
            case PADDING:
                return this.context.getResources().getDimensionPixelSize(R.dimen.assistant_spacing_padding);
            default:
                return this.context.getResources().getDimensionPixelSize(R.dimen.assistant_spacing_default);
        }
    }
}
