/*
 * Static helpers that read attribute values from a TypedArray, but first check the raw XML parser
 * for the attribute in the android namespace. An attribute not written in the XML yields the
 * caller's default, 0 or null, instead of anything a style might supply. The parser and the
 * TypedArray must describe the same element, because the parser check goes by the attribute's name
 * while the TypedArray read goes by its index. A second group picks between a preferred and a
 * default index, and obtainStyledAttributes chooses theme-aware or plain resolution depending on
 * whether a theme is given.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.RestrictTo;

import org.xmlpull.v1.XmlPullParser;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX) public final class AttributeReader {
    /**
     * True only when the current element carries the named attribute in the android namespace; the
     * namespace must match exactly, so the same name in any other namespace reads as absent.
     */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return null != parser.getAttributeValue("http://schemas.android.com/apk/res/android", name);
    }

    /**
     * Example: when the XML lacks the name, defaultValue comes back even if a theme would supply a
     * value; when the name is present, getFloat still falls back to defaultValue if the index
     * holds nothing.
     */
    public static float getFloatAttribute(TypedArray a, XmlPullParser parser, String name, int resId, float defaultValue) {
        if (!hasAttribute(parser, name)) {
            return defaultValue;
        }
        return a.getFloat(resId, defaultValue);
    }

    public static int getIntAttribute(TypedArray a, XmlPullParser parser, String name, int resId, int defaultValue) {
        if (!hasAttribute(parser, name)) {
            return defaultValue;
        }
        return a.getInt(resId, defaultValue);
    }

    /**
     * Both the absent case and the unset-index case give 0, which as an ARGB int is fully
     * transparent black.
     */
    public static int getColorAttribute(TypedArray a, XmlPullParser parser, String name, int resId) {
        if (!hasAttribute(parser, name)) {
            return 0;
        }
        return a.getColor(resId, 0);
    }

    /**
     * Inline colors become a fixed-color AttributeValue; anything else is treated as a resource
     * reference and loaded against the theme. An absent attribute, or a reference that
     * fromResource turns into null, ends in the value built from 0 at the bottom.
     */
    public static AttributeValue getStateListAttribute(TypedArray a, XmlPullParser parser, Resources.Theme theme, String name, int resId) {
        if (hasAttribute(parser, name)) {
            TypedValue value = new TypedValue();
            a.getValue(resId, value);
            // Types 28..31 are the inline color value types
            if (value.type >= 28 && value.type <= 31) {
                return AttributeValue.fromData(value.data);
            }
            AttributeValue stateList = AttributeValue.fromResource(a.getResources(), a.getResourceId(resId, 0), theme);
            if (stateList != null) {
                return stateList;
            }
        }
        return AttributeValue.fromData(0);
    }

    public static int getResourceIdAttribute(TypedArray a, XmlPullParser parser, String name, int resId) {
        if (!hasAttribute(parser, name)) {
            return 0;
        }
        return a.getResourceId(resId, 0);
    }

    public static String getStringAttribute(TypedArray a, XmlPullParser parser, String name, int resId) {
        if (!hasAttribute(parser, name)) {
            return null;
        }
        return a.getString(resId);
    }

    public static TypedValue peekAttributeValue(TypedArray a, XmlPullParser parser, String name, int resId) {
        if (!hasAttribute(parser, name)) {
            return null;
        }
        return a.peekValue(resId);
    }

    /**
     * Without a theme, obtainAttributes resolves only against the AttributeSet and resources, so
     * theme attributes are not looked up; with a theme, the default style attribute and the
     * default style resource are both 0, so no default style is applied.
     */
    public static TypedArray obtainStyledAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * The inner call runs first and becomes the default of the outer one, so preferredAttr wins
     * when set, then defaultAttr, then fallback. Example: preferred unset, default true, fallback
     * false gives true.
     */
    public static boolean getBooleanOrDefault(TypedArray typedArray, int preferredAttr, int defaultAttr, boolean fallback) {
        return typedArray.getBoolean(preferredAttr, typedArray.getBoolean(defaultAttr, fallback));
    }

    /**
     * With neither index set the result is Integer.MAX_VALUE, which callers can compare against to
     * detect that no value was found.
     */
    public static int getIntOrDefault(TypedArray typedArray, int preferredAttr, int defaultAttr) {
        return typedArray.getInt(preferredAttr, typedArray.getInt(defaultAttr, Integer.MAX_VALUE));
    }

    public static int getResourceIdOrDefault(TypedArray typedArray, int preferredAttr, int defaultAttr, int fallback) {
        return typedArray.getResourceId(preferredAttr, typedArray.getResourceId(defaultAttr, fallback));
    }

    /**
     * There is no fallback argument here: when both indices are unset the result is null.
     */
    public static String getStringOrDefault(TypedArray typedArray, int preferredAttr, int defaultAttr) {
        String result = typedArray.getString(preferredAttr);
        return result == null ? typedArray.getString(defaultAttr) : result;
    }

    public static CharSequence getTextOrDefault(TypedArray typedArray, int preferredAttr, int defaultAttr) {
        CharSequence result = typedArray.getText(preferredAttr);
        return result == null ? typedArray.getText(defaultAttr) : result;
    }

    public static CharSequence[] getTextArrayOrDefault(TypedArray typedArray, int preferredAttr, int defaultAttr) {
        CharSequence[] result = typedArray.getTextArray(preferredAttr);
        return result == null ? typedArray.getTextArray(defaultAttr) : result;
    }

    /**
     * Returns an attribute id, not its value: attrRes when the current theme resolves it,
     * following references, to a value with a nonzero resourceId, otherwise fallbackAttrRes.
     */
    public static int resolveAttributeOrDefault(Context context, int attrRes, int fallbackAttrRes) {
        final TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attrRes, value, true);
        return value.resourceId != 0 ? attrRes : fallbackAttrRes;
    }
}
