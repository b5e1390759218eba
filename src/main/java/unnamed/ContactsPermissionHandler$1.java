package unnamed;

import kotlin.jvm.functions.Function1;

/** Done with the selection of the local phone book, the permission granted: the pending one is cleared. */
final class ContactsPermissionHandler$1 implements Function1<Object, Object> {
  private final ContactsPermissionHandler handler;

  ContactsPermissionHandler$1(ContactsPermissionHandler handler) {
    this.handler = handler;
  }

  @Override
  public Object invoke(Object result) {
    handler.clearPendingPhonebook();
    return null;
  }
}
