// Stand-in for androidx.lifecycle:lifecycle-viewmodel's ViewModelProvider (AAR only): creates a
// view model with the factory once per store and key, and hands back the same one afterwards.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    public static class NewInstanceFactory implements Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this(owner.getViewModelStore(), new NewInstanceFactory());
    }

    public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
        this(owner.getViewModelStore(), factory);
    }

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        return get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName(), modelClass);
    }

    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        ViewModel vm = store.get(key);
        if (modelClass.isInstance(vm)) {
            return modelClass.cast(vm);
        }
        T created = factory.create(modelClass);
        store.put(key, created);
        return created;
    }
}
