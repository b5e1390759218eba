/*
 * Drives the start-flow contact picker: onCreate builds a ContactListPresenter for the chosen
 * picker type, wires the start-flow view and this presenter into it, starts it and sets the screen
 * title. Search calls are forwarded to that inner presenter, and onDestroy undoes the
 * sync-callback registration and destroys it. The view, picker type and inner presenter are
 * assigned only in onCreate. The getters and the search and destroy methods therefore throw an
 * uninitialized-property error if called before it.
 */
package unnamed;

import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class StartFlowPresenter implements ContactListPresenter.PhoneBookStateCallback {
  @Deprecated public static final Companion companion = new Companion((byte) 0);
  private final StartFlowContactListPresenterFactory startFlowContactListPresenterFactory;
  private final StartFlowEmptyCaseFactory startFlowEmptyCaseFactory;
  private final ResourceProvider resourceProvider;
  protected ContactListPresenter contactListPresenter;
  protected StartFlowView view;
  public StartFlowPickerType startFlowPickerType;
  
  /**
   * Each dependency is null-checked and throws at once. startFlowContactListPresenterFactory later
   * supplies the repository, executor and sync callbacks used in onCreate.
   */
  public StartFlowPresenter(StartFlowContactListPresenterFactory startFlowContactListPresenterFactory, StartFlowEmptyCaseFactory startFlowEmptyCaseFactory, ResourceProvider resourceProvider){
    Intrinsics.checkParameterIsNotNull(startFlowContactListPresenterFactory, "startFlowContactListPresenterFactory");
    Intrinsics.checkParameterIsNotNull(startFlowEmptyCaseFactory, "startFlowEmptyCaseFactory");
    Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
    this.startFlowContactListPresenterFactory = startFlowContactListPresenterFactory;
    this.startFlowEmptyCaseFactory = startFlowEmptyCaseFactory;
    this.resourceProvider = resourceProvider;
  }
  
  /**
   * Throws through the Kotlin runtime helper, rather than returning null, when onCreate has not
   * yet run.
   */
  protected final ContactListPresenter getContactListPresenter(){
    ContactListPresenter contactListPresenter = this.contactListPresenter;
    if (contactListPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contactListPresenter");
    }
    return contactListPresenter;
  }
  
  protected final StartFlowView getView(){
    StartFlowView view = this.view;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
    }
    return view;
  }
  
  /**
   * Order matters: the inner presenter must exist before it is wired, and setUpView runs before
   * the sync callbacks are registered and before start. Example: for SEND_BALANCE, the filter
   * carries SEND_BALANCE and the title comes from the first string resource below.
   */
  public void onCreate(StartFlowView startFlowView, StartFlowPickerType type){
    String title;
    Intrinsics.checkParameterIsNotNull(startFlowView, "startFlowView");
    Intrinsics.checkParameterIsNotNull(type, "type");
    this.view = startFlowView;
    this.startFlowPickerType = type;
    StartFlowContactListPresenterFactory presenterFactory = this.startFlowContactListPresenterFactory;
    Intrinsics.checkParameterIsNotNull(type, "type");
    // Builds the contact list presenter for the picker type
    switch (type) {
      case SEND_BALANCE:
      case REQUEST_BALANCE:
      case START_CONVERSATION:
        // All three handled types build the same presenter, and only the PickerTypeContactFilter
        // differs, carrying the type. Any other type ends in NoWhenBranchMatchedException.
        this.contactListPresenter = new ContactListPresenter(
            (ContactFilter) new StartFlowContactListPresenterFactory.PickerTypeContactFilter(presenterFactory, type),
            presenterFactory.contactsRepository,
            presenterFactory.registerContactsSyncCallbacks,
            presenterFactory.unregisterContactsSyncCallbacks,
            presenterFactory.executor);
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    ContactListPresenter contactListPresenter = this.contactListPresenter;
    if (contactListPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contactListPresenter");
    }
    // startFlowView must also implement ContactListView, or this cast throws ClassCastException.
    ContactListPresenter.ContactListView contactListView = (ContactListPresenter.ContactListView) startFlowView;
    ContactListPresenter.PhoneBookStateCallback phoneBookStateCallback = (ContactListPresenter.PhoneBookStateCallback) this;
    Intrinsics.checkParameterIsNotNull(contactListView, "view");
    Intrinsics.checkParameterIsNotNull(phoneBookStateCallback, "phoneBookStateCallback");
    // The view, this presenter as phone-book callback and the factory's openConversation are set
    // directly on the inner presenter's fields before it is used.
    contactListPresenter.view = contactListView;
    contactListPresenter.phoneBookStateCallback = phoneBookStateCallback;
    contactListPresenter.openConversation = presenterFactory.openConversation;
    ContactListPresenter.ContactListView presenterView = contactListPresenter.view;
    if (presenterView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
    }
    presenterView.setUpView();
    // Registers the inner presenter itself as the sync listener, and onDestroy unregisters the
    // same object.
    contactListPresenter.registerContactsSyncCallbacks.execute((ContactsSyncCallbacks) contactListPresenter);
    PhoneBookState phoneBookState = contactListPresenter.phoneBookState;
    // A phone-book state the inner presenter already holds is rendered at once. When it is null,
    // nothing is drawn here.
    if (phoneBookState != null) {
      contactListPresenter.renderPhoneBookState(contactListView, phoneBookState);
    }
    contactListPresenter.start();
    StartFlowPickerType startFlowPickerType = this.startFlowPickerType;
    if (startFlowPickerType == null) {
      Intrinsics.throwUninitializedPropertyAccessException("startFlowPickerType");
    }
    // The stored type equals the type argument, so the title always matches the filter chosen
    // above.
    switch (startFlowPickerType) {
      case SEND_BALANCE:
        title = this.resourceProvider.getString(2131822143);
        break;
      case REQUEST_BALANCE:
        title = this.resourceProvider.getString(2131822140);
        break;
      case START_CONVERSATION:
        title = this.resourceProvider.getString(2131821980);
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    StartFlowView view = this.view;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
    }
    // A null title from getString throws here, before setTitle.
    Intrinsics.checkExpressionValueIsNotNull(title, "title");
    view.setTitle(title);
  }
  
  public void onResume(){
  }
  
  /**
   * Forwards the term unchanged to the inner presenter.
   */
  public void onSearch(String searchTerm){
    Intrinsics.checkParameterIsNotNull(searchTerm, "searchTerm");
    ContactListPresenter contactListPresenter = this.contactListPresenter;
    if (contactListPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contactListPresenter");
    }
    contactListPresenter.search(searchTerm);
  }
  
  /**
   * Hands an empty term to the same search path as onSearch.
   */
  public void onSearchStart(){
    ContactListPresenter contactListPresenter = this.contactListPresenter;
    if (contactListPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contactListPresenter");
    }
    contactListPresenter.search("");
  }
  
  public final void onDestroy(){
    ContactListPresenter contactListPresenter = this.contactListPresenter;
    if (contactListPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contactListPresenter");
    }
    // Unregisters before destroy, undoing the registration made in onCreate with the same
    // presenter object.
    contactListPresenter.unregisterContactsSyncCallbacks.execute((ContactsSyncCallbacks) contactListPresenter);
    contactListPresenter.destroy();
  }
  
  /**
   * Only null-checks its argument. The class is abstract and this method is not final, so
   * subclasses can override it to react to phone-book changes.
   */
  @Override
  public void onPhoneBookStateChanged(PhoneBookState phoneBookState){
    Intrinsics.checkParameterIsNotNull(phoneBookState, "phoneBookState");
  }
  static final class Companion {
    private Companion(){
    }

    public Companion(byte defaultConstructorMarker) {
      this();
    }
  }
}
