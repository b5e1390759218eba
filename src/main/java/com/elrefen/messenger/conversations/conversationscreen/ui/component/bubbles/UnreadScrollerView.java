/*
 * Button whose activated state and icon show whether there is unread content. It starts
 * deactivated with the default icon, and setCount switches both depending on whether the count is
 * zero.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrefen.messenger.R;

public class UnreadScrollerView extends LinearLayout {

    public final ImageView icon;

    public UnreadScrollerView(Context context) {
        this(context, null);
    }

    public UnreadScrollerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnreadScrollerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates the layout into this view itself, so the findViewById below finds the icon
        // among its children.
        LayoutInflater.from(context).inflate(2131493309, this, true);
        icon = (ImageView) findViewById(R.id.icon);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setActivated(false);
        setBackgroundResource(2131230877);
        icon.setImageResource(2131231057);
    }

    /**
     * Nothing in this class makes the view visible again.
     */
    public void hide() {
        setVisibility(View.GONE);
    }

    public void setCount(int count) {
        // Any non-zero count, negative ones included, activates the view and shows the second
        // icon.
        if (count == 0) {
            setActivated(false);
            icon.setImageResource(2131231057);
        } else {
            setActivated(true);
            icon.setImageResource(2131231058);
        }
    }
}
