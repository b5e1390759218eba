// Stand-in for transitionseverywhere's ReflectionUtils (served as an AAR only), the reflection helpers of the tree's copies ViewUtils, ViewUtilsApi19 and ViewUtilsApi21,
// written from those callers: a lookup that fails gives null, and a call or field access through a
// null or failing member gives null (or the given default) instead of throwing.
package com.transitionseverywhere.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        if (clazz == null) {
            return null;
        }
        try {
            Method method = clazz.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    // Like getMethod, but also looks in the superclasses.
    public static Method findMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Method method = getMethod(c, name, parameterTypes);
            if (method != null) {
                return method;
            }
        }
        return null;
    }

    public static Field getField(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static Object invokeWithDefault(Object receiver, Object defaultValue, Method method, Object... args) {
        if (method == null) {
            return defaultValue;
        }
        try {
            return method.invoke(receiver, args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }

    public static Object invokeMethod(Object receiver, Method method, Object... args) {
        return invokeWithDefault(receiver, null, method, args);
    }

    public static Object invokeStaticMethod(Method method, Object... args) {
        return invokeWithDefault(null, null, method, args);
    }

    public static Object getFieldValue(Object receiver, Object defaultValue, Field field) {
        if (field == null) {
            return defaultValue;
        }
        try {
            return field.get(receiver);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }

    public static void setFieldValue(Object receiver, Field field, Object value) {
        if (field == null) {
            return;
        }
        try {
            field.set(receiver, value);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // The field stays as it was.
        }
    }
}
