/*
 * Builds a TextView for a CardText. It makes a ThemedTextView with wrap-content RelativeLayout
 * params and an end ellipsis. It then applies alignment, text appearance and color, and limits the
 * view to one line unless wrap is set. The text itself is set last. Alignment adds rules to the
 * params that newTextView created, so it depends on that step coming first.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrefen.assistant.data.model.cards.CardText;

public final class CardTextRenderer {
    private final Context context;

    CardTextRenderer(Context context) {
        this.context = context;
    }

    public final View renderText(CardText cardText) {
        TextView createTextView = createTextView(cardText);
        bindText(cardText, createTextView);
        return createTextView;
    }

    private static void bindText(CardText cardText, TextView textView) {
        textView.setText(cardText.text);
    }

    private TextView createTextView(CardText cardText) {
        TextView newTextView = newTextView();
        applyAlignment(cardText, newTextView);
        applyStyle(cardText, newTextView);
        // Without wrap, the text is cut to one line, and the end ellipsis from newTextView marks
        // where long text was cut.
        if (!cardText.wrap) {
            newTextView.setMaxLines(1);
        }
        return newTextView;
    }

    private TextView newTextView() {
        ThemedTextView textView = new ThemedTextView(this.context);
        textView.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    /**
     * Rule 11 is ALIGN_PARENT_RIGHT and rule 13 is CENTER_IN_PARENT. LEFT, or any other alignment,
     * adds no rule and keeps the default placement.
     */
    private static void applyAlignment(CardText cardText, TextView textView) {
        if (cardText.horizontalAlignment == CardText.TextHorizontalAlignment.RIGHT) {
            ((RelativeLayout.LayoutParams) textView.getLayoutParams()).addRule(11);
        } else if (cardText.horizontalAlignment == CardText.TextHorizontalAlignment.CENTER) {
            ((RelativeLayout.LayoutParams) textView.getLayoutParams()).addRule(13);
            // Gravity 17 is CENTER, so the text is centered inside the view as well as the view
            // inside the parent.
            textView.setGravity(17);
        }
    }

    /**
     * Appearance goes first, so applyColor, running after it, sets the final text color even when
     * the style carries one.
     */
    private void applyStyle(CardText cardText, TextView textView) {
        applyTextAppearance(cardText, textView);
        applyColor(cardText, textView);
    }

    private void applyColor(CardText cardText, TextView textView) {
        // Subtle text takes the secondary color and other text the primary; WARNING then overrides
        // either one with the error color.
        int color = ResourcesCompat.getColor(this.context.getResources(), cardText.isSubtle ? R.color.text_secondary : R.color.text_primary, null);
        if (cardText.textColor == CardText.TextColor.WARNING) {
            color = ResourcesCompat.getColor(this.context.getResources(), R.color.text_error, null);
        }
        textView.setTextColor(color);
    }

    /**
     * DEFAULT and LIGHTER weights use Sub1 or Body1, and BOLDER uses Sub2 or Body2. Within each,
     * SMALL and DEFAULT sizes pick the Sub style and MEDIUM, LARGE and EXTRA_LARGE pick the Body
     * style, so BOLDER with LARGE gives Body2. Any other weight or size keeps the view's default
     * appearance.
     */
    private void applyTextAppearance(CardText cardText, TextView textView) {
        switch (cardText.weight) {
            case DEFAULT:
            case LIGHTER:
                switch (cardText.size) {
                    case SMALL:
                    case DEFAULT:
                        textView.setTextAppearance(this.context, R.style.AppTheme_TextAppearance_Sub1);
                        return;
                    case MEDIUM:
                    case LARGE:
                    case EXTRA_LARGE:
                        textView.setTextAppearance(this.context, R.style.AppTheme_TextAppearance_Body1);
                        return;
                    default:
                        return;
                }
            case BOLDER:
                switch (cardText.size) {
                    case SMALL:
                    case DEFAULT:
                        textView.setTextAppearance(this.context, R.style.AppTheme_TextAppearance_Sub2);
                        return;
                    case MEDIUM:
                    case LARGE:
                    case EXTRA_LARGE:
                        textView.setTextAppearance(this.context, R.style.AppTheme_TextAppearance_Body2);
                        return;
                    default:
                        return;
                }
            default:
                return;
        }
    }
}
