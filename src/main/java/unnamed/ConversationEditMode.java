package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The conversation screen's edit mode: an action mode over the selected message rows, offering
 * the actions that every selected message allows.
 */
public final class ConversationEditMode implements ConversationSelectionView, SelectedMessagesProvider {
    private final ActivityHolder activityHolder;
    private final ConversationMenuOptionsFactory optionsFactory;
    private List<ConversationMenuItem> items = Collections.emptyList();
    private ActionMode actionMode;
    /**
     * The rows shown since the edit mode started: a selected row that the list scrolls off the screen stays
     * selected.
     */
    private final Set<BaseRenderer<?>> shownRows = new LinkedHashSet<>();

    public ConversationEditMode(ActivityHolder activityHolder, ConversationMenuOptionsFactory optionsFactory) {
        this.activityHolder = activityHolder;
        this.optionsFactory = optionsFactory;
    }

    @Override
    public void startEditMode(ConversationWrapper conversation) {
        if (actionMode == null) {
            items = optionsFactory.buildMessageActions(conversation, this);
            actionMode = activityHolder.activity.startActionMode(new Callback());
        }
    }

    @Override
    public void exitEditMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public List<ConversationMessage> getSelectedMessages() {
        List<ConversationMessage> selected = new ArrayList<>();
        for (BaseRenderer<?> row : rows()) {
            if (row.isSelected() && row.content instanceof ConversationMessage) {
                selected.add((ConversationMessage) row.content);
            }
        }
        return selected;
    }

    @Override
    public void clearSelection() {
        for (BaseRenderer<?> row : new ArrayList<>(rows())) {
            if (row.isSelected()) {
                unselect(row);
            }
        }
        exitEditMode();
    }

    @Override
    public void showSelectedCount(int count) {
        if (actionMode != null) {
            actionMode.setTitle(String.valueOf(count));
        }
    }

    /**
     * The factory builds the items in the order of ConversationMessage.Action: forward, copy,
     * delete, download.
     */
    @Override
    public void showActions(Set<ConversationMessage.Action> actions) {
        if (actionMode != null) {
            Menu menu = actionMode.getMenu();
            ConversationMessage.Action[] kinds = ConversationMessage.Action.values();
            for (int i = 0; i < items.size(); i++) {
                menu.findItem(items.get(i).itemId).setVisible(i < kinds.length && actions.contains(kinds[i]));
            }
        }
    }

    private static void unselect(BaseRenderer<?> row) {
        row.setSelected(false);
        row.getRootView().setSelected(false);
    }

    /** The message rows on screen, and those shown before in this edit mode. */
    private Set<BaseRenderer<?>> rows() {
        Set<BaseRenderer<?>> rows = shownRows;
        RecyclerView list = activityHolder.activity == null ? null
                : (RecyclerView) activityHolder.activity.findViewById(R.id.lv_chat);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            Renderer renderer = ((RendererViewHolder) list.getChildViewHolder(child)).getRenderer();
            if (renderer instanceof BaseRenderer) {
                rows.add((BaseRenderer<?>) renderer);
            }
        }
        return rows;
    }

    private final class Callback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            for (ConversationMenuItem item : items) {
                menu.add(Menu.NONE, item.itemId, Menu.NONE, item.title).setIcon(item.iconId)
                        .setShowAsAction(item.showAsActionFlags);
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
            for (ConversationMenuItem item : items) {
                if (item.itemId == menuItem.getItemId()) {
                    item.command.execute();
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            actionMode = null;
            for (BaseRenderer<?> row : new ArrayList<>(rows())) {
                unselect(row);
            }
            shownRows.clear();
        }
    }
}
