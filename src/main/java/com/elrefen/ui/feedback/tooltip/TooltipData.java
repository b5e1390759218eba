/*
 * Carries the settings that TooltipView.show reads: optional title and description, animation type
 * and duration, padding, title width limit, close button, style and pointer margin. The two
 * setters wrap their text in an Optional and return this, so calls can be chained.
 */
package com.elrefen.ui.feedback.tooltip;

import com.annimon.stream.Optional;

import unnamed.TooltipStyle;

public class TooltipData {

    Optional<CharSequence> title = Optional.empty();
    Optional<CharSequence> description = Optional.empty();
    // 101: animate from the target's center, 102: animate vertically only
    int animationType = 101;
    int horizontalPadding;
    public long animationDuration = 0L;
    public int maxWidth;
    public boolean closeButtonVisible = false;
    public TooltipStyle style = TooltipStyle.DEFAULT;
    public int tipMargin = 0;

    public final TooltipData setTitle(CharSequence title) {
        this.title = Optional.of(title);
        return this;
    }

    public final TooltipData setDescription(CharSequence description) {
        this.description = Optional.of(description);
        return this;
    }

}
