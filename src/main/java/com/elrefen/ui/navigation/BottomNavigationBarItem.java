package com.elrefen.ui.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrefen.messenger.R;

/**
 * One tab of the bottom navigation bar: its icon, its label and a badge that is hidden until the
 * bar shows it.
 */
public class BottomNavigationBarItem extends LinearLayout {

    private ImageView iconView;
    private TextView labelView;
    private View badgeView;

    public BottomNavigationBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconView = findViewById(R.id.bottom_navigation_bar_item_icon);
        labelView = findViewById(R.id.bottom_navigation_bar_item_label);
        badgeView = findViewById(R.id.bottom_navigation_bar_item_badge);
    }

    public void setIcon(int iconRes) {
        iconView.setImageResource(iconRes);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public View getBadgeView() {
        return badgeView;
    }
}
