/*
 * Presenter behind the developer settings screen; each public action delegates to an injected
 * helper to log out, write stored values, open debug screens or web pages, copy text, clear
 * caches, or force a crash. The view is reached only through the weak viewRef, which starts empty
 * and is assigned from outside, so getView can return null. Tweak changes arrive through the
 * tweakChanges observer and are dispatched in onTweakChanged. That method can start or stop screen
 * recording, validate endpoints and refresh the view once validation settles.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.elrefen.common.log.LogGroup;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.cacheviewer.view.CacheViewerActivity;
import com.elrefen.messenger.settingsdetail.ui.view.ChatStatusActivity;
import com.elrefen.messenger.settingsdetail.ui.view.DeveloperSettingsView;
import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.storage.tweaks.domain.TweakGroup;

import java.lang.ref.WeakReference;

import unnamed.ActivityResultStarter;
import unnamed.StringStore;
import unnamed.ResetAction;
import unnamed.ChangeObserver;
import unnamed.PromiseHandlers;
import unnamed.DoneCallback;
import unnamed.ClearExploreCache;
import unnamed.ScreenCaptureCommandFactory;
import unnamed.RecordingStarter;
import unnamed.StartRecordingCommand;
import unnamed.FileUriPromise;
import unnamed.LoginRouter;
import unnamed.LoginSessionReceiver;
import unnamed.LogoutActionUseCase;
import unnamed.ScreenRecordingPermission;
import unnamed.NetworkDebugActions;
import unnamed.ChatStatusListener;
import unnamed.ChatStatusObserver;
import unnamed.AgentConversationActionCommand;
import unnamed.EndpointApi;
import unnamed.CopyTextAction;
import unnamed.PhotoFlags;
import unnamed.TweakChange;
import unnamed.TweakAction;
import unnamed.TweakGroupResetter;
import unnamed.TweakResetter;
import unnamed.TweakChangeTask;
import unnamed.UrlNavigator;
import javax.inject.Provider;
import unnamed.CallbackAlways;

public final class DebugSettingsPresenter implements ChatStatusListener {

  public final NetworkDebugActions navigator;
  public final TweakResetter environmentStore;
  public final TweakGroupResetter tweakStore;
  public final ChatStatusObserver debugFeatures;
  public final ScreenRecordingPermission screenRecordingHelper;
  public final TweakChangeTask endpointStore;
  public final Provider<RecordingStarter> dataProvider;
  /**
   * One observer instance per presenter that forwards every tweak change to onTweakChanged.
   */
  public final ChangeObserver<TweakChange<?>> tweakChanges = change -> onTweakChanged(change);
  private final Activity activity;
  private final ResetAction resetAction;
  private final StringStore debugStorage;
  private final LoginSessionReceiver sessionTracker;
  private final ScreenCaptureCommandFactory screenRecorderFactory;
  private final Provider<StartRecordingCommand> stopRecordingAction;
  private final LoginRouter sessionManager;
  private final LogoutActionUseCase logoutUseCase;
  private final Provider<CopyTextAction> clipboardCopyTask;
  private final EndpointApi endpointApi;
  private final FileUriPromise refreshAction;
  private final TweakAction endpointValidator;
  private final ClearExploreCache cacheHolder;
  private final AgentConversationActionCommand debugAction;
  private final UrlNavigator webViewLauncher;
  /**
   * Starts as an empty reference, so getView returns null until a view is assigned here; being
   * weak, it does not keep the view alive.
   */
  public WeakReference<DeveloperSettingsView> viewRef;

  public DebugSettingsPresenter(Activity activity,
      NetworkDebugActions navigator,
      ResetAction resetAction,
      StringStore debugStorage,
      LoginSessionReceiver sessionTracker,
      ScreenCaptureCommandFactory screenRecorderFactory,
      Provider<RecordingStarter> dataProvider,
      Provider<StartRecordingCommand> stopRecordingAction,
      LoginRouter sessionManager,
      LogoutActionUseCase logoutUseCase,
      TweakChangeTask endpointStore,
      TweakResetter environmentStore,
      TweakGroupResetter tweakStore,
      ChatStatusObserver debugFeatures,
      Provider<CopyTextAction> clipboardCopyTask,
      EndpointApi endpointApi,
      FileUriPromise refreshAction,
      TweakAction endpointValidator,
      ScreenRecordingPermission screenRecordingHelper,
      ClearExploreCache cacheHolder,
      AgentConversationActionCommand debugAction,
      UrlNavigator webViewLauncher) {
    this.activity = activity;
    this.navigator = navigator;
    this.resetAction = resetAction;
    this.debugStorage = debugStorage;
    this.sessionTracker = sessionTracker;
    this.screenRecorderFactory = screenRecorderFactory;
    this.dataProvider = dataProvider;
    this.stopRecordingAction = stopRecordingAction;
    this.sessionManager = sessionManager;
    this.logoutUseCase = logoutUseCase;
    this.endpointStore = endpointStore;
    this.environmentStore = environmentStore;
    this.tweakStore = tweakStore;
    this.debugFeatures = debugFeatures;
    this.clipboardCopyTask = clipboardCopyTask;
    this.refreshAction = refreshAction;
    this.endpointValidator = endpointValidator;
    this.screenRecordingHelper = screenRecordingHelper;
    this.cacheHolder = cacheHolder;
    this.debugAction = debugAction;
    this.webViewLauncher = webViewLauncher;
    this.endpointApi = endpointApi;
    this.viewRef = new WeakReference<>(null);
  }

  public final void openDebugLog() {
    navigator.showPromptDialog();
  }

  public final void sendHockeyAppUpdate() {
    // Sends a broadcast rather than starting a screen, so what happens depends on the receivers
    // registered for this action.
    Intent intent = new Intent("com.elrefen.core.update.UpdateSystem");
    intent.putExtra("HockeyAppUpdatesAction.HOCKEYAPP_API_KEY", "");
    activity.getApplicationContext().sendBroadcast(intent);
  }

  public final void openTestWebView() {
    // Opens a page bundled in the app's assets through the same web view launcher that openUrl
    // uses.
    openUrl("file:///android_asset/testWebView.html?w=internal&p=flow");
  }

  public final void openUrl(String endpoint) {
    // Builds a navigation for the given URL and runs it from this presenter's activity.
    webViewLauncher.forUrl(endpoint).navigate(activity);
  }

  public final void runResetAction() {
    resetAction.execute();
  }

  /**
   * Overwrites the previous, default and last values with fixed strings; setTestToken and
   * setTestKey write one shared fixed string into the default and previous slots respectively.
   */
  public final void clearDebugPrefs() {
    debugStorage.setPreviousValue("!@#$!#@$!#@$!@#$");
    debugStorage.setDefaultValue("!@#$!@#$!@#$#!@");
    debugStorage.setLastValue("!@#$!@#$!@#$");
  }

  public final void setTestToken() {
    debugStorage.setDefaultValue("fh3j5g3j45j435");
  }

  public final void setTestKey() {
    debugStorage.setPreviousValue("fh3j5g3j45j435");
  }

  public final void trackDebugSession() {
    sessionTracker.renewSessionInfo(SessionOrigin.DEBUG);
  }

  public final void runSyncAction() {
    // Calls execute on the object held in the helper's own navigator field, not on a method of the
    // helper itself.
    navigator.navigator.execute();
  }

  public final void runRefreshAction() {
    refreshAction.execute();
  }

  /**
   * Resets every tweak in the record-screen group and then redraws; the result of getView is used
   * without a check, so a view must be attached.
   */
  public final void clearRecordScreenTweak() {
    tweakStore.resetGroup(TweakGroup.RECORD_SCREEN);
    getView().update();
  }

  /**
   * Chat status callback that redraws the screen; like clearExploreCache and copyToClipboard, it
   * uses getView directly and so needs an attached view.
   */
  @Override public final void onChanged() {
    getView().update();
  }

  public final void clearExploreCache() {
    // Clears the storage reached through the cache holder's content repository, then shows a
    // confirmation message.
    cacheHolder.contentRepository.storage.clear();
    getView().showMessage(DeveloperSettingsView.Message.EXPLORE_CLEAR_CACHE);
  }

  public final void copyToClipboard(String text) {
    // The provider supplies the action on each call; its text is set before execute runs.
    CopyTextAction textTask = clipboardCopyTask.get();
    textTask.text = text;
    textTask.execute();
    getView().showMessage(DeveloperSettingsView.Message.COPY_TO_CLIPBOARD);
  }

  public final void openChatStatus() {
    // Starts the chat status screen from the helper's activity, not from this presenter's own
    // activity field; openCacheViewer does the same.
    Intent intent = new Intent(navigator.activity, ChatStatusActivity.class);
    navigator.activity.startActivity(intent);
  }

  public final void logout() {
    // Does nothing without a view. Otherwise it shows loading, and onLoggedOut runs only from the
    // done callback, so hiding the loading state and routing to login follow a successful logout.
    if (hasView()) {
      getView().showLoading();
      logoutUseCase.logout(LogoutReason.DEBUG_SETTINGS)
          .done((DoneCallback) ((PromiseHandlers.DoneListener<Void>) v -> onLoggedOut(v)));
    }
  }

  /**
   * Runs once logout completes. Loading is hidden before routing to login, if the view is still
   * attached.
   */
  private void onLoggedOut(Void v) {
    // The view is read again because it may have been cleared while logout ran; the login route
    // starts either way.
    DeveloperSettingsView view = getView();
    if (view != null) {
      view.hideLoading();
    }
    sessionManager.startLoginWithoutBundle();
  }

  public final DeveloperSettingsView getView() {
    return viewRef.get();
  }

  private boolean hasView() {
    return getView() != null;
  }

  public final void clearLogs() {
    navigator.openLynxLog("");
  }

  public final void openCacheViewer() {
    Intent intent = new Intent(navigator.activity, CacheViewerActivity.class);
    navigator.activity.startActivity(intent);
  }

  public final void logGroup(LogGroup group) {
    // Prefixes the group name with G/, so a group whose toString is CHAT is sent as G/CHAT.
    navigator.openLynxLog("G/" + group.toString());
  }

  public final void forceCrash() {
    // The unchecked exception propagates to whoever invoked this method, since nothing in this
    // class catches it.
    throw new ForcedByUserException();
  }

  public final void runDebugAction() {
    debugAction.execute();
  }

  private void onTweakChanged(TweakChange<?> change) {
    // The value is cast to the type each tweak carries: Boolean for LEAK_CANARY and RECORD_SCREEN,
    // String for ENVIRONMENT. A value of another type throws ClassCastException, and ids not
    // listed here are ignored.
    switch (change.tweakId) {
      case LEAK_CANARY:
        PhotoFlags.setEnabled((Boolean) change.value);
        break;
      case RECORD_SCREEN:
        // Unboxing here throws if the change carries a null value.
        boolean recordScreen = (Boolean) (change.value);
        // Recording is handled only from API 21 up; on older versions only a not-supported message
        // is shown, and only when a view is attached.
        if (Build.VERSION.SDK_INT >= 21) {
          if (recordScreen) {
            // If permission is already granted, recording starts at once; otherwise permission is
            // requested from the activity and recording is not started here.
            if (screenRecordingHelper.isPermissionGranted()) {
              requestScreenRecording();
            } else {
              screenRecordingHelper.requestPermission(activity);
            }
          } else {
            // Switching the tweak off runs a new command obtained from stopRecordingAction.
            stopRecordingAction.get().execute();
          }
        } else {
          if (hasView()) {
            getView().showMessage(DeveloperSettingsView.Message.VIDEO_REPORT_NOT_SUPPORTED);
          }
        }
        break;
      case ENVIRONMENT:
        String env = (String) change.value;
        // Validation runs only while a view is attached; the always callback redraws the view
        // whether the check resolves or not.
        if (hasView()) {
          ((Promise) endpointValidator.execute(env)).onAlways(new CallbackAlways.ViewCallback(getView()) {
            @Override
            public final void onComplete(Promise.State result, Object value, Object error) {
              DebugSettingsPresenter.this.getView().update();
            }
          });
        }
        break;
      case API_SERVER:
        if (hasView()) {
          ((Promise) endpointApi.validateEndpoint()).onAlways(new CallbackAlways.ViewCallback(getView()) {
            @Override
            public final void onComplete(Promise.State result, Object value, Object error) {
              DebugSettingsPresenter.this.getView().update();
              // RESOLVED shows VALID_ENDPOINT; any other final state shows INVALID_URL.
              DeveloperSettingsView.Message message = Promise.State.RESOLVED.equals(result)
                  ? DeveloperSettingsView.Message.VALID_ENDPOINT
                  : DeveloperSettingsView.Message.INVALID_URL;
              DebugSettingsPresenter.this.getView().showMessage(message);
            }
          });
        }
        break;
      case ACCOUNT_DOMAIN:
        // A new account domain renews the session info with the DEBUG origin, the same call as
        // trackDebugSession.
        trackDebugSession();
        break;
      default:
        break;
    }
  }

  public final void requestScreenRecording() {
    // The activity is cast to ActivityResultStarter, so the hosting activity must implement it or
    // this throws; a new command is created and run on each call.
    screenRecorderFactory.createCommand((ActivityResultStarter) activity).execute();
  }

  /**
   * Unchecked, so forceCrash needs no throws clause; the private constructor limits creation to
   * code inside the enclosing presenter.
   */
  static class ForcedByUserException extends RuntimeException {
    private ForcedByUserException() {
    }
  }
}
