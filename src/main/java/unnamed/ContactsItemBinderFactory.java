/*
 * Dagger factory for ContactsItemBinder. The static newInstance and get both return a new binder
 * on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ContactsItemBinderFactory implements Factory<ContactsItemBinder> {
    private static final ContactsItemBinderFactory ITEM_INSTANCE = new ContactsItemBinderFactory();

    public static ContactsItemBinder newInstance() {
        return new ContactsItemBinder();
    }

    @Override
    public final ContactsItemBinder get() {
        return new ContactsItemBinder();
    }
}
