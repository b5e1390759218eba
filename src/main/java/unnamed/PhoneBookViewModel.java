package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.phonebooks.domain.PhoneBookError;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Holds the phone book selector state. selectedId is the book id the user has chosen, and 0 means
 * nothing is chosen yet, so the local book wins by default.
 */
public class PhoneBookViewModel extends ViewModel {

  private final PhonebookItemFactory itemFactory;
  private final PhoneBookSource backendPhoneBook;
  private final SelectPhoneBook selectPhoneBook;
  private final PhoneBookSignatures phoneBookFactory;
  private final ContactsStatsClient statsClient;
  private final ContactsAnalyticsTracker analyticsTracker;
  private final ContactsPermissions contactsPermissionsManager;
  private final ShowPhonebookSelectorDispatcher selectorFlowRepository;

  public final ObservableList<PhonebookItem> items = new ObservableArrayList<>();
  public final ObservableBoolean hasError = new ObservableBoolean();
  public final ObservableList<PhoneBook> phoneBooks = new ObservableArrayList<>();
  public final ObservableInt selectedId = new ObservableInt(0);
  public final ObservableBoolean permissionRequired = new ObservableBoolean(false);

  public PhoneBookViewModel(
      PhonebookItemFactory itemFactory,
      PhoneBookSignatures phoneBookFactory,
      PhoneBookSource backendPhoneBook,
      SelectPhoneBook selectPhoneBook,
      ContactsStatsClient statsClient,
      ContactsAnalyticsTracker analyticsTracker,
      ContactsPermissions contactsPermissionsManager,
      ShowPhonebookSelectorDispatcher selectorFlowRepository) {
    super();
    this.itemFactory = itemFactory;
    this.phoneBookFactory = phoneBookFactory;
    this.backendPhoneBook = backendPhoneBook;
    this.selectPhoneBook = selectPhoneBook;
    this.statsClient = statsClient;
    this.analyticsTracker = analyticsTracker;
    this.contactsPermissionsManager = contactsPermissionsManager;
    this.selectorFlowRepository = selectorFlowRepository;
  }

  public final void onCreate() {
    // phoneBooks is non-empty after any addPhoneBook call, because refreshItems adds a local book.
    // A repeated onCreate on the same ViewModel therefore doesn't fetch again.
    if (phoneBooks.isEmpty()) {
      backendPhoneBook.getPhoneBookAsync()
          .onDone((PromiseHandlers.Callback<Optional<PhoneBook>>) this::onPhoneBookLoaded)
          .onFail((FailCallbacks.Ui<PhoneBookError>) this::onLoadError);
    }
  }

  private void onPhoneBookLoaded(Optional optional) {
    addPhoneBook((PhoneBook) optional.orElse(null));
  }

  private void onLoadError(PhoneBookError error) {
    markError();
  }

  /**
   * A null book still marks the error and then goes on, so the local book is still listed and the
   * selector-shown stat is still logged.
   */
  public final void addPhoneBook(final PhoneBook externalBook) {
    if (externalBook == null) {
      markError();
    }
    addPhoneBooks(externalBook == null ? Collections.emptyList() : Collections.singletonList(externalBook));
    refreshItems();
    statsClient.logPhonebookSelectorShown();
  }

  private void markError() {
    hasError.set(true);
  }

  private void addPhoneBooks(Collection<PhoneBook> books) {
    phoneBooks.addAll(books);
  }

  /**
   * phoneBooks itself gets the local book added here. It is added before items are built, so it is
   * always listed and can take the default selection.
   */
  private void refreshItems() {
    final ObservableList<PhoneBook> books = phoneBooks;

    ensureLocalPhoneBook(books);

    final List<NamedAccountItem> items = buildItems(books);
    this.items.clear();
    this.items.addAll(items);
  }

  /**
   * markSelected runs before sortBy, so books are checked in phoneBooks order. Boolean false sorts
   * before true, which puts the local book ahead of remote ones.
   */
  private List<NamedAccountItem> buildItems(final ObservableList<PhoneBook> books) {
    return Stream.of(books)
        .filter(this::shouldShow)
        .map(book -> markSelected(books, book))
        .sortBy(book -> isRemote(book))
        .map(book -> toItem(book))
        .collect(Collectors.toList());
  }

  private boolean shouldShow(final PhoneBook book) {
    return book.isLocal() || !PhoneBook.Companion.shouldHide(book);
  }

  /**
   * This updates selectedId as it goes, so a later book is compared against the id set by an
   * earlier one. Example: selectedId 0 with books [remote 5, local 1] leaves 5 as it is, then
   * marks 1 and sets selectedId to 1. Marked books are copies; the entries in phoneBooks keep
   * their own selected flag.
   */
  private PhoneBook markSelected(final ObservableList books, final PhoneBook book) {
    if (book.id == selectedId.get() ||
        (book.isLocal() && selectedId.get() == 0) ||
        (books.size() == 1)) {
      selectedId.set(book.id);
      return new PhoneBook(book.id, book.isLocal(), book.hash, book.name, book.description, book.updateTimestamp, true);
    }
    return book;
  }

  private static Boolean isRemote(final PhoneBook feature) {
    return !feature.isLocal();
  }

  private NamedAccountItem toItem(final PhoneBook book) {
    return new NamedAccountItem(itemFactory.resources, itemFactory.accountRepository, book,
        (ValueAction<PhonebookAccountItem>) this::onPhoneBookSelected);
  }

  private void ensureLocalPhoneBook(final ObservableList<PhoneBook> books) {
    Stream.of(books)
        .filter(PhoneBook::isLocal)
        .findFirst()
        .executeIfAbsent(() -> addLocalPhoneBook(books));
  }

  private void addLocalPhoneBook(final ObservableList books) {
    final PhoneBook localBook = phoneBookFactory.buildSignature();
    books.add(localBook);
  }

  /**
   * Items are rebuilt so the selected marker follows the new id.
   */
  private void onPhoneBookSelected(final PhonebookAccountItem item) {
    selectedId.set(item.getId());
    if (item.isLocal()) {
      analyticsTracker.trackEvent("local_phonebook");
    } else {
      analyticsTracker.trackEvent("remote_phonebook");
    }
    refreshItems();
  }

  /**
   * The lookup uses the unmarked entries in phoneBooks and matches by id only. If no id matches,
   * nothing is logged or saved.
   */
  public final void confirmSelection() {
    Stream.of(phoneBooks)
        .filter(book -> isSelected(book))
        .findFirst()
        .ifPresent(book -> handleSelection(book));
  }

  private boolean isSelected(final PhoneBook book) {
    return book.id == selectedId.get();
  }

  /**
   * The accepted and local/remote stats are logged before the permission check, so they are logged
   * even when permission is then requested. The flow is cleared only on the save path, and the
   * save is not awaited.
   */
  private void handleSelection(final PhoneBook book) {
    analyticsTracker.trackEvent("ok");
    statsClient.logPhonebookSelectorAccepted();
    if (book.isLocal()) {
      statsClient.logLocalPhonebookSelected();
    } else {
      statsClient.logRemotePhonebookSelected();
    }
    if (book.isLocal() && !contactsPermissionsManager.hasPermissions()) {
      permissionRequired.set(true);
    } else {
      selectPhoneBook.savePhoneBookAsync(book);
      selectorFlowRepository.phonebook = null;
    }
  }
}
