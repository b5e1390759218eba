// Stand-in for butterknife's ButterKnife (the runtime is served as an AAR only): binds a target
// through its generated <Target>_ViewBinding class (in the tree), found by name as the library does.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {

    private static final Map<Class<?>, Constructor<? extends Unbinder>> BINDINGS = new LinkedHashMap<>();

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        Constructor<? extends Unbinder> constructor = findBindingConstructorForClass(target.getClass());
        if (constructor == null) {
            return Unbinder.EMPTY;
        }
        try {
            return constructor.newInstance(target, source);
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Unable to invoke " + constructor, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized Constructor<? extends Unbinder> findBindingConstructorForClass(Class<?> cls) {
        if (BINDINGS.containsKey(cls)) {
            return BINDINGS.get(cls);
        }
        String clsName = cls.getName();
        Constructor<? extends Unbinder> constructor;
        if (clsName.startsWith("android.") || clsName.startsWith("java.") || clsName.startsWith("androidx.")) {
            constructor = null;
        } else {
            try {
                Class<?> bindingClass = Class.forName(clsName + "_ViewBinding", true, cls.getClassLoader());
                constructor = (Constructor<? extends Unbinder>) bindingClass.getConstructor(cls, View.class);
            } catch (ClassNotFoundException e) {
                constructor = findBindingConstructorForClass(cls.getSuperclass());
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Unable to find binding constructor for " + clsName, e);
            }
        }
        BINDINGS.put(cls, constructor);
        return constructor;
    }
}
