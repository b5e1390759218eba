/*
 * Shows a tooltip bubble beside a target view, with a pointer arrow above or below it and a
 * grow-and-fade entrance. show copies the text, style and margins from a TooltipData. Placement
 * needs this view's measured width, so it runs in the first pre-draw callback, or straight from
 * show once that callback has run. positionAndAnimate converts the target's screen position into
 * the parent's coordinates, clamps the bubble horizontally, picks a side and starts the animators
 * together. Clicks on the bubble and on the close button are reported through the
 * ToolTipClickListener.
 */
package com.elrefen.ui.feedback.tooltip;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TooltipStyle;
import unnamed.UiResources;

public final class TooltipView extends RelativeLayout implements View.OnClickListener, ViewTreeObserver.OnPreDrawListener {

    private void setCloseButton(TooltipData data) {
        if (data.closeButtonVisible) {
            closeButton.setVisibility(View.VISIBLE);
            // The close button's own listener takes its clicks, so they report onCloseRequested
            // and not onTooltipClicked.
            closeButton.setOnClickListener(v -> onCloseButtonClicked(v));
        } else {
            closeButton.setVisibility(View.GONE);
        }
    }

    private void onCloseButtonClicked(View v) {
        if (clickListener != null) {
            clickListener.onCloseRequested();
        }
    }

    public interface ToolTipClickListener {
        void onTooltipClicked(TooltipView view);

        void onCloseRequested();
    }

    private TooltipData data;
    private View targetView;

    /**
     * Set by the first pre-draw pass; until then width is zero and placement waits.
     */
    private boolean measured;
    private int width;

    private ViewGroup contentView;
    private ImageView pointerUp;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView pointerDown;
    private ImageView closeButton;
    /**
     * Target position relative to the parent, recomputed on every placement.
     */
    private int targetLeft;
    private int targetTop;
    private ToolTipClickListener clickListener;

    public TooltipView(Context context) {
        super(context);

        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(getContext()).inflate(UiResources.layout.tooltip_view, this, true);

        contentView = (ViewGroup) findViewById(UiResources.id.tooltip_content);
        pointerUp = (ImageView) findViewById(UiResources.id.tooltip_pointer_up);
        titleView = (TextView) findViewById(UiResources.id.tooltip_title);
        subtitleView = (TextView) findViewById(UiResources.id.tooltip_subtitle);
        pointerDown = (ImageView) findViewById(UiResources.id.tooltip_pointer_down);
        closeButton = (ImageView) findViewById(UiResources.id.close_button);

        setOnClickListener(this);
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public final boolean onPreDraw() {
        // The listener is removed at once, so this runs only on the first draw; later show calls
        // place the bubble directly because measured is then true.
        getViewTreeObserver().removeOnPreDrawListener(this);
        this.measured = true;
        this.width = getWidth();
        // If show has not been called yet, data is null and nothing is placed; a later show
        // positions immediately, since measured is already set.
        if (data != null) {
            positionAndAnimate();
            // A bubble with both text blocks, or with a description that wraps, gives the close
            // button an 8dp top padding instead of 16dp.
            if ((data.title.isPresent() && data.description.isPresent()) || subtitleView.getLineCount() > 1) {
                closeButton.setPadding(0, Math.round(getResources().getDimension(UiResources.dimen.space_8dp)), Math.round(getResources().getDimension(UiResources.dimen.space_8dp)), 0);
            } else {
                closeButton.setPadding(0, Math.round(getResources().getDimension(UiResources.dimen.space_16dp)), Math.round(getResources().getDimension(UiResources.dimen.space_8dp)), 0);
            }
        }
        return true;
    }

    public final void show(TooltipData data, View target) {
        this.data = data;
        this.targetView = target;

        setTitle(data);
        setDescription(data);
        setCloseButton(data);
        setMaxWidth(data);
        TooltipStyle style = data.style;
        pointerUp.setImageResource(style.arrowUpRes);
        pointerDown.setImageResource(style.arrowDownRes);
        titleView.setTextColor(getResources().getColor(style.textColor));
        closeButton.setImageResource(style.closeIconRes);
        setTipMargin(data.tipMargin);
        setMargin(data);

        // Elevation exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            contentView.setElevation(getResources().getDimension(UiResources.dimen.tooltip_elevation));
            pointerDown.setElevation(getResources().getDimension(UiResources.dimen.tooltip_elevation));
            pointerUp.setElevation(getResources().getDimension(UiResources.dimen.tooltip_elevation));
        }
        // Before the first pre-draw the width is unknown, so placement is left to onPreDraw.
        if (measured) {
            positionAndAnimate();
        }
    }

    private void setTipMargin(int tipMargin) {
        // A zero margin keeps the layout's default arrow margins; otherwise the given value sits
        // on the target side of each arrow, top for the up arrow and bottom for the down arrow.
        if(tipMargin != 0) {
            LayoutParams pointerUpLayoutParams = (RelativeLayout.LayoutParams) pointerUp.getLayoutParams();
            pointerUpLayoutParams.setMargins(Math.round(getResources().getDimension(UiResources.dimen.tooltip_arrow_margin_horizontal)), tipMargin,
                    Math.round(getResources().getDimension(UiResources.dimen.tooltip_arrow_margin_horizontal)), Math.round(getResources().getDimension(UiResources.dimen.tooltip_arrow_margin_vertical)));
            pointerUp.setLayoutParams(pointerUpLayoutParams);

            LayoutParams pointerDownLayoutParams = (RelativeLayout.LayoutParams) pointerDown.getLayoutParams();
            pointerDownLayoutParams.setMargins(Math.round(getResources().getDimension(UiResources.dimen.tooltip_arrow_margin_horizontal)), Math.round(getResources().getDimension(UiResources.dimen.tooltip_arrow_margin_vertical)),
                    Math.round(getResources().getDimension(UiResources.dimen.tooltip_arrow_margin_horizontal)), tipMargin);
            pointerDown.setLayoutParams(pointerDownLayoutParams);
        }
    }

    private void setMargin(TooltipData data) {
        // horizontalPadding is applied to both sides of this view; zero or a negative value leaves
        // the existing padding as it is.
        if(data.horizontalPadding > 0) {
            setPadding(data.horizontalPadding, 0, data.horizontalPadding, 0);
        }
    }

    private void setTitle(TooltipData data) {
        if (data.title.isPresent()) {
            titleView.setText(data.title.get());
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
            // With no title, the description's margins are zeroed, so no gap is left for the
            // hidden title.
            LinearLayout.LayoutParams descriptionLayoutParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
            descriptionLayoutParams.setMargins(0, 0, 0, 0);
            subtitleView.setLayoutParams(descriptionLayoutParams);
        }
    }

    private void setDescription(TooltipData data) {
        if (data.description.isPresent()) {
            subtitleView.setText(data.description.get());
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
    }

    private void setMaxWidth(TooltipData data) {
        // Only the title gets the width limit; zero means no limit.
        if (data.maxWidth > 0) {
            titleView.setMaxWidth(data.maxWidth);
        }
    }

    @SuppressLint("NewApi")
    private void positionAndAnimate() {

        int[] coordinates = new int[2];
        int[] coordinatesParent = new int[2];
        Rect parentRect = new Rect();

        // Both screen positions are read so the target can be expressed in the parent's space,
        // where setX and setY apply; a target at screen x 300 inside a parent at screen x 20 gives
        // targetLeft 280.
        targetView.getLocationOnScreen(coordinates);
        targetView.getWindowVisibleDisplayFrame(parentRect);

        ((View) getParent()).getLocationOnScreen(coordinatesParent);

        targetLeft = coordinates[0] - coordinatesParent[0];
        targetTop = coordinates[1] - coordinatesParent[1];

        float toolY;
        float x;
        // The bubble is centred on the target, kept at 0 or more, and pulled left so its right
        // edge stays inside the visible frame; targetLeft 280, a target 100 wide and a width of
        // 200 give 230, and a frame right edge of 400 turns that into 200.
        float x2 = Math.max(0, targetLeft + (targetView.getWidth() / 2) - (width / 2));
        if (x2 + width > parentRect.right) {
            x2 = parentRect.right - width;
        }

        x = x2;

        setX(x);
        // The pointer aims at the target's center even when clamping shifted the bubble.
        setPointerCenterX((int) (targetLeft + (targetView.getWidth() / 2)));

        // Show the tooltip below the target when there is no room above it
        boolean up = targetTop - getHeight() < 0;
        // Below, the bubble's top meets the target's bottom edge; above, its bottom meets the
        // target's top. For example, targetTop 50 with a bubble 80 tall fails 50 - 80 < 0, so with
        // a target 40 tall the bubble goes to y 90.
        toolY = up ? targetTop + targetView.getHeight() : targetTop - getHeight();

        // Only the arrow on the target's side is shown.
        pointerUp.setVisibility(up ? View.VISIBLE : View.GONE);
        pointerDown.setVisibility(up ? View.GONE : View.VISIBLE);

        List<Animator> animations = new ArrayList<>();

        // 101 starts centered on the target and slides in both axes. 102 slides only vertically
        // from 0. Other values only scale and fade in place.
        if (data.animationType == 101) {
            animations.add(ObjectAnimator.ofFloat(this, "translationY", targetTop + targetView.getHeight() / 2 - getHeight() / 2, toolY));
            animations.add(ObjectAnimator.ofFloat(this, "translationX", targetLeft + targetView.getWidth() / 2 - width / 2, x));
        } else if (data.animationType == 102) {
            animations.add(ObjectAnimator.ofFloat(this, "translationY", 0, toolY));
        }

        animations.add(ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f));
        animations.add(ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f));
        animations.add(ObjectAnimator.ofFloat(this, "alpha", 0, 1));

        animateShow(toolY, x, animations);
    }

    private void animateShow(float toolY, float x, List<Animator> animations) {
        // setY stores the final position as a translation from the layout top; the translationY
        // animators then overwrite that translation, starting from their own start values.
        setY(toolY);
        AnimatorSet animatorSet = new AnimatorSet();
        // A duration of 0, the TooltipData default, makes every animator jump straight to its end
        // value.
        animatorSet.setDuration(data.animationDuration);
        animatorSet.playTogether(animations);
        animatorSet.start();
    }


    @SuppressLint("NewApi")
    public final void setPointerCenterX(int x) {
        // The wider of the two arrows is used so both line up, and subtracting getX() turns the
        // parent-relative center into this view's coordinates. setX must run first, as
        // positionAndAnimate does. Center 330, arrow width 20 and bubble X 200 put the arrows at
        // 120.
        int pointerSize = Math.max(pointerUp.getMeasuredWidth(), pointerDown.getMeasuredWidth());
        pointerUp.setX(x - pointerSize / 2 - getX());
        pointerDown.setX(x - pointerSize / 2 - getX());
    }

    public final void setToolTipListener(ToolTipClickListener listener) {
        clickListener = listener;
    }

    /**
     * Removes this view's parent, not the view itself, from its grandparent, which takes the whole
     * wrapper off screen.
     */
    public final void dismiss() {
        if (getParent() != null) {
            View viewParent = (View) getParent();
            ((ViewGroup) viewParent.getParent()).removeView(viewParent);
        }
    }

    @Override
    public final void onClick(View view) {
        // Reached for clicks anywhere on the bubble except the close button while it has its own
        // listener.
        if (clickListener != null) {
            clickListener.onTooltipClicked(this);
        }
    }
}
