/*
 * Converts any object passed in as a lifecycle observer into a LifecycleEventObserver. An object
 * implementing one of the two event interfaces is wrapped or returned unchanged; any other class
 * is classified once, the type is memoized in sCallbackCache and its adapter constructors go into
 * sClassToAdapters. Classification tries an adapter named after the class, then declared lifecycle
 * methods, then merges the adapters of observer superclasses and interfaces.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.CompositeGeneratedAdaptersObserver;
import androidx.lifecycle.FullLifecycleObserverAdapter;
import androidx.lifecycle.ReflectiveGenericLifecycleObserver;
import androidx.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class Lifecycling {

    // Observer types: 1 = reflective callback, 2 = generated adapters.
    private static Map<Class, Integer> sCallbackCache = new HashMap<>();
    /**
     * Has an entry only for classes classified as 2, listing their adapter constructors with the
     * superclass's first, then each interface's.
     */
    private static Map<Class, List<Constructor<? extends GeneratedAdapter>>> sClassToAdapters =
        new HashMap<>();

    static LifecycleEventObserver createLifecycleObserver(Object object) {
        // Checked before LifecycleEventObserver, so an object implementing both is wrapped rather
        // than returned unchanged.
        if (object instanceof FullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object);
        }
        if (object instanceof LifecycleEventObserver) {
            return (LifecycleEventObserver) object;
        }

        final Class<?> klass = object.getClass();
        // Classifying first also fills sClassToAdapters, so the lookup below finds a list for
        // every type 2 class.
        int type = getObserverType(klass);
        if (type == 2) {
            List<Constructor<? extends GeneratedAdapter>> constructors = sClassToAdapters.get(klass);
            // Several constructors arise when a superclass and interfaces each contribute
            // adapters; they are instantiated in list order into a composite.
            if (constructors.size() == 1) {
                GeneratedAdapter generatedAdapter = createGeneratedAdapter(constructors.get(0), object);
                return new SingleGeneratedAdapterObserver(generatedAdapter);
            }
            GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = createGeneratedAdapter(constructors.get(i), object);
            }
            return new CompositeGeneratedAdaptersObserver(adapters);
        }
        return new ReflectiveGenericLifecycleObserver(object);
    }

    private static GeneratedAdapter createGeneratedAdapter(
        Constructor<? extends GeneratedAdapter> constructor, Object object) {
        try {
            // The observed object is the sole argument, matching the getDeclaredConstructor(klass)
            // lookup.
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    private static Constructor<? extends GeneratedAdapter> findGeneratedConstructor(
        Class<?> klass) {
        try {
            Package aPackage = klass.getPackage();
            String name = klass.getCanonicalName();
            final String fullPackage = aPackage != null ? aPackage.getName() : "";
            // For a.b.Outer.Inner in package a.b this yields Outer_Inner_LifecycleAdapter, loaded
            // as a.b.Outer_Inner_LifecycleAdapter; in the default package the canonical name is
            // used whole.
            String adapterName = (fullPackage.isEmpty() ? name : name.substring(fullPackage.length() + 1)).replace(".", "_")
                + "_LifecycleAdapter";
            Class<?> aClass = Class.forName(fullPackage.isEmpty() ? adapterName : fullPackage + "." + adapterName);
            Constructor<? extends GeneratedAdapter> constructor =
                (Constructor<? extends GeneratedAdapter>) aClass.getDeclaredConstructor(klass);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    private static int getObserverType(Class<?> klass) {
        // Parent classes are classified through this same cache, so recursive lookups reuse
        // earlier answers.
        if (sCallbackCache.containsKey(klass)) {
            return sCallbackCache.get(klass);
        }

        int type = resolveObserverType(klass);
        sCallbackCache.put(klass, type);
        return type;
    }

    private static int resolveObserverType(Class<?> klass) {
        // Anonymous and local classes have no canonical name, so no adapter name can be formed for
        // them.
        if (klass.getCanonicalName() == null) {
            return 1;
        }

        Constructor<? extends GeneratedAdapter> constructor = findGeneratedConstructor(klass);
        if (constructor != null) {
            // An adapter for the class itself decides the type without looking at parents.
            sClassToAdapters.put(klass, Collections.singletonList(constructor));
            return 2;
        }

        // If ClassInfoCache reports lifecycle methods on klass, reflection is chosen even when
        // parents have adapters.
        boolean hasLifecycleMethods = ClassInfoCache.sInstance.hasLifecycleMethods(klass);
        if (hasLifecycleMethods) {
            return 1;
        }

        Class<?> superclass = klass.getSuperclass();
        List<Constructor<? extends GeneratedAdapter>> adapterConstructors = null;
        if (isLifecycleParent(superclass)) {
            // One parent that needs reflection makes the whole class need it.
            if (getObserverType(superclass) == 1) {
                return 1;
            }
            // Copied so the interface adapters added below do not change the superclass's cached
            // list; the parent was classified as 2, so its entry exists.
            adapterConstructors = new ArrayList<>(sClassToAdapters.get(superclass));
        }

        for (Class<?> intrface : klass.getInterfaces()) {
            if (!isLifecycleParent(intrface)) {
                continue;
            }
            if (getObserverType(intrface) == 1) {
                return 1;
            }
            if (adapterConstructors == null) {
                adapterConstructors = new ArrayList<>();
            }
            adapterConstructors.addAll(sClassToAdapters.get(intrface));
        }
        if (adapterConstructors != null) {
            sClassToAdapters.put(klass, adapterConstructors);
            return 2;
        }

        return 1;
    }

    private static boolean isLifecycleParent(Class<?> klass) {
        // The null check covers getSuperclass of Object and of interfaces.
        return klass != null && LifecycleObserver.class.isAssignableFrom(klass);
    }
}
