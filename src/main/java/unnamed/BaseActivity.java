/*
 * Shared base for the app's screens. After creation, the component injects collaborators into it,
 * and the lifecycle callbacks drive the common behaviour. onResume attaches the logout receiver,
 * the session observer and the PIN gate, and onPause detaches each of them. onStart reports the
 * screen to the session tracker, re-checks the login state and adds a tapjacking overlay once.
 * Photo picking keeps its uri in an injected holder that survives recreation through the
 * saved-state bundle. Permission answers, the phonebook selector listener and the progress, alert
 * and toast helpers are shared by subclasses, and a failed login check either logs out and
 * finishes or restarts into MainActivity.
 */
package unnamed;

import dagger.Lazy;
import androidx.core.content.ContextCompat;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function1;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.logging.session.TrackedSession;
import com.elrefen.logging.session.ElrefenSessionTracker;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.tapjacking.TapjackChecker;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.statistics.analytics.LogoutReason;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * The class implements the handler callback, the permission result callback and the bitmap
 * callback that the photo flows use, so subclasses only override the hooks they need.
 */
@AuthenticationNotRequired
public abstract class BaseActivity
    extends IoCActivity
    implements Handler.Callback, ActivityCompat.OnRequestPermissionsResultCallback, AccountSession, BitmapCallback, Destroyable {

  /**
   * These request codes tell the photo results apart in onActivityResult. A subclass that reuses
   * either code would have its result taken by this class instead of reaching super.
   */
  private static final int REQUEST_CODE_TAKE_PHOTO = 214;
  private static final int REQUEST_CODE_CHOOSE_PHOTO = 215;

  /**
   * The protected collaborator fields below are set through BaseActivityInjector when the
   * component injects this activity in onCreate, so none of them may be used before that call.
   */
  protected ShowPhonebookSelectorDispatcher phonebookHolder;
  protected PhonebookSelectorNavigator phonebookSelectorHolder;
  protected SplashFinishedMonitor contactsPresenter;
  protected LogoutReceiver logoutReceiverHolder;
  protected BroadcastRegistry broadcastManager;
  protected AppPreferences preferences;
  protected AndroidInfo featureFlags;
  protected ImageLoader bus;
  protected TweakPreferences analyticsTracker;
  protected ElrefenSessionTracker sessionTracker;
  protected ScreenTransitionController navigator;
  protected CallerTarget dialogLauncher;
  protected LogoutUseCase logoutRequester;
  protected ToastPresenter messageDisplayer;
  protected ConnectedCheck loginStateProvider;
  protected ActiveCheck authenticationChecker;
  protected RestartAppCommand retryTask;
  protected SealedMarker sealedMarker;
  protected MultiAccountStatsClient sessionStarter;
  protected ContextUtils intentRouter;
  protected ImageUtils featureRouter;
  protected VoidDeferred sessionEventBus;
  protected WeakCallbackHandlerFactory handlerFactory;
  protected AsyncBitmapSource imageLoader;
  /**
   * Holds the uri of the photo being taken or picked. It is saved under photo_uri_in_db and
   * restored in onCreate.
   */
  protected PictureRequest photoHolder;
  protected UriBitmapLoader imageUploader;
  /**
   * These are lazy, so each permission handler is built only when a request code that matches it
   * arrives.
   */
  protected Lazy<CallsPermissionsControllerImpl> voipPermissionHandler;
  protected Lazy<CallFeedbackHandler> gsmCallsPermissionHandler;
  protected Lazy<ContactsPermissionHandler> contactsPermissionHandler;
  protected ConnectivityDiagnostics sessionPresenter;
  protected TapjackChecker tapjackChecker;
  protected PinLockGate fgSessionHolder;
  protected SecureSessionRetryCountUseCase cacheManager;
  /**
   * Fetched the first time the keyboard is used, by getInputMethodManager.
   */
  private InputMethodManager inputMethodManager;
  protected LayoutInflater layoutInflater;
  /**
   * The component. onResult(this) injects this activity, and it runs again on every resume.
   */
  public Callback dependencyInjector;
  protected Handler handler;
  /**
   * Only one progress dialog is kept, and showProgressDialog never replaces one that is still
   * showing.
   */
  protected ProgressDialog progressDialog;
  /**
   * True between onResume and onPause. Progress dialogs are shown only while it holds.
   */
  private boolean resumed = false;
  /**
   * Computed once in onCreate from the annotations on the runtime class.
   */
  private boolean requiresAuthentication = false;
  /**
   * The action bar's home item is handled here only while this is set.
   */
  private boolean showHomeAsUp = false;
  /** Home closes the screen rather than going back (a web section's closeOnBack). */
  private boolean closeOnBack = false;
  /**
   * Passed to the PIN gate on each resume.
   */
  protected boolean animateTransitions = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    System.nanoTime();
    super.onCreate(savedInstanceState);
    layoutInflater = (LayoutInflater) getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    // Injection must run before the saved uri is restored, because photoHolder is an injected
    // field and would still be null.
    Dart.inject(this);
    dependencyInjector = getComponent(Callback.class);
    dependencyInjector.onResult(this);
    if (savedInstanceState != null) {
      Uri savedPhotoUri = savedInstanceState.getParcelable("photo_uri_in_db");
      if (savedPhotoUri != null) {
        photoHolder.uri = savedPhotoUri;
      }
    }
    handler = WeakCallbackHandlerFactory.createHandler(this);
    // Login is required when getAnnotation finds RuntimeMarker, or finds no
    // AuthenticationNotRequired. A class seen with both annotations still requires login, because
    // RuntimeMarker wins.
    requiresAuthentication =
        getClass().getAnnotation(RuntimeMarker.class) != null
            || getClass().getAnnotation(AuthenticationNotRequired.class) == null;
    // Task descriptions exist from API 21 on. The recents entry gets the primary colour, with no
    // label or icon of its own.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ActivityManager.TaskDescription taskDescription =
          new ActivityManager.TaskDescription(
              null, null, ContextCompat.getColor(this, R.color.primary_color)
          );
      setTaskDescription(taskDescription);
    }
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // This runs before onCreate, so it uses the static component instead of injected fields.
    // Subclasses answer false in usesCustomBaseContext to keep the platform context unwrapped.
    if (usesCustomBaseContext()) {
      newBase = AppComponent.instance.wrapContext(newBase);
    }
    super.attachBaseContext(newBase);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Only a non-null uri is written, so onCreate finds nothing to restore when no photo was
    // pending.
    if (photoHolder.uri != null) {
      outState.putParcelable("photo_uri_in_db", photoHolder.uri);
    }
    super.onSaveInstanceState(outState);
  }

  protected boolean usesCustomBaseContext() {
    return true;
  }

  @Override
  public void onResume() {
    // Injection runs again on each resume, before super and before any field below is used.
    dependencyInjector.onResult(this);
    super.onResume();
    resumed = true;
    // The shared receiver's listener is pointed at this activity on every resume. onPause clears
    // it.
    logoutReceiverHolder.listener = new LogoutReceiver.LogoutListener() {
      @Override
      public void onLogoutInProcess() {
        showCancelableLoading();
      }

      @Override
      public void onLogoutCompleted() {
        dismissProgressDialog();
      }
    };
    // While this screen is resumed, the receiver hears both the logout-in-progress action and the
    // login-completed action.
    IntentFilter intentFilter =
        new IntentFilter("com.elrefen.messenger.action.logout_in_process");
    intentFilter.addAction("com.elrefen.messenger.action.login_completed");
    broadcastManager.register(logoutReceiverHolder, intentFilter);
    // The check runs here as well as in onStart, so a session lost while the screen was paused is
    // caught when it comes back.
    checkAuthentication();
    sessionEventBus.addObserver(this);
    fgSessionHolder.onPinRequired(animateTransitions);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home is handled only after showHomeAsUp or setHomeAsUpEnabled(true). With closeOnBack set,
    // the screen finishes without going through onBackPressed, so no backward navigation is
    // reported to the tracker.
    if (item.getItemId() == android.R.id.home && showHomeAsUp) {
      if (closeOnBack) {
        finish();
        return true;
      }
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    resumed = false;
    // This undoes each registration made in onResume. Clearing the listener stops the shared
    // receiver from calling back into this paused activity.
    broadcastManager.unregisterReceiver(logoutReceiverHolder);
    logoutReceiverHolder.listener = null;
    sessionEventBus.removeObserver(this);
    fgSessionHolder.unlockGate.repository.cancelPending();
    sessionPresenter.onPause();
  }

  @Override
  public void onDestroy() {
    dismissProgressDialog();
    // Disposing cancels any wait for the phonebook selector that phonebookListener has queued and
    // that has not fired yet.
    disposables.dispose();
    super.onDestroy();
  }

  @Override
  public void onStart() {
    ElrefenSessionTracker sessionTracker = this.sessionTracker;
    String className = null;
    Class<?> clazz = getClass();
    // The screen name comes first from the tracker's pending URL properties and then from the
    // class annotations.
    TrackedSession session = sessionTracker.session;
    Map<String, String> properties = sessionTracker.properties;
    if (properties != null) {
      String path = properties.get("URL");
      if (path != null) {
        SettingsPaths eventListener = sessionTracker.eventListener;
        // A URL whose settings reset the web stack is named mvno. Otherwise the custom path
        // mapping gives the name, and a URL with a mapping table but no match is named web_view.
        // If customPaths is null, the name stays null and the annotations decide.
        if (eventListener.settingsRepository.executeSync(path).resetWebNavigationStack) {
          className = "mvno";
        } else {
          if (eventListener.customPaths != null) {
            String pathKey = eventListener.customPaths.get(path);
            className = eventListener.pathMap.get(pathKey);
            if (className == null) {
              className = "web_view";
            }
          }
        }
      }
    }
    boolean isActivity = true;
    // Fallback order: the TrackingLabel label, then the TrackingTag label, then unknown.
    if (className == null) {
      className = "unknown";
      TrackingLabel annotation1 = clazz.getAnnotation(TrackingLabel.class);
      if (annotation1 != null) {
        className = annotation1.label();
      } else {
        TrackingTag annotation2 = clazz.getAnnotation(TrackingTag.class);
        if (annotation2 != null) {
          className = annotation2.label();
        }
      }
    }
    // isActivity is false only for a class that has TrackingTag and no TrackingLabel. A class with
    // neither annotation is still tracked as an activity, with a warning. This runs even when the
    // URL supplied the name.
    Annotation annotation1 = clazz.getAnnotation(TrackingLabel.class);
    if (annotation1 == null) {
      Annotation annotation2 = clazz.getAnnotation(TrackingTag.class);
      if (annotation2 != null) {
        isActivity = false;
      } else {
        Logger
            .w(
                "ElrefenSessionTracker",
                "Non annotated class detected. It will be tracked as 'unknown' screen: "
                    + clazz.getName()
            );
      }
    }
    // The identity hash tells apart instances of the same screen class.
    session.beginActivity(
        className, isActivity, Integer.toString(System.identityHashCode(this))
    );
    // The properties are used once. Clearing them keeps the next screen from taking this URL's
    // name.
    sessionTracker.properties.clear();
    super.onStart();
    checkAuthentication();
    // The overlay is added only when the content view has none yet, because onStart runs again
    // after each stop. bringToFront keeps it above the views added by setContentView.
    if (isTapjackProtected() && !hasTapjackOverlay()) {
      FrameLayout contentView = (FrameLayout) findViewById(android.R.id.content);
      TapjackFrameLayout tapjackFrameLayout = new TapjackFrameLayout(this);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT
      );
      tapjackFrameLayout.setLayoutParams(params);
      tapjackFrameLayout.setTapjackChecker(tapjackChecker);
      contentView.addView(tapjackFrameLayout);
      tapjackFrameLayout.bringToFront();
    }
    sessionPresenter.onStart();
  }

  /**
   * Subclasses return false to skip the tapjacking overlay.
   */
  protected boolean isTapjackProtected() {
    return true;
  }

  /**
   * Looks only at the direct children of the content frame.
   */
  private boolean hasTapjackOverlay() {
    FrameLayout contentView = (FrameLayout) findViewById(android.R.id.content);
    for (int i = 0; i < contentView.getChildCount(); i++) {
      if (contentView.getChildAt(i) instanceof TapjackFrameLayout) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void onStop() {
    super.onStop();
    // Pairs with beginActivity in onStart.
    sessionTracker.trackActivityEnd(this);
  }

  @Override
  public void onBackPressed() {
    // Marks the next screen change as backward before the platform handles back.
    sessionTracker.setBackwardNavigation();
    super.onBackPressed();
  }

  @Override
  public void setContentView(int layoutResId) {
    // Both overloads bind the ButterKnife views right after the layout is set, so the bound fields
    // are ready as soon as setContentView returns.
    super.setContentView(layoutResId);
    ButterKnife.bind(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    ButterKnife.bind(this);
  }

  public final void showHomeAsUp() {
    showHomeAsUp = true;
    // Passing null keeps the default up indicator.
    setHomeAsUpIndicator(null);
  }

  public final void setHomeAsUpIndicator(Integer resId) {
    // Throws when no support action bar is set yet, so setUpToolbar must be called first.
    ActionBar actionBar = getDelegate().getSupportActionBar();
    if (actionBar == null) {
      throw new RuntimeException(
          "Action bar has not been set. Please add a toolbar with setSupportActionBar method before calling this method."
      );
    }
    actionBar.setDisplayHomeAsUpEnabled(true);
    if (resId != null) {
      actionBar.setHomeAsUpIndicator(resId);
    }
  }

  /**
   * Has an effect only while showHomeAsUp is set. See onOptionsItemSelected.
   */
  public final void setCloseOnBack(boolean closeOnBack) {
    this.closeOnBack = closeOnBack;
  }

  public final void setHomeAsUpEnabled(boolean showHomeAsUp) {
    this.showHomeAsUp = showHomeAsUp;
  }

  public final void setUpToolbar(Toolbar toolbar) {
    setSupportActionBar(toolbar);
  }

  /** The screen's toolbar layout shows its own title; the bar adds the up arrow. */
  public final void configureActionBar() {
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    showHomeAsUp();
  }

  /** A screen that runs before login answers false. */
  public boolean requiresSession() {
    // checkAuthentication reads this method, so an override changes the login rule, while
    // isRequiringAuthentication still reports the annotation result.
    return requiresAuthentication;
  }

  /**
   * Gives the same progress handling as the logout receiver listener set in onResume.
   */
  public void onLogoutStarted() {
    showCancelableLoading();
  }

  public void onLogoutFinished() {
    dismissProgressDialog();
  }

  public void restartToMainActivity() {
    // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity and drops the screens
    // above it. The intent is marked with extra_restart.
    Intent intent = new Intent(this, MainActivity.class)
        .setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        .putExtra("extra_restart", true);
    Logger
        .i(
            "BaseActivity",
            " Closing all activity except Start calling MainActivity"
        );
    startActivity(intent);
    finish();
  }

  protected void goToMainActivity() {
    // Same as restartToMainActivity, but without the extra_restart marker.
    Intent intent = new Intent(this, MainActivity.class)
        .setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
    startActivity(intent);
    finish();
  }

  private void showProgressDialog(
      String title,
      String message,
      boolean cancelable) {
    // Nothing is shown when a dialog is already showing or the screen is not resumed. A call made
    // while paused is dropped, not queued.
    if (!isProgressDialogShowing() && resumed) {
      ProgressDialogBuilder builder =
          new ProgressDialogBuilder(this, message).setTitle(title);
      builder.dialog.setCancelable(cancelable);
      // The builder's dialog is kept so that dismissProgressDialog can reach it.
      progressDialog = builder.dialog;
      progressDialog.show();
    }
  }

  public void showLoading() {
    showProgressDialog("", getString(R.string.loading), false);
  }

  public void showCancelableLoading() {
    showProgressDialog("", getString(R.string.loading), true);
  }

  public final void dismissProgressDialog() {
    // Does nothing when no dialog was built or the dialog is already hidden.
    if (isProgressDialogShowing()) {
      progressDialog.dismiss();
    }
  }

  public final void showAlertDialog(
      String title,
      String message,
      final boolean finishOnConfirm) {
    // No dialog is shown on a finishing activity. The dialog can't be cancelled, so only OK closes
    // it, and OK also finishes the screen when finishOnConfirm is true.
    if (!isFinishing()) {
      new AlertDialog.Builder(this).setTitle(title)
          .setMessage(message)
          .setCancelable(false)
          .setPositiveButton(
              R.string.ok,
              (dialog, which) -> finishIfRequested(finishOnConfirm, dialog, which)
          )
          .show();
    }
  }

  private void finishIfRequested(
      boolean finishOnConfirm,
      DialogInterface dialog,
      int which) {
    if (finishOnConfirm) {
      finish();
    }
  }

  public final void showError() {
    showToastMessage(getString(R.string.an_error_has_occurred));
  }

  private void showToastMessage(String message) {
    messageDisplayer.showToast(message);
  }

  private boolean isProgressDialogShowing() {
    return progressDialog != null && progressDialog.isShowing();
  }

  private InputMethodManager getInputMethodManager() {
    if (inputMethodManager == null) {
      inputMethodManager =
          (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }
    return inputMethodManager;
  }

  public final void showKeyboard(EditText editText) {
    // The cursor is shown together with the keyboard and hidden together with it.
    editText.setCursorVisible(true);
    getInputMethodManager().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
  }

  public final void hideKeyboard(EditText editText) {
    editText.setCursorVisible(false);
    // The keyboard is hidden by the field's window token, so the field must be attached to a
    // window.
    getInputMethodManager().hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }

  public final void pickImageFromGallery() {
    Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
    pickImageIntent.setType("image/*");
    startActivityForResult(pickImageIntent, REQUEST_CODE_CHOOSE_PHOTO);
    ElrefenSessionTracker sessionTracker = this.sessionTracker;
    ElrefenSessionTracker.ExternalActivity externalActivity =
        ElrefenSessionTracker.ExternalActivity.GALLERY;
    // The tracker is told an external gallery screen is open, and onActivityResult ends it.
    sessionTracker.trackExternalActivity(externalActivity);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQUEST_CODE_TAKE_PHOTO:
        // The camera result is used only on RESULT_OK while a uri is still held. The dialog stays
        // up while imageLoader runs, onAlways dismisses it on success and on failure, and success
        // calls onSessionInitialized.
        if (resultCode == RESULT_OK && photoHolder.uri != null) {
          showCancelableLoading();
          imageLoader.start()
              .onAlways(
                  new AlwaysCallback() {
                    @Override
                    public final void onAlways(
                        Promise.State state,
                        Object result,
                        Object rejection) {
                      dismissProgressDialog();
                    }
                  }
              )
              .onDone(
                  new PromiseHandlers.Handler2(this) {
                    @Override
                    public final void onResult(Object result) {
                      onSessionInitialized();
                    }
                  }
              );
        }
        ElrefenSessionTracker sessionTracker = this.sessionTracker;
        ElrefenSessionTracker.ExternalActivity externalActivity =
            ElrefenSessionTracker.ExternalActivity.CAMERA;
        // The external activity is ended whatever the result was.
        sessionTracker.endExternalActivity();
        break;
      case REQUEST_CODE_CHOOSE_PHOTO:
        // A null data intent skips loading but still ends the external activity.
        if (data != null) {
          // The picked uri is stored first, so it also survives recreation. When loading is done,
          // the handler's owner dismisses the dialog and gets the bitmap through onBitmapReady.
          setPhotoUri(data.getData());
          imageUploader.load(photoHolder.uri)
              .onDone(
                  new PromiseHandlers.Handler2(this) {
                    @Override
                    public final void onResult(Object result) {
                      Bitmap bitmap = (Bitmap) result;
                      ((BaseActivity) getOwner())
                          .onDismissed();
                      ((BaseActivity) getOwner())
                          .onBitmapReady(bitmap);
                    }
                  }
              );
        }
        sessionTracker = this.sessionTracker;
        externalActivity = ElrefenSessionTracker.ExternalActivity.GALLERY;
        sessionTracker.endExternalActivity();
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  /**
   * Hook called after a taken photo has loaded. It is empty by default.
   */
  protected void onSessionInitialized() {

  }

  protected final void setPhotoUri(Uri uri) {
    photoHolder.uri = uri;
  }

  @Override
  public final void onDismissed() {
    dismissProgressDialog();
  }

  /**
   * Hook that receives the picked bitmap. It is empty by default.
   */
  @Override
  public void onBitmapReady(Bitmap bitmap) {

  }

  /**
   * Reports the annotation result even when requiresSession is overridden.
   */
  public final boolean isRequiringAuthentication() {
    return requiresAuthentication;
  }

  @Override
  public boolean handleMessage(Message message) {
    // Consumes no message. Subclasses override this to handle messages posted to the handler.
    return false;
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode,
      String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // A VOIP or INITIAL code goes to the same VoIP handler. For the contacts code, permission
    // counts as accepted only when there is an entry and every entry is PERMISSION_GRANTED.
    if (requestCode == SystemPermissionRequestCode.VOIP.getIndex()
        || requestCode == SystemPermissionRequestCode.INITIAL.getIndex()) {
      voipPermissionHandler.get().handlePermissionsAnswer(grantResults);
    } else if (requestCode == SystemPermissionRequestCode.GSM_CALLS.getIndex()) {
      gsmCallsPermissionHandler.get().handlePermissionsAnswer(grantResults);
    } else if (requestCode == SystemPermissionRequestCode.CONTACTS_AFTER_SELECTING_LOCAL_AGENDA
        .getIndex()) {
      ContactsPermissionHandler contactsPermissionHandler = this.contactsPermissionHandler.get();
      // For example, {GRANTED, DENIED} gives false, and an empty array also gives false.
      boolean accepted = grantResults.length > 0;
      for (int permission : grantResults) {
        accepted &= permission == PackageManager.PERMISSION_GRANTED;
      }
      // On a grant, the phonebook signature is saved, and ContactsPermissionHandler$1 receives the
      // result on the default runner.
      if (accepted) {
        contactsPermissionHandler.tracker.trackPermissionGranted();
        Promise promise =
            contactsPermissionHandler.selectPhoneBook.savePhoneBookAsync(
                contactsPermissionHandler.phoneBookBuilder.buildSignature()
            );
        DeferredBinder.bind(
            promise,
            (ActionRunner) ActionRunner.Mode2.Default.INSTANCE,
            (Function1) new ContactsPermissionHandler$1(contactsPermissionHandler)
        );
      } else {
        // On a denial, a phonebook held from earlier is still saved, and a dialog names it to warn
        // that permission is still needed. With no held phonebook, nothing happens.
        PhoneBook delayedPhonebook = contactsPermissionHandler.phonebookHolder.phonebook;
        if (delayedPhonebook != null) {
          Promise partialPromise =
              contactsPermissionHandler.selectPhoneBook.savePhoneBookAsync(delayedPhonebook);
          DeferredBinder.bind(
              partialPromise, (ActionRunner) ActionRunner.Mode2.Default.INSTANCE,
              (Function1) new ContactsPermissionHandler$2(contactsPermissionHandler)
          );
          contactsPermissionHandler.dialogs.dialogPresenter.showDialog(
              contactsPermissionHandler.dialogs.resources.getString(
                  R.string.still_need_permision_for_local_agenda
              ),
              contactsPermissionHandler.dialogs.resources.getString(
                  R.string.permissions_you_still_need_to_grant_warn_dialog,
                  delayedPhonebook.name
              ),
              contactsPermissionHandler.dialogs.resources.getString(R.string.ok),
              null
          );
        }
      }
    }
  }

  /**
   * Listener added to the dispatcher. It waits for the splash-finished Completable and then shows
   * the selector on the main thread.
   */
  private ShowPhonebookSelectorListener phonebookListener =
      new ShowPhonebookSelectorListener() {
        @Override
        public final void onShouldShowPhonebookSelector(PhoneBook phoneBook) {
          // The subscription is kept in disposables, so onDestroy cancels a wait that has not
          // fired yet.
          disposables.add(
              ((Completable) contactsPresenter.finished)
                  .observeOn(AndroidSchedulers.mainThread()).subscribe(
                      () ->
                          showPhonebookSelector(
                              phoneBook
                          )
                  )
          );
        }

        private void showPhonebookSelector(PhoneBook phoneBook) {
          PhonebookSelectorNavigator selectorNavigator = phonebookSelectorHolder;
          // Only one selector at a time, and never on a finishing activity.
          if (selectorNavigator.phonebookHolder.phonebook == null
              && !selectorNavigator.activity.isFinishing()) {
            SelectedPhonebookHolder holder = selectorNavigator.phonebookHolder;
            holder.phonebook = phoneBook;
            FragmentManager supportFragmentManager =
                selectorNavigator.activity.getSupportFragmentManager();
            // The tag check stops a second dialog from being added when one with that tag already
            // exists. commitAllowingStateLoss lets the dialog be added even after the state has
            // been saved.
            if (supportFragmentManager.findFragmentByTag("show-phonebook-selector") == null) {
              supportFragmentManager.beginTransaction()
                  .add(
                      PhonebookSelectorDialog.newInstance(phoneBook),
                      "show-phonebook-selector"
                  )
                  .commitAllowingStateLoss();
            }
          }
        }
      };

  protected final void registerPhonebookListener() {
    ShowPhonebookSelectorDispatcher phonebookHolder = this.phonebookHolder;
    // Pair each call with unregisterPhonebookListener, or the dispatcher's list keeps this
    // listener.
    phonebookHolder.listeners.add(phonebookListener);
    // Deliver a phonebook that arrived while nobody was listening.
    if (phonebookHolder.pending.compareAndSet(true, false)
        && phonebookHolder.phonebook != null) {
      PhoneBook phonebook = phonebookHolder.phonebook;
      phonebookHolder.notify(phonebook);
    }
  }

  protected final void unregisterPhonebookListener() {
    phonebookHolder.listeners.remove(phonebookListener);
  }

  /**
   * Holds the subscriptions until onDestroy disposes it. After that, a CompositeDisposable
   * disposes anything added to it.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  private void checkAuthentication() {
    // Nothing happens when the screen needs no session or loginStateProvider reports true.
    // Otherwise, if authenticationChecker reports true, logout is requested and the screen
    // finishes at once without waiting for it. If it reports false, the app restarts to
    // MainActivity.
    if (requiresSession() && !loginStateProvider.get()) {
      if (authenticationChecker.get()) {
        sessionStarter.trackInvalidCredentials();
        logoutRequester.logout(
            LogoutReason.ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION
        )
            .onDone((DoneCallback) ((PromiseHandlers.DoneAction<Void>) this::onLogoutCompleted))
            .onFail(
                (FailCallback) ((FailCallbacks.CatchCallback<SwitchResult>) this::onLoginResult)
            );
        finish();
      } else {
        restartToMainActivity();
      }
    }
  }

  private void onLogoutCompleted(Void v) {
    // Runs after this activity has already called finish, and starts MainActivity from it.
    goToMainActivity();
  }

  private void onLoginResult(SwitchResult result) {
    if (!result.handled) {
      // Only a failure that no one handled runs the restart command.
      retryTask.execute();
    }
  }

  @Override
  public void onUpdate(Object o) {
    // Any update delivered to this observer restarts the app to MainActivity.
    restartToMainActivity();
  }
}
