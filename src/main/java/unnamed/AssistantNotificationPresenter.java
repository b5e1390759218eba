/*
 * Drives the assistant's notification list: it loads unread notifications, keeps the list and an
 * unread counter in step with the view and the counter store, and opens a notification. A
 * notification is opened by a click or by an id passed to attach or updateNotificationId. Opening
 * cancels the system notification and runs either a local action or a delayed payload send, then
 * shows the conversation response or the error. Every reactive result is observed on the Android
 * main thread and kept in one CompositeDisposable that stop clears. Event-bus callbacks reach the
 * main thread through runOrPost, and attach must come before start because start uses the view and
 * the id.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

import com.annimon.stream.Optional;
import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.AssistantNoNetworkError;
import com.elrefen.commons.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Assistant presenter that fetches the notifications associated with the assistant.
 */
public final class AssistantNotificationPresenter implements AssistantNotificationHandler.Listener, NotificationRenderer.OnNotificationClickListener {

  private static final String TAG = "AssistantNotificationPresenter";

  /**
   * Set to the list size on each load and decremented on each opened notification; it drives the
   * badge text.
   */
  public int counter = 0;
  /**
   * Id of a notification waiting to be opened; it is set to null only after a conversation
   * response arrives, not after an error.
   */
  private String notificationId;
  public AssistantViewCallback view;
  private final AssistantNotificationHandler eventBus;
  private final GetUnreadNotifications notificationRepository;
  public final AssistantAnalyticsTracker assistantTracker;
  private final AssistantCounterStore counterStore;
  private final MvnoCommPresenter configuration;
  private final TaskRunner mainThreadExecutor;
  private final NotificationActionUseCase notificationActionUseCase;
  private final DefaultAssistantRepository dataProvider;
  private List<AssistantNotification> notifications = new ArrayList<>();
  public final ClearAssistantNotification updateAction;
  /**
   * clear() disposes the current subscriptions but keeps the container usable, so start can run
   * again after stop.
   */
  private final CompositeDisposable subscriptions = new CompositeDisposable();

  AssistantNotificationPresenter(GetUnreadNotifications notificationRepository, ClearAssistantNotification updateAction, AssistantNotificationHandler eventBus, NotificationActionUseCase notificationActionUseCase, DefaultAssistantRepository dataProvider, MvnoCommPresenter configuration, AssistantAnalyticsTracker assistantTracker, AssistantCounterStore counterStore, TaskRunner mainThreadExecutor) {
    this.notificationRepository = notificationRepository;
    this.updateAction = updateAction;
    this.eventBus = eventBus;
    this.notificationActionUseCase = notificationActionUseCase;
    this.dataProvider = dataProvider;
    this.configuration = configuration;
    this.assistantTracker = assistantTracker;
    this.counterStore = counterStore;
    this.mainThreadExecutor = mainThreadExecutor;
  }

  public final void attach(AssistantViewCallback view, String notificationId) {
    this.view = view;
    this.notificationId = notificationId;
  }

  /**
   * Order: register for events, load the list, cancel the "ASSISTANT" system notification, then,
   * once the list is in (opening takes it off the list and the counter), open the notification
   * passed to attach, if any.
   */
  public final void start() {
    eventBus.register(this);
    loadNotifications(this::loadNotificationIfPresent);
    configuration.cancelNotification.execute("ASSISTANT");
  }

  /**
   * Opens the notification straight away without reloading the list; a null id does nothing.
   */
  public final void updateNotificationId(String notificationId) {
    this.notificationId = notificationId;
    loadNotificationIfPresent();
  }

  /**
   * Clearing cancels loads and requests still in flight, so their results never reach the view.
   */
  public final void stop() {
    eventBus.unregister(this);
    subscriptions.clear();
  }

  private void loadNotificationIfPresent() {
    Optional.ofNullable(notificationId).ifPresent(this::fetchNotification);
  }

  /**
   * When offline, no request is made; the error goes through handleError like any failure.
   */
  private void fetchNotification(String notificationId) {
    AssistantRepository dataSource = dataProvider.dataSource;
    Observable<AssistantNotification> notification;
    if (dataSource.connectivityChecker.isConnected()) {
      notification = Observable.create(new AssistantRepository.GetNotificationOnSubscribe(dataSource, notificationId));
    } else {
      notification = Observable.error(new AssistantNoNetworkError());
    }
    // A fetched notification is handled exactly as if the user had tapped it.
    subscriptions.add(notification
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(this::onNotificationSelected,
          this::handleError));
  }

  /**
   * doAfterTerminate runs the follow-up after success or error, so a pending id is still opened
   * when the list load fails.
   */
  private void loadNotifications(Action then) {
    subscriptions.add(
       notificationRepository.invoke()
          .observeOn(AndroidSchedulers.mainThread())
          .doAfterTerminate(then)
          .subscribe(this::showNotifications, this::handleLoadError));
  }

  private void reloadNotifications() {
    loadNotifications(() -> { });
  }

  /**
   * The event bus may call from another thread; runOrPost moves the reload onto the main thread.
   */
  @Override public final void onConnected() {
    mainThreadExecutor.runOrPost(this::reloadNotifications);
  }

  @Override public final void onClearRequested() {
    mainThreadExecutor.runOrPost(this::clearNotifications);
  }

  /**
   * Only the stored count is reset; the in-memory list and counter keep their values until the
   * next load.
   */
  private void clearNotifications() {
    view.onRefresh();
    counterStore.setCount(0);
  }

  @Override public final void onNotificationClick(final AssistantNotification notification) {

    assistantTracker.tracker.track(new AnalyticsEvent("assistant_notifications", "notification_tapped", null, null, 12));

    view.onNotificationOpened();
    // Removal uses equals; a notification opened by id before it is in the list leaves the list
    // unchanged, yet the counter is still decremented.
    notifications.remove(notification);

    // For example, a counter of 3 becomes 2 and the badge shows "2"; a counter of 1 or 0 refreshes
    // the view instead.
    if (counter > 1) {
      counter--;
      view.showText(String.valueOf(counter));
    } else {
      view.onRefresh();
    }

    AssistantRepository dataSource = notificationActionUseCase.dataSource;
    int id = notification.id;
    // Takes the matching system notification, tagged "ASSISTANT" with this id, off the status bar.
    dataSource.notificationManager.cancel("ASSISTANT", id);
    Observable<Either<AssistantError, AssistantConversationResponse>> conversationResponse;
    // Non-voice notifications run a local action; voice ones send their details payload, which
    // needs a connection.
    if (!notification.voice) {
      conversationResponse = Observable.create(new NotificationActionUseCase.LocalActionOnSubscribe(notificationActionUseCase, notification));
    } else {
      String payloadJson = notification.details;
      if (dataSource.connectivityChecker.isConnected()) {
        // Sends the payload after a short delay
        conversationResponse = Observable.timer(500L, TimeUnit.MILLISECONDS)
           .flatMap(new AssistantRepository.SendPayloadFunction(dataSource, payloadJson), Integer.MAX_VALUE);
      } else {
        conversationResponse = Observable.error(new AssistantNoNetworkError());
      }
    }

    subscriptions.add(conversationResponse
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(this::handleConversationResponse,
          this::handleError));
  }

  /**
   * Replaces the list wholesale and stores its size: 4 items show the badge "4", while 0 items
   * refresh the view.
   */
  private void showNotifications(List<AssistantNotification> notifications) {
    this.notifications = notifications;
    counter = this.notifications.size();

    counterStore.setCount(counter);
    view.showNotifications(notifications);

    if (counter > 0) {
      view.showText(String.valueOf(counter));
      view.showCounter();
    } else {
      view.onRefresh();
    }
  }

  private void onNotificationSelected(AssistantNotification notification) {
    onNotificationClick(notification);
  }

  private void handleConversationResponse(
     Either<AssistantError, AssistantConversationResponse> conversationResponse) {

    // swap turns the error side into the right side, so exactly one of the two handlers runs.
    conversationResponse
       .ifRight(this::showConversationResponse)
       .swap()
       .ifRight(this::showAssistantError);

    // Clearing the id stops a later loadNotificationIfPresent from reopening the same
    // notification.
    notificationId = null;
  }

  private void showConversationResponse(AssistantConversationResponse assistantResponse) {
    view.showResponse(assistantResponse);
    updateAction.execute();
  }

  private void handleError(Throwable throwable) {
    if (throwable instanceof AssistantError) {
      showAssistantError((AssistantError) throwable);
    } else {
      view.showThrowable(throwable);
    }
  }

  private void showAssistantError(AssistantError assistantError) {
    view.showError(assistantError);
    // Every error except NoNetwork also runs updateAction.
    if (assistantError.type != AssistantError.AssistantExceptionType.NoNetwork) {
      updateAction.execute();
    }
  }

  /**
   * List-load errors differ: an AssistantError is shown as fatal, while anything else is only
   * logged and leaves the view untouched.
   */
  private void handleLoadError(Throwable throwable) {
    if (throwable instanceof AssistantError) {
      view.showFatalError((AssistantError) throwable);
    } else {
      Logger.w(TAG, throwable.getLocalizedMessage());
    }
  }
}
