package unnamed;

import kotlin.jvm.functions.Function1;

/** Done with the selection of the pending phone book, the permission denied: the pending one is cleared. */
final class ContactsPermissionHandler$2 implements Function1<Object, Object> {
  private final ContactsPermissionHandler handler;

  ContactsPermissionHandler$2(ContactsPermissionHandler handler) {
    this.handler = handler;
  }

  @Override
  public Object invoke(Object result) {
    handler.clearPendingPhonebook();
    return null;
  }
}
