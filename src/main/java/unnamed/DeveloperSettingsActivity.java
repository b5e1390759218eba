/*
 * Developer settings screen that shows tweaks as rows on a single debug page and rebuilds that
 * page as the user moves between a root list and one category at a time. onCreate builds a
 * non-scrolling page and fills it with the root tweaks, one row per TweakCategory and a reset row.
 * It then links the presenter to this view, to its endpoint-store observer and to its chat-bus
 * subscriber, and onDestroy undoes each of these links. addTweak chooses a row type from the
 * tweak's value class, and edits are written to SharedPreferences under the tweak's key.
 * pageGeneration lets late asynchronous results be dropped, and tweaksChanged makes Back return
 * from a category to the root list.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import at.favre.lib.hood.interfaces.Pages;
import at.favre.lib.hood.view.HoodDebugPageView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.squareup.otto.Bus;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.settingsdetail.ui.presenter.DebugSettingsPresenter;
import com.elrefen.messenger.settingsdetail.ui.view.DeveloperSettingsView;
import com.elrefen.storage.tweaks.domain.TweakCategory;
import com.elrefen.storage.tweaks.domain.TweakGroup;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class DeveloperSettingsActivity extends InjectedActivity implements ActivityResultStarter, DeveloperSettingsView {

  protected DebugSettingsPresenter presenter;
  HoodDebugPageView pageView;
  protected DebugTweaks tweakManager;

  protected ScreenRecordingPermission permissionStatus;
  private ProgressDialog progressDialog;
  /**
   * True while a category page is showing. populatePage sets it false, addCategoryTweaks sets it
   * true, and onBackPressed reads it.
   */
  private boolean tweaksChanged;
  /**
   * Incremented each time the page is cleared. Asynchronous loads capture it and skip adding rows
   * if it has changed by the time they finish.
   */
  private int pageGeneration;
  protected SharedPreferences preferences;
  protected FeedbackProvider feedbackProvider;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131493033);

    pageView = (HoodDebugPageView) findViewById(R.id.debug_view);
    ItemFactory tweakFactory = TweakFactory.getInstance();
    PageData.Builder pageDataBuilder = PageData.builder();
    // Only scrolling is turned off; the other builder fields are copied unchanged into the
    // PageData constructor.
    pageDataBuilder.scrollable = false;
    Pages pages = tweakFactory.createPages(new PageData(pageDataBuilder.showHeaders,
        pageDataBuilder.scrollable, pageDataBuilder.showDividers, pageDataBuilder.highlightValues,
        pageDataBuilder.autoRefresh, pageDataBuilder.logTag, pageDataBuilder.logLevel));
    // A single page is added, and all later content goes onto this first page, which is cleared
    // and refilled rather than replaced.
    pages.addNewPage();
    pageView.setPageData(pages);
    populatePage();

    // The presenter holds this activity only weakly. onDestroy clears that reference and removes
    // both registrations made here, so each step must stay paired with its counterpart there.
    presenter.viewRef = new WeakReference<>(this);
    presenter.endpointStore.addObserver((ChangeObserver) presenter.tweakChanges);
    ChatStatusObserver eventSubscriber = presenter.debugFeatures;
    // The listener is set before the subscriber registers on the bus, so any event it receives can
    // already reach the presenter.
    eventSubscriber.mListener = presenter;
    ((Bus) eventSubscriber.mChatBus).register(eventSubscriber);
  }

  @Override public void onDestroy() {
    presenter.endpointStore.removeObserver((ChangeObserver) presenter.tweakChanges);
    ChatStatusObserver eventSubscriber = presenter.debugFeatures;
    ((Bus) eventSubscriber.mChatBus).unregister(eventSubscriber);
    presenter.viewRef.clear();
    // Dismisses a dialog that is still open so it is not left attached to a destroyed activity.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    super.onDestroy();
  }

  /**
   * Rebuilds the root list in a fixed order: root tweaks, then one row per category, then the
   * reset row. The view is refreshed once after all rows are added.
   */
  private void populatePage() {
    Page page = createTweakPage();
    addRootTweaks(page);
    for (TweakCategory category : TweakCategory.values()) {
      page.addItem(TweakFactory.getInstance().create(
          new ClickItem(category.getTitle(),
              (view, entry) -> onCategoryTapped(category))));
    }
    page.addItem(TweakFactory.getInstance().create(new ClickItem("Reset Tweaks",
        (view, entry) -> onResetTapped())));
    pageView.refresh();
    tweaksChanged = false;
  }

  private void onCategoryTapped(TweakCategory category) {
    addCategoryTweaks(category);
  }

  private void onResetTapped() {
    // After the store resets, the page is refreshed and a RESET message is shown through the
    // presenter's view rather than directly.
    presenter.environmentStore.resetTweaks();
    presenter.getView().update();
    presenter.getView().showMessage(Message.RESET);
  }

  private Page createTweakPage() {
    // Always reuses the first page. Clearing it and bumping pageGeneration marks any pending
    // asynchronous fill as stale.
    Page page = pageView.getPages().getFirstPage();
    page.clear();
    pageGeneration++;
    return page;
  }

  /**
   * Replaces the page with one header per group of the category, each followed by that group's
   * tweaks; tweaksChanged then makes Back return to the root list.
   */
  private void addCategoryTweaks(TweakCategory category) {
    Page page = createTweakPage();
    for (TweakGroup group : DebugTweaks.groupsFor(category)) {
      page.addItem(TweakFactory.getInstance().createHeader(group.getTitle()));
      for (Tweak tweak : tweakManager.tweaksFor(group)) {
        addTweak(page, tweak);
      }
    }
    pageView.refresh();
    tweaksChanged = true;
  }

  private void addRootTweaks(Page page) {
    for (Tweak<?> tweak : tweakManager.getDebugTweaks()) {
      addTweak(page, tweak);
    }
  }

  // Picks the kind of page item from the type of the tweak's value.
  private void addTweak(Page page, Tweak<?> tweak) {
    // The checks form a first-match chain, so their order decides the row for a value that passes
    // more than one test, and a value that passes none adds no row. StringTweak is tested on the
    // tweak's own class before any value test, so such a tweak always becomes a spinner bound to
    // its preference key.
    if (tweak instanceof StringTweak) {
      String key = getPreferenceKey(tweak);
      SelectableTweakSpinner selectable =
          new SelectableTweakSpinner((StringTweak) tweak, key, preferences);
      page.addItem(TweakFactory.getInstance().create(selectable));
    } else if (tweak.getValue() instanceof LazyLabel) {
      LazyLabel lazyLabel = (LazyLabel) tweak.getValue();
      page.addItem(TweakFactory.getInstance()
          .create(tweak.title, () -> valueOf(tweak), (view, entry) -> invokeAction(lazyLabel),
              isClickable(tweak)));
    } else if (tweak.getValue() instanceof BooleanHolder) {
      page.addItem(new OverriddenTweakItem(new OverrideInfo(tweak.title,
          (BooleanHolder) tweak.getValue())));
    } else if (tweak.getValue() instanceof LabeledAction) {
      LabeledAction labeledAction = (LabeledAction) tweak.getValue();
      page.addItem(TweakFactory.getInstance()
          .create(tweak.title,
              tweak.getValue().toString(),
              (view, entry) -> invokeActionWithValue(labeledAction),
              isClickable(tweak)));
    } else if (tweak.getValue() instanceof String) {
      page.addItem(TweakFactory.getInstance()
          .create(tweak.title, tweak.getValue().toString(),
              (view, entry) -> onStringTapped(tweak), isClickable(tweak)));
    } else if (tweak.getValue() instanceof LazyString) {
      page.addItem(TweakFactory.getInstance()
          .create(tweak.title, () -> valueLabel(tweak),
              (view, entry) -> onListTapped(tweak), isClickable(tweak)));
    } else if (tweak.getValue() instanceof ConditionalAction) {
      page.addItem(TweakFactory.getInstance()
          .create(tweak.title, () -> valueSummary(tweak),
              (view, entry) -> onBoolActionTapped(tweak), isClickable(tweak)));
    } else if (tweak.getValue() instanceof FlagHolder) {
      page.addItem(TweakFactory.getInstance().create(new ValueItem(tweak.title,
          new ValueProvider<Boolean>() {
            @Override
            public void setValue(Boolean value) {
              // Writes the new value under the tweak's key but reads the shown state from the
              // FlagHolder's enabled call, so after the refresh the row shows whatever that call
              // returns.
              preferences.edit().putBoolean(getPreferenceKey(tweak), value).apply();
              pageView.refresh();
            }

            @Override
            public Boolean getValue() {
              return ((FlagHolder) tweak.getValue()).enabled.execute();
            }
          }
      )));
    } else if (tweak.getValue() instanceof Boolean) {
      String key = getPreferenceKey(tweak);
      page.addItem(
          TweakFactory.getInstance().create(BooleanTweaks.create(preferences, key, tweak.title,
              (Boolean) tweak.getValue())));
    } else if (tweak.getValue() instanceof Runnable) {
      page.addItem(TweakFactory.getInstance()
          .create(new ClickItem(
              tweak.title,
              (view, entry) -> runRunnableTap(tweak))));
    } else if (tweak.getValue() instanceof Promise) {
      // Captures the generation now. For example, if 3 is captured and the user then opens a
      // category (generation 4) before the promise completes, 3 != 4 and the loaded rows are
      // dropped instead of landing on the new page.
      int generation = pageGeneration;
      ((Promise) tweak.getValue())
          .onDone((PromiseHandlers.Callback<List>) list -> {
            if (generation == pageGeneration) {
              addTweakList(page, list);
            }
          })
          .onFail((CallbackFailure.FailListener2<Exception>) e -> onLoadError(e));
    } else if (tweak.getValue() instanceof LazyMap) {
      LazyMap mapEntryTweak = (LazyMap) tweak.getValue();
      // The map entries are fetched once, now, and each becomes a key/value info row; keys are
      // cast to CharSequence and values to String.
      Stream.of(mapEntryTweak.entrySupplier.invoke())
          .forEach(entry -> addInfoRow(page, entry));
    } else if (tweak.getValue() instanceof RefreshPageOnComplete) {
      RefreshPageOnComplete action = (RefreshPageOnComplete) tweak.getValue();
      // Tapping runs the action, and once its promise completes the category of the tweak's group
      // is rebuilt.
      page.addItem(TweakFactory.getInstance().create(new ClickItem(
          tweak.title,
          (view, entry) -> showConfirmAction(action, tweak))));
    }
    // A subtitle is added after the tweak's own row; for a Promise value it therefore comes before
    // the rows that load later.
    tweak.subtitle.ifPresent(subtitle -> addSectionTitle(page, subtitle));
  }

  private static String valueOf(Tweak tweak) {
    return tweak.getValue().toString();
  }

  private static void invokeAction(LazyLabel lazyLabel) {
    lazyLabel.action.ifPresent(Runnable::run);
  }

  private static void invokeActionWithValue(LabeledAction labeledAction) {
    labeledAction.action.ifPresent(Runnable::run);
  }

  private void onStringTapped(Tweak tweak) {
    showEditDialog(tweak);
  }

  private static String valueLabel(Tweak tweak) {
    return tweak.getValue().toString();
  }

  private void onListTapped(Tweak tweak) {
    showEditDialog(tweak);
  }

  private static String valueSummary(Tweak tweak) {
    return tweak.getValue().toString();
  }

  private void onBoolActionTapped(Tweak tweak) {
    // The edit dialog opens only while the condition holds; otherwise the tap does nothing.
    if (((ConditionalAction) tweak.getValue()).condition.invoke()) {
      showEditDialog(tweak);
    }
  }

  private static void runRunnableTap(Tweak tweak) {
    ((Runnable) tweak.getValue()).run();
  }

  /**
   * Each loaded item becomes a tap row; the tap casts the item's value to Runnable, so items are
   * expected to hold Runnables.
   */
  private void addTweakList(Page page, List list) {
    for (Tweak item : (List<Tweak>) list) {
      page.addItem(TweakFactory.getInstance()
          .create(new ClickItem(item.title,
              (view, entry) -> runRunnable(item))));
    }
    pageView.refresh();
  }

  private static void runRunnable(Tweak item) {
    ((Runnable) item.getValue()).run();
  }

  private void onLoadError(Exception e) {
    showMessage(Message.ERROR_GENERIC);
  }

  private static void addInfoRow(Page page, Map.Entry entry) {
    page.addItem(TweakFactory.getInstance()
        .create((CharSequence) entry.getKey(), (String) entry.getValue()));
  }

  private void showConfirmAction(RefreshPageOnComplete action, Tweak tweak) {
    action.action.invoke()
        .onDone((PromiseHandlers.Callback<Boolean>) b -> onFlagChanged(tweak, b));
  }

  private void addGroupCategory(TweakGroup tweakGroup) {
    addCategoryTweaks(tweakGroup.getCategory());
  }

  /**
   * The Boolean outcome is not consulted. On completion the page switches to the category of the
   * tweak's group, or stays as it is when the tweak has no group.
   */
  private void onFlagChanged(Tweak tweak, Boolean b) {
    tweak.group.ifPresent(group -> addGroupCategory((TweakGroup) group));
  }

  private static void addSectionTitle(Page page, String subtitle) {
    page.addItem(TweakFactory.getInstance().createTitle(subtitle));
  }

  /**
   * Pre-fills the field with the value's text. Saving stores the typed text as a String preference
   * under the tweak's key, whatever the value's type.
   */
  private void showEditDialog(Tweak<?> tweak) {
    View view = getLayoutInflater().inflate(2131493049, null);
    EditText editText = (EditText) view.findViewById(R.id.edit_text);
    editText.setText(tweak.getValue().toString());
    feedbackProvider.alertDialogWithText(tweak.title)
        .setCustomView(view)
        .setPositiveButtonRes(2131821079, (dialog, which) -> saveEditedValue(tweak, editText, dialog, which))
        .setNegativeButtonRes(2131821076, (dialog, which) -> onDialogCancel(dialog, which))
        .show();
  }

  private void saveEditedValue(Tweak tweak, EditText editText, DialogInterface dialog,
      int which) {
    String key = getPreferenceKey(tweak);
    // apply updates the in-memory preferences at once and writes to disk in the background, so the
    // refresh right after already sees the new text.
    preferences.edit().putString(key, editText.getText().toString()).apply();
    pageView.refresh();
  }

  private static void onDialogCancel(DialogInterface dialog, int which) {
    dialog.cancel();
  }

  private static String getPreferenceKey(Tweak<?> tweak) {
    // A tweak without a key falls back to the empty string rather than null, so preference calls
    // always receive a non-null key.
    return tweak.key.orElse("");
  }

  // From a category page, go back to the root list instead of leaving the screen.
  @Override public void onBackPressed() {
    if (tweaksChanged) {
      // populatePage resets tweaksChanged, so the next Back from the root list closes the screen.
      populatePage();
    } else {
      super.onBackPressed();
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 2 is handled here. A zero result code clears the record-screen tweak, and
    // any other result is passed with its data to the presenter's provider to start.
    if (requestCode == 2) {
      if (resultCode == 0) {
        presenter.clearRecordScreenTweak();
      } else {
        presenter.dataProvider.get().start(new ActivityResult(resultCode, data));
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The decision comes from the presenter's own permission check, not from grantResults. If
    // permission is granted, recording is requested; otherwise the tweak is cleared.
    if (requestCode == SystemPermissionRequestCode.RECORD_SCREEN.getIndex()) {
      if (presenter.screenRecordingHelper.isPermissionGranted()) {
        presenter.requestScreenRecording();
      } else {
        presenter.clearRecordScreenTweak();
      }
    }
  }

  @Override public final Injector<DeveloperSettingsActivity> createInjector(
      ActivityComponentFactory componentFactory) {
    return componentFactory.eventBuilder(
        new ActivityModule(this));
  }

  public interface Builder extends Injector<DeveloperSettingsActivity> {
  }

  @Override public void showLoading() {
    // Dismisses the previous dialog before the reference is replaced, so an earlier one is not left
    // showing.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    progressDialog =
        new ProgressDialogBuilder(this, getResources().getString(2131821216)).dialog;
    progressDialog.show();
  }

  @Override public void hideLoading() {
    // Hides rather than dismisses, so the dialog stays referenced until showLoading replaces it or
    // onDestroy dismisses it.
    progressDialog.hide();
  }

  @Override public void update() {
    pageView.refresh();
  }

  @Override
  public void showMessage(Message message) {
    // Each listed message maps to one toast; any message not listed, such as ERROR_GENERIC, falls
    // through to the default resource string.
    switch (message) {
      case VIDEO_REPORT_NOT_SUPPORTED:
        feedbackProvider.toastWithResId(2131820697, 0).show();
        break;
      case RESET:
        feedbackProvider.toast("Tweaks reset", 0).show();
        break;
      case COPY_TO_CLIPBOARD:
        feedbackProvider.toastWithResId(2131822054, 0).show();
        break;
      case VALID_ENDPOINT:
        feedbackProvider.toast("valid API Endpoint", 0).show();
        break;
      case INVALID_URL:
        feedbackProvider.toast("Invalid URL", 0).show();
        break;
      case EXPLORE_CLEAR_CACHE:
        feedbackProvider.toast("Restart the app for cache clearing to take effect.",
            0).show();
        break;
      default:
        feedbackProvider.toastWithResId(2131821127, 0).show();
    }
  }

  /**
   * A row is clickable only for LazyLabel, LabeledAction, LazyString or String values whose text
   * is longer than 20 characters. For example, a 25-character value gives true, a 20-character
   * value gives false, and any other value type gives false.
   */
  private static boolean isClickable(Tweak<?> tweak) {
    return Optional.of(tweak)
        .filter(t -> hasClickableValue(t))
        .map(t -> valueText(t))
        .map(s -> isLongText(s))
        .orElse(false);
  }

  private static boolean hasClickableValue(Tweak tweak) {
    return tweak.getValue() instanceof LazyLabel
        || tweak.getValue() instanceof LabeledAction
        || tweak.getValue() instanceof LazyString
        || tweak.getValue() instanceof String;
  }

  private static String valueText(Tweak tweak) {
    return tweak.getValue().toString();
  }

  private static Boolean isLongText(String text) {
    return text.length() > 20;
  }
}
