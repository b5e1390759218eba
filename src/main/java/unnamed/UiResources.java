package unnamed;

import com.elrefen.messenger.R;

/**
 * The UI module's resource ids (the tooltip and its overlay), under the name its classes use: the
 * same resources as the app's R.
 */
public final class UiResources {
    private UiResources() {
    }

    public static final class layout {
        public static final int tooltip_view = R.layout.tooltip_view;
        public static final int bottom_navigation_bar_item_in_bar = R.layout.bottom_navigation_bar_item_in_bar;
    }

    public static final class id {
        public static final int tooltip_content = R.id.tooltip_content;
        public static final int tooltip_pointer_up = R.id.tooltip_pointer_up;
        public static final int tooltip_title = R.id.tooltip_title;
        public static final int tooltip_subtitle = R.id.tooltip_subtitle;
        public static final int tooltip_pointer_down = R.id.tooltip_pointer_down;
        public static final int close_button = R.id.close_button;
    }

    public static final class dimen {
        public static final int space_8dp = R.dimen.space_8dp;
        public static final int space_16dp = R.dimen.space_16dp;
        public static final int tooltip_elevation = R.dimen.tooltip_elevation;
        public static final int tooltip_arrow_margin_horizontal = R.dimen.tooltip_arrow_margin_horizontal;
        public static final int tooltip_arrow_margin_vertical = R.dimen.tooltip_arrow_margin_vertical;
        public static final int tooltip_arrow_extra_margin_vertical = R.dimen.tooltip_arrow_extra_margin_vertical;
    }

    public static final class color {
        public static final int screen_background = R.color.screen_background;
    }
}
