// Stand-in for androidx.preference:preference's PreferenceManager (AAR only): gives preferences their
// SharedPreferences and ids, inflates preference hierarchies from XML and holds the current screen
// and the click and dialog listeners.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.Deque;

public class PreferenceManager {
    public interface OnPreferenceTreeClickListener {
        boolean onPreferenceTreeClick(Preference preference);
    }

    public interface OnDisplayPreferenceDialogListener {
        void onDisplayPreferenceDialog(Preference preference);
    }

    public interface OnNavigateToScreenListener {
        void onNavigateToScreen(PreferenceScreen preferenceScreen);
    }

    public abstract static class PreferenceComparisonCallback {
        public abstract boolean arePreferenceItemsTheSame(Preference p1, Preference p2);

        public abstract boolean arePreferenceContentsTheSame(Preference p1, Preference p2);
    }

    private final Context mContext;
    private long mNextId;
    private SharedPreferences mSharedPreferences;
    private String mSharedPreferencesName;
    private int mSharedPreferencesMode;
    public PreferenceScreen mPreferenceScreen;
    private PreferenceComparisonCallback mPreferenceComparisonCallback;
    private OnPreferenceTreeClickListener mOnPreferenceTreeClickListener;
    private OnDisplayPreferenceDialogListener mOnDisplayPreferenceDialogListener;
    private OnNavigateToScreenListener mOnNavigateToScreenListener;

    public PreferenceManager(Context context) {
        mContext = context;
        mSharedPreferencesName = getDefaultSharedPreferencesName(context);
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
    }

    private static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public Context getContext() {
        return mContext;
    }

    long getNextId() {
        synchronized (this) {
            return mNextId++;
        }
    }

    public PreferenceScreen createPreferenceScreen(Context context) {
        PreferenceScreen screen = new PreferenceScreen(context, null);
        screen.onAttachedToHierarchy(this);
        return screen;
    }

    /** Builds the hierarchy of a preference XML resource under the given screen, or a new one. */
    public PreferenceScreen inflateFromResource(Context context, int resId, PreferenceScreen rootPreferences) {
        XmlResourceParser parser = context.getResources().getXml(resId);
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            Deque<Preference> stack = new ArrayDeque<>();
            PreferenceScreen root = rootPreferences;
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    Preference parent = stack.peek();
                    if ("intent".equals(name) || "extra".equals(name)) {
                        if ("intent".equals(name) && parent != null) {
                            parent.setIntent(intent(attrs));
                        }
                        stack.push(parent);
                        continue;
                    }
                    Preference p;
                    if (stack.isEmpty() && root != null && "PreferenceScreen".equals(name)) {
                        p = root;
                    } else {
                        p = create(context, name, attrs);
                        if (stack.isEmpty() && root == null) {
                            root = (PreferenceScreen) p;
                            root.onAttachedToHierarchy(this);
                        } else if (parent instanceof PreferenceGroup) {
                            ((PreferenceGroup) parent).addPreference(p);
                        } else if (root != null) {
                            root.addPreference(p);
                        }
                    }
                    stack.push(p);
                } else if (type == XmlPullParser.END_TAG) {
                    stack.pop();
                }
            }
            return root;
        } catch (Exception e) {
            throw new RuntimeException("Error inflating preferences " + resId, e);
        } finally {
            parser.close();
        }
    }

    private static android.content.Intent intent(AttributeSet attrs) {
        android.content.Intent intent = new android.content.Intent();
        String pkg = null;
        String cls = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String n = attrs.getAttributeName(i);
            String v = attrs.getAttributeValue(i);
            if ("action".equals(n)) {
                intent.setAction(v);
            } else if ("data".equals(n)) {
                intent.setData(android.net.Uri.parse(v));
            } else if ("targetPackage".equals(n)) {
                pkg = v;
            } else if ("targetClass".equals(n)) {
                cls = v;
            }
        }
        if (pkg != null && cls != null) {
            intent.setClassName(pkg, cls);
        }
        return intent;
    }

    private static Preference create(Context context, String name, AttributeSet attrs) throws ReflectiveOperationException {
        String className = name.indexOf('.') >= 0 ? name : "androidx.preference." + name;
        Class<?> cls = Class.forName(className, true, context.getClassLoader());
        return (Preference) cls.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
    }

    public SharedPreferences getSharedPreferences() {
        if (mSharedPreferences == null) {
            mSharedPreferences = mContext.getSharedPreferences(mSharedPreferencesName, mSharedPreferencesMode);
        }
        return mSharedPreferences;
    }

    public String getSharedPreferencesName() {
        return mSharedPreferencesName;
    }

    public void setSharedPreferencesName(String sharedPreferencesName) {
        mSharedPreferencesName = sharedPreferencesName;
        mSharedPreferences = null;
    }

    public void setSharedPreferencesMode(int sharedPreferencesMode) {
        mSharedPreferencesMode = sharedPreferencesMode;
        mSharedPreferences = null;
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceScreen;
    }

    public boolean setPreferences(PreferenceScreen preferenceScreen) {
        if (preferenceScreen == mPreferenceScreen) {
            return false;
        }
        if (mPreferenceScreen != null) {
            mPreferenceScreen.onDetached();
        }
        mPreferenceScreen = preferenceScreen;
        return true;
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        return mPreferenceScreen == null ? null : (T) mPreferenceScreen.findPreference(key);
    }

    public void setPreferenceComparisonCallback(PreferenceComparisonCallback callback) {
        mPreferenceComparisonCallback = callback;
    }

    public PreferenceComparisonCallback getPreferenceComparisonCallback() {
        return mPreferenceComparisonCallback;
    }

    public void setOnPreferenceTreeClickListener(OnPreferenceTreeClickListener listener) {
        mOnPreferenceTreeClickListener = listener;
    }

    public OnPreferenceTreeClickListener getOnPreferenceTreeClickListener() {
        return mOnPreferenceTreeClickListener;
    }

    public void setOnDisplayPreferenceDialogListener(OnDisplayPreferenceDialogListener listener) {
        mOnDisplayPreferenceDialogListener = listener;
    }

    public OnDisplayPreferenceDialogListener getOnDisplayPreferenceDialogListener() {
        return mOnDisplayPreferenceDialogListener;
    }

    public void setOnNavigateToScreenListener(OnNavigateToScreenListener listener) {
        mOnNavigateToScreenListener = listener;
    }

    public OnNavigateToScreenListener getOnNavigateToScreenListener() {
        return mOnNavigateToScreenListener;
    }
}
