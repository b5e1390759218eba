/*
 * Renders the chat bar's action items by deriving an ActionsBarModel from ChatBarData and pushing
 * its action list to a weakly held view, then applying the current action type as a tag.
 * attachView must come first to bind the view and start observing the data. Later notifications
 * flagged with bit 2 recompute the model and redraw only when it changed.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.presenter;

import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.ActionTapListener;
import unnamed.ActionsBarModel;
import unnamed.ChatBarAction;
import unnamed.WeakCallbackHolder;

public final class ActionsBarPresenter implements Observer {

  private ActionsBarModel actionsState;

  public WeakCallbackHolder<ActionsBarView> viewHolder;

  /**
   * Handed into every model built by computeState, so a tap in that model clears the view's
   * actions through refreshActions.
   */
  private final ActionTapListener updateListener = this::refreshActions;

  public ActionsBarPresenter() {
    viewHolder = new WeakCallbackHolder<>(null);
  }

  public final void attachView(ActionsBarView view, ChatBarData holder) {
    viewHolder = new WeakCallbackHolder<>(view);
    // java.util.Observable ignores an observer that is already registered, so repeated attach
    // calls do not cause duplicate updates.
    holder.addObserver(this);
    loadState(holder);
    refreshView();
  }

  public final void refreshActions() {
    viewHolder.callIfPresent(ActionsBarView::clearActions);
  }

  private static void renderAction(ChatBarData.ActionType action, ActionsBarView view) {
    view.setActionTag(action.getTag());
  }

  public final void applyAction(ChatBarData.ActionType action) {
    viewHolder.callIfPresent(actionsBarView -> renderAction(action, actionsBarView));
  }

  @Override
  public final void update(Observable observable, Object tag) {
    Integer intTag = (Integer) tag;
    boolean notChatBarData = !(observable instanceof ChatBarData);
    boolean actionsFlagNotSet = (intTag & 2) == 0;

    if (notChatBarData || actionsFlagNotSet) {
      return;
    }

    ChatBarData chatBarData = (ChatBarData) observable;
    ActionsBarModel newState = computeState(chatBarData);

    // The list is redrawn only when the new model differs by equals, but the action tag is
    // reapplied on every flagged update.
    if (!newState.equals(actionsState)) {
      actionsState = newState;
      refreshView();
    }

    applyAction(chatBarData.actionType);
  }

  private void loadState(ChatBarData chatBarData) {
    actionsState = computeState(chatBarData);
  }

  private void refreshView() {
    ActionsBarPresenter presenter = this;
    viewHolder.callIfPresent(actionsBarView -> presenter.renderActions(actionsBarView));
  }

  private void renderActions(ActionsBarView view) {
    // An empty list leaves the view as it was instead of clearing it.
    if (actionsState.actions.size() > 0) {
      view.showItems(actionsState.actions);
    }
  }

  private ActionsBarModel computeState(ChatBarData chatBarData) {
    return chatBarData.buildActionsBarModel(updateListener);
  }

  public interface ActionsBarView {

    void clearActions();

    void showItems(List<ChatBarAction> actions);

    void setActionTag(String tag);
  }
}
