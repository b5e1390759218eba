package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * A card in an explore carousel: a product, a feature or a media card. Each runs its action when
 * tapped, if it is clickable, and its display action (getActionCommand) when it is shown.
 */
public abstract class CardViewModel {
    public final ImageViewModel image;
    public final ActionCommand action;
    public final boolean clickable;
    private final ActionCommand displayAction;

    CardViewModel(ImageViewModel image, ActionCommand action, ActionCommand displayAction) {
        this.image = image;
        this.action = action;
        this.clickable = action != null;
        this.displayAction = displayAction;
    }

    /** What runs when the card is shown (ExecuteActionsForVisibleCards). */
    public final ActionCommand getActionCommand() {
        return displayAction;
    }

    public static final class ProductCardViewModel extends CardViewModel {
        public final String title;
        public final CharSequence subtitle;
        public final String description;
        public final boolean descriptionVisible;
        public final String caption;
        public final String primary;
        public final String secondary;
        public final String tag;
        public final boolean tagVisible;

        public ProductCardViewModel(ImageViewModel image, String title, CharSequence subtitle,
                String description, String caption, String primary, String secondary, String tag,
                ActionCommand action, ActionCommand displayAction) {
            super(image, action, displayAction);
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.descriptionVisible = description != null;
            this.caption = caption;
            this.primary = primary;
            this.secondary = secondary;
            this.tag = tag;
            this.tagVisible = tag != null;
        }
    }

    public static final class FeatureCardViewModel extends CardViewModel {
        public final String title;
        public final String body;
        public final String detail;
        public final String tag;
        public final boolean tagVisible;
        public final boolean visibilityVisible;
        public final LinkViewModel link;
        public final boolean linkVisible;

        public FeatureCardViewModel(ImageViewModel image, String title, String body, String detail,
                String tag, boolean visibilityVisible, LinkViewModel link, ActionCommand action, ActionCommand displayAction) {
            super(image, action, displayAction);
            this.title = title;
            this.body = body;
            this.detail = detail;
            this.tag = tag;
            this.tagVisible = tag != null;
            this.visibilityVisible = visibilityVisible;
            this.link = link;
            this.linkVisible = link != null;
        }
    }

    public static final class MediaCardViewModel extends CardViewModel {
        public MediaCardViewModel(ImageViewModel image, ActionCommand action, ActionCommand displayAction) {
            super(image, action, displayAction);
        }
    }
}
