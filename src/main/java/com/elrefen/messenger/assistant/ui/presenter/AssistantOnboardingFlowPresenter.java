/*
 * Tracks which onboarding phase the assistant conversation is in, moving between NONE, FLOW and
 * FAREWELL as responses arrive. A caller fetches the conversation through fetchConversation and
 * passes each response to handleResponse, which sets the status and tells the view to show or
 * hide. The status is later reset through onClose or one of the reset methods. setView must be
 * called before handleResponse sees a started flow or farewell, since the view is used without a
 * null check.
 */
package com.elrefen.messenger.assistant.ui.presenter;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.OnboardingNoNetworkError;

import unnamed.AssistantDataProvider;
import unnamed.AssistantLifecycleCallback;
import unnamed.AssistantRepository;
import unnamed.ConfigWriter;
import unnamed.ConversationConfig;
import unnamed.ConversationFetcher;
import unnamed.Either;
import unnamed.MarkOnboardingAsSeen;
import io.reactivex.Observable;

public final class AssistantOnboardingFlowPresenter {

  public enum OnboardingStatus {
    FLOW,
    FAREWELL,
    NONE
  }

  private final AssistantDataProvider repository;
  private final MarkOnboardingAsSeen flowStore;
  private OnboardingStatus status = OnboardingStatus.NONE;
  private AssistantLifecycleCallback view;

  public AssistantOnboardingFlowPresenter(
      AssistantDataProvider repository, MarkOnboardingAsSeen flowStore) {
    this.repository = repository;
    this.flowStore = flowStore;
  }

  public void setView(AssistantLifecycleCallback view) {
    this.view = view;
  }

  public Observable<Either<AssistantError, AssistantConversationResponse>> fetchConversation(
      String cardId) {
    AssistantRepository assistantRepository = repository.assistantRepository;
    // Fail fast with a dedicated error when there is no network
    if (assistantRepository.connectivityChecker.isConnected()) {
      return Observable.create(new ConversationFetcher(assistantRepository, cardId));
    }
    return Observable.error(new OnboardingNoNetworkError());
  }

  public void onClose() {
    if (status != OnboardingStatus.NONE) {
      status = OnboardingStatus.NONE;
    }
  }

  public void resetFarewellStatus() {
    // Each of the three reset methods clears only FAREWELL; a FLOW status stays until onClose.
    if (status == OnboardingStatus.FAREWELL) {
      status = OnboardingStatus.NONE;
    }
  }

  public void resetFarewellFlag() {
    if (status == OnboardingStatus.FAREWELL) {
      status = OnboardingStatus.NONE;
    }
  }

  public void resetFarewellState() {
    if (status == OnboardingStatus.FAREWELL) {
      status = OnboardingStatus.NONE;
    }
  }

  public void handleResponse(AssistantConversationResponse response) {
    // The two flags are read independently. With both true, onShow then onHide run and the status
    // ends as FAREWELL.
    if (response.flowStarted) {
      status = OnboardingStatus.FLOW;
      view.onShow();
    }
    if (response.farewellStarted) {
      status = OnboardingStatus.FAREWELL;
      view.onHide();
    }
  }

  public void clearPendingFlag() {
    // Loads the config, clears its pending flag and writes that same object back through the
    // config writer.
    ConfigWriter configWriter = flowStore.assistantConfigRepository;
    ConversationConfig config = flowStore.getAssistantConfig.loadConfig();
    config.onboardingPending = false;
    configWriter.save(config);
  }
}
