/*
 * Observes ChatBarData and switches the events bar between three states: everything hidden, a
 * progress strip while waiting for or talking to an agent, or the actions bar. update filters
 * notifications by flag bits and calls updateViews. updateViews hands progress rendering to
 * ChatBarTimerPresenter and action rendering to ActionsBarPresenter. The view is held only weakly
 * through viewRef, so every path first checks hasView and does nothing once the view is gone or
 * was never set.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter;

import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.presenter.ActionsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.view.SupportChatProgressInformationView;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

import unnamed.ChatBarTimerPresenter;

public final class EventsBarPresenter implements Observer {

  private final ChatBarTimerPresenter progressPresenter;
    public final ActionsBarPresenter actionsBarPresenter;
  /**
   * Public so the owner can attach a view by assigning a new WeakReference; until then every
   * public method is a no-op.
   */
  public WeakReference<EventsBarView> viewRef;

  public EventsBarPresenter(ActionsBarPresenter actionsBarPresenter, ChatBarTimerPresenter progressPresenter) {
    this.actionsBarPresenter = actionsBarPresenter;
    this.progressPresenter = progressPresenter;
    viewRef = new WeakReference<EventsBarView>(null);
  }

  @Override
  public final void update(Observable observable, Object tag) {
    Integer intTag = (Integer) tag;
    if (!(observable instanceof ChatBarData)) {
      return;
    }
    // Only bits 0x10 and 0x20 trigger a redraw; e.g. a tag of 0x12 passes through its 0x10 bit,
    // while a tag of 0x02 is ignored here.
    if ((intTag & 0x20) != 0 || (intTag & 0x10) != 0) {
      updateViews((ChatBarData) observable);
    }
  }

  public final void updateViews(ChatBarData chatBarData) {
    if (!hasView()) {
      return;
    }
    // The hidden flag wins over agent state: if it and agent mode are both set, both children are
    // hidden and neither presenter is bound.
    if (chatBarData.isEventsBarHidden()) {
      getView().hideActionsBar();
      getView().hideProgress();
    } else if (chatBarData.isWaitingAgent() || chatBarData.isAgentMode()) {
      updateProgress(chatBarData);
      getView().hideActionsBar();
      getView().showProgress();
    } else {
      updateActions(chatBarData);
      getView().hideProgress();
      getView().showActionsBar();
    }
  }

  public final void showActions() {
    if (hasView()) {
      getView().showActionsBar();
    }
  }

  public final void refreshActions() {
    if (hasView()) {
      actionsBarPresenter.refreshActions();
    }
  }

  private void updateProgress(ChatBarData chatBarData) {
    if (hasView()) {
        progressPresenter.bind(chatBarData, getView().getProgressInformationView());
    }
  }

  private void updateActions(ChatBarData chatBarData) {
    if (hasView()) {
      ActionsBarPresenter.ActionsBarView view = getView().getActionsBarView();
      // The actions presenter is re-attached on every non-agent update, so it re-registers as an
      // observer of chatBarData and recomputes its state each time.
      actionsBarPresenter.attachView(view, chatBarData);
      actionsBarPresenter.applyAction(chatBarData.actionType);
      if (!chatBarData.hasActionsMargins()) {
        getView().resetActionsMargins();
      }
    }
  }

  private boolean hasView() {
    return viewRef != null && viewRef.get() != null;
  }

  private EventsBarView getView() {
    return viewRef.get();
  }

  public interface EventsBarView {
    ActionsBarPresenter.ActionsBarView getActionsBarView();
    SupportChatProgressInformationView getProgressInformationView();
    void hideActionsBar();
    void showActionsBar();
    void hideProgress();
    void showProgress();
    void resetActionsMargins();
  }
}
