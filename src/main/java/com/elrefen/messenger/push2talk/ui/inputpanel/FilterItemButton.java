package com.elrefen.messenger.push2talk.ui.inputpanel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.VoiceFilterItem;

/** One voice filter of the picker: a button under the filter's name, and the mark shown while it is the selected one. */
public class FilterItemButton extends LinearLayout {
    private final String key;
    public final Button button;
    public final View selectionIndicator;

    public FilterItemButton(Context context, VoiceFilterItem filter) {
        super(context);
        this.key = filter.getId();
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        button = new Button(context);
        button.setText(filter.name);
        addView(button);
        selectionIndicator = new View(context);
        selectionIndicator.setBackgroundColor(0xFF1E88E5);
        selectionIndicator.setVisibility(GONE);
        addView(selectionIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (4 * context.getResources().getDisplayMetrics().density)));
    }

    public String getKey() {
        return key;
    }
}
