/*
 * Carries the drawable and color resource ids a tooltip uses; DEFAULT is built once in the static
 * block through Builder. Its fields are public and not final, so a change to DEFAULT is seen by
 * every tooltip whose style refers to it.
 */
package unnamed;

public final class TooltipStyle {
    public static final TooltipStyle DEFAULT;
    public int arrowDownRes;
    public int arrowUpRes;
    public int closeIconRes;
    /**
     * A color resource id, not a resolved color value.
     */
    public int textColor;

    static {
        Builder builder = new Builder();
        builder.arrowUpRes = R.drawable.icn_arrow_tooltip_up;
        builder.arrowDownRes = R.drawable.icn_arrow_tooltip_down;
        builder.textColor = R.color.text_primary;
        builder.closeIconRes = R.drawable.icn_cross_tooltip;
        DEFAULT = new TooltipStyle(builder, (byte) 0);
    }

    private TooltipStyle(Builder builder, byte b) {
        this(builder);
    }

    private TooltipStyle(Builder builder) {
        this.arrowDownRes = builder.arrowDownRes;
        this.arrowUpRes = builder.arrowUpRes;
        this.closeIconRes = builder.closeIconRes;
        this.textColor = builder.textColor;
    }

    public static final class Builder {
        int arrowDownRes;
        int arrowUpRes;
        int closeIconRes;
        int textColor;
    }
}
