/*
 * Chooses the binder for a phonebook item by looking up the item's exact runtime class in a fixed
 * map of four entries.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class ItemBinderRouter extends RendererBuilder {
    private final Map<Class<? extends PhonebookItem>, Class<? extends BaseItemBinder>> viewModelToBinderMap;

    ItemBinderRouter(SectionItemBinder sectionItemBinder, HeaderItemBinder headerItemBinder, ContactsItemBinder contactsItemBinder, ViewModelBindingFragment viewModelBindingFragment) {
        // Registers the four binders as prototypes; each class that getPrototypeClass returns
        // refers to one of them.
        withPrototypes(Arrays.asList(new BaseItemBinder[]{sectionItemBinder, headerItemBinder, contactsItemBinder, viewModelBindingFragment}));
        this.viewModelToBinderMap = new HashMap<>();
        this.viewModelToBinderMap.put(PhonebookEmptyItem.class, SectionItemBinder.class);
        this.viewModelToBinderMap.put(PhonebookAccountItem.class, ContactsItemBinder.class);
        this.viewModelToBinderMap.put(PhonebookHeaderItem.class, HeaderItemBinder.class);
        this.viewModelToBinderMap.put(NamedAccountItem.class, ViewModelBindingFragment.class);
    }

    @Override
    public final Class getPrototypeClass(Object obj) {
        // The lookup uses getClass, so a subclass of a mapped item class gets null instead of its
        // parent's binder. The same happens for any item class that is not in the map.
        return this.viewModelToBinderMap.get(((PhonebookItem) obj).getClass());
    }
}
