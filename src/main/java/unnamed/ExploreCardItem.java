package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * A tariff card in an explore tariff list: image, texts, the badge shown as its summary, the
 * command a tap runs and the command run when it is shown. A missing summary or footer hides its view (the gone adapter shows a
 * view on true).
 */
public final class ExploreCardItem {
    public final ImageViewModel image;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String footer;
    public final String summary;
    public final ActionCommand action;
    public final ActionCommand displayAction;
    public final boolean showDivider;
    public final boolean showLinksDivider;
    public final boolean summaryGone;
    public final boolean footerGone;

    public ExploreCardItem(ImageViewModel image, String title, String subtitle, String description,
            String footer, String summary, ActionCommand action, ActionCommand displayAction,
            boolean showDivider, boolean showLinksDivider) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
        this.summary = summary;
        this.action = action;
        this.displayAction = displayAction;
        this.showDivider = showDivider;
        this.showLinksDivider = showLinksDivider;
        this.summaryGone = summary != null;
        this.footerGone = footer != null;
    }
}
