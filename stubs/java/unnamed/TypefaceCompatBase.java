// Stand-in for androidx.core:core's TypefaceCompatApi26Impl (AAR only), under the name that
// TypefaceCompat and ReflectiveTypefaceFactory (the tree's copy of the API 28 loader) give it.
// A font family resource is built into the platform's (hidden) FontFamily by reflection: each
// font file added from the asset manager, the family frozen and turned into a Typeface through
// createFromFamiliesWithDefault, whose form a subclass may change (findCreateFromFamiliesMethod,
// createTypeface). Where any of that is missing or fails, FontLoader's temporary-file way is used.
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class TypefaceCompatBase extends FontLoader {
    protected final Class<?> fontFamilyClass;
    protected final Method createFromFamiliesWithDefaultMethod;
    private final Constructor<?> familyConstructor;
    private final Method addFontFromAssetManager;
    private final Method freeze;

    TypefaceCompatBase() {
        Class<?> family = null;
        Constructor<?> constructor = null;
        Method add = null;
        Method frz = null;
        Method create = null;
        try {
            family = Class.forName("android.graphics.FontFamily");
            constructor = family.getConstructor();
            add = family.getMethod("addFontFromAssetManager", AssetManager.class, String.class, int.class,
                    boolean.class, int.class, int.class, int.class, FontVariationAxis[].class);
            frz = family.getMethod("freeze");
            create = findCreateFromFamiliesMethod(family);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            create = null;
        }
        fontFamilyClass = family;
        familyConstructor = constructor;
        addFontFromAssetManager = add;
        freeze = frz;
        createFromFamiliesWithDefaultMethod = create;
    }

    /** API 26-27's form: (FontFamily[], weight, italic). */
    protected Method findCreateFromFamiliesMethod(Class fontFamilyClass) throws NoSuchMethodException {
        Method m = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
                Array.newInstance(fontFamilyClass, 1).getClass(), int.class, int.class);
        m.setAccessible(true);
        return m;
    }

    protected Typeface createTypeface(Object family) {
        try {
            Object families = Array.newInstance(fontFamilyClass, 1);
            Array.set(families, 0, family);
            return (Typeface) createFromFamiliesWithDefaultMethod.invoke(null, families, -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Typeface createFromFamily(Context context, FontResourceParser.FontFamilyFilesResult entries,
            Resources resources, int style) {
        if (createFromFamiliesWithDefaultMethod == null) {
            return super.createFromFamily(context, entries, resources, style);
        }
        try {
            Object family = familyConstructor.newInstance();
            for (FontResourceParser.FontFile file : entries.entries) {
                if (!(Boolean) addFontFromAssetManager.invoke(family, context.getAssets(), file.fileName, 0, false,
                        file.ttcIndex, file.weight, file.italic ? 1 : 0,
                        FontVariationAxis.fromFontVariationSettings(file.variationSettings))) {
                    return super.createFromFamily(context, entries, resources, style);
                }
            }
            if (!(Boolean) freeze.invoke(family)) {
                return super.createFromFamily(context, entries, resources, style);
            }
            Typeface typeface = createTypeface(family);
            return typeface == null ? null : Typeface.create(typeface, style);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return super.createFromFamily(context, entries, resources, style);
        }
    }
}
