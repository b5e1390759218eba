/*
 * Answers string, text, plural, HTML, color, dimension, integer, orientation and identifier
 * lookups by delegating to the Context it currently holds. setContext replaces that Context, so
 * every lookup after the swap resolves against the new one.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.text.Html;

/**
 * Wrapper of android.content.Resources
 */
public final class ResourcesWrapper implements ResourceProvider, ResourceWrapper {
    /**
     * Not final, because setContext reassigns it.
     */
    private Context context;

    ResourcesWrapper(final Context context) {
        this.context = context;
    }

    @Override
    public String getString(int resId, Object... args) {
        // With no arguments the overload without formatting is used, so text with a bare % comes
        // back unchanged. For example, 50% off is returned as is instead of being passed to the
        // formatter.
        if (args.length > 0) {
            return context.getString(resId, args);
        }
        return context.getString(resId);
    }

    @Override
    public CharSequence getText(int resId, Object... formatArgs) {
        // Styled text as the resource holds it; with arguments, the formatted string read as HTML (the arguments may
        // carry tags, as the sign-up's terms line does).
        return formatArgs.length > 0 ? getHtml(resId, formatArgs) : context.getText(resId);
    }

    @Override
    public String getQuantityString(int resId, int quantity, Object... args) {
        // Unlike getString, formatting runs even with no arguments, so a chosen plural containing
        // a placeholder needs a matching argument.
        return context.getResources().getQuantityString(resId, quantity, args);
    }

    @Override
    public CharSequence getHtml(int resId, Object... args) {
        // Arguments are substituted before the HTML is parsed, so markup inside an argument is
        // rendered as markup too.
        return Html.fromHtml(getString(resId, args));
    }

    @Override
    public int getColor(int resId) {
        // A null theme resolves the color without theme attributes.
        return ResourcesCompat.getColor(context.getResources(), resId, null);
    }

    @Override
    public int getStyleId(int resId) {
        // getDimension returns pixels as a float, and the cast truncates toward zero; for example,
        // 12.7 becomes 12.
        return (int)context.getResources().getDimension(resId);
    }

    @Override
    public int getDimensionPixelSize(int resId) {
        // Rounds to whole pixels, and a nonzero dimension never rounds down to 0.
        return context.getResources().getDimensionPixelSize(resId);
    }

    @Override
    public int getDimensionPixelOffset(int resId) {
        // Truncates the pixel value rather than rounding it.
        return context.getResources().getDimensionPixelOffset(resId);
    }

    @Override
    public int getOrientation() {
        // Returns the current Configuration orientation constant.
        return context.getResources().getConfiguration().orientation;
    }

    @Override
    public int getInteger(int resId) {
        return context.getResources().getInteger(resId);
    }

    @Override
    public int getIdentifier(String name, String defType, String defPackage) {
        // Returns 0 when no resource matches the name, type and package.
        return context.getResources().getIdentifier(name, defType, defPackage);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void setContext(Context context) {
        // Later lookups and getContext use the new Context.
        this.context = context;
    }
}
