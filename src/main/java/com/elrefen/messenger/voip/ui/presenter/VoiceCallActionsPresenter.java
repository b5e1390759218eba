package com.elrefen.messenger.voip.ui.presenter;

import com.elrefen.messenger.voip.CallController;

import unnamed.AcceptCallAction;
import unnamed.CallActionsConfig;
import unnamed.CallLauncher;
import unnamed.CallTracker;
import unnamed.ClearCallAction;
import unnamed.Observers;
import unnamed.RetryCallAction;

/**
 * The presenter of VoiceCallActionsFragment, written from VoiceCallActionsPresenterFactory: it holds the call's actions
 * (accept, clear, retry, a call through the phone) with the call's state, controller and tracker. Nothing names a
 * method of it, so it has none.
 */
public final class VoiceCallActionsPresenter {
  private final Observers callStateStore;
  private final CallLauncher callLauncher;
  private final RetryCallAction retryCallAction;
  private final CallActionsConfig callActionsConfig;
  private final CallController callController;
  private final AcceptCallAction acceptCallAction;
  private final ClearCallAction clearCallAction;
  private final CallTracker callTracker;

  public VoiceCallActionsPresenter(Observers callStateStore, CallLauncher callLauncher,
      RetryCallAction retryCallAction, CallActionsConfig callActionsConfig, CallController callController,
      AcceptCallAction acceptCallAction, ClearCallAction clearCallAction, CallTracker callTracker) {
    this.callStateStore = callStateStore;
    this.callLauncher = callLauncher;
    this.retryCallAction = retryCallAction;
    this.callActionsConfig = callActionsConfig;
    this.callController = callController;
    this.acceptCallAction = acceptCallAction;
    this.clearCallAction = clearCallAction;
    this.callTracker = callTracker;
  }
}
