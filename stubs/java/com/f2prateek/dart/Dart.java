// Stand-in for com.f2prateek.dart's Dart (its jar is served, but not its parent POM, so Maven cannot
// use it): fills a target's extras through its generated <Target>$$ExtraInjector class (in the
// tree), found by name as the library does, from an activity's intent or from a bundle.
package com.f2prateek.dart;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Dart {

    private static final Map<Class<?>, Method> INJECTORS = new LinkedHashMap<>();
    private static final Method NO_OP = null;

    private Dart() {
    }

    public static void inject(Activity target) {
        inject(target, target, Finder.ACTIVITY);
    }

    public static void inject(Object target, Activity source) {
        inject(target, source, Finder.ACTIVITY);
    }

    public static void inject(Object target, Bundle source) {
        inject(target, source, Finder.BUNDLE);
    }

    static void inject(Object target, Object source, Finder finder) {
        Method inject = findInjectorForClass(target.getClass());
        if (inject == null) {
            return;
        }
        try {
            inject.invoke(null, finder, target, source);
        } catch (IllegalAccessException e) {
            throw new UnableToInjectException("Unable to inject extras for " + target, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new UnableToInjectException("Unable to inject extras for " + target, cause);
        }
    }

    private static synchronized Method findInjectorForClass(Class<?> cls) {
        if (INJECTORS.containsKey(cls)) {
            return INJECTORS.get(cls);
        }
        String clsName = cls.getName();
        Method inject;
        if (clsName.startsWith("android.") || clsName.startsWith("java.") || clsName.startsWith("androidx.")) {
            inject = NO_OP;
        } else {
            try {
                Class<?> injector = Class.forName(clsName + "$$ExtraInjector", true, cls.getClassLoader());
                inject = injector.getMethod("inject", Finder.class, cls, Object.class);
            } catch (ClassNotFoundException e) {
                inject = findInjectorForClass(cls.getSuperclass());
            } catch (NoSuchMethodException e) {
                throw new UnableToInjectException("Unable to find inject method for " + clsName, e);
            }
        }
        INJECTORS.put(cls, inject);
        return inject;
    }

    /** Where the extras come from: an activity's intent or a bundle. */
    public enum Finder {
        ACTIVITY {
            @Override
            public Object getExtra(Object source, String key) {
                Bundle extras = ((Activity) source).getIntent().getExtras();
                return extras == null ? null : extras.get(key);
            }
        },
        BUNDLE {
            @Override
            public Object getExtra(Object source, String key) {
                return source == null ? null : ((Bundle) source).get(key);
            }
        };

        public abstract Object getExtra(Object source, String key);
    }

    public static class UnableToInjectException extends RuntimeException {
        UnableToInjectException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
