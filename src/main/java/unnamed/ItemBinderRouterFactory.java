/*
 * Dagger factory that builds a new ItemBinderRouter from four binder providers on each get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemBinderRouterFactory implements Factory<ItemBinderRouter> {
    private Provider<HeaderItemBinder> itemBinderProvider;
    private Provider<ContactsItemBinder> contactsBinderProvider;
    /**
     * Field names do not match their types: headerBinderProvider supplies SectionItemBinder and
     * sectionBinderProvider supplies ViewModelBindingFragment. The constructor and get keep them
     * aligned by type, not by name.
     */
    private Provider<SectionItemBinder> headerBinderProvider;
    private Provider<ViewModelBindingFragment> sectionBinderProvider;

    public ItemBinderRouterFactory(Provider<SectionItemBinder> provider, Provider<HeaderItemBinder> provider2, Provider<ContactsItemBinder> provider3, Provider<ViewModelBindingFragment> provider4) {
        this.headerBinderProvider = provider;
        this.itemBinderProvider = provider2;
        this.contactsBinderProvider = provider3;
        this.sectionBinderProvider = provider4;
    }

    /**
     * The first three arguments are cast to SectionItemBinder, HeaderItemBinder and
     * ContactsItemBinder in that order. An argument of another type throws ClassCastException.
     */
    public static ItemBinderRouter newInstance(Object obj, Object obj2, Object obj3, ViewModelBindingFragment viewModelBindingFragment) {
        return new ItemBinderRouter((SectionItemBinder) obj, (HeaderItemBinder) obj2, (ContactsItemBinder) obj3, viewModelBindingFragment);
    }

    @Override
    public final ItemBinderRouter get() {
        return new ItemBinderRouter((SectionItemBinder) this.headerBinderProvider.get(), (HeaderItemBinder) this.itemBinderProvider.get(), (ContactsItemBinder) this.contactsBinderProvider.get(), (ViewModelBindingFragment) this.sectionBinderProvider.get());
    }
}
