package com.elrefen.messenger.push2talk.ui.inputpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.elrefen.messenger.push2talk.domain.ChatFilterCollection;

import unnamed.VoiceFilterItem;

/** A scrolling row of the voice filters, one FilterItemButton each in itemContainer; a tap reports the filter. */
public class FilterItemPicker extends HorizontalScrollView {
    public interface Listener {
        void onFilterClicked(VoiceFilterItem filter);
    }

    public final LinearLayout itemContainer;
    private Listener listener;

    public FilterItemPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemContainer);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setItemList(ChatFilterCollection collection) {
        itemContainer.removeAllViews();
        for (final VoiceFilterItem filter : collection.filters) {
            FilterItemButton item = new FilterItemButton(getContext(), filter);
            item.button.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onFilterClicked(filter);
                }
            });
            itemContainer.addView(item);
        }
    }
}
