/*
 * Decides whether a deep-link path should open the Explore area and, if so, starts MainActivity
 * with an Explore start action. interceptsPath first works out whether Explore is enabled, from a
 * boolean tweak or, failing that, from the configured main navigation sections, and only then
 * tests the path against the deep_linking_explore_path pattern. execute ignores the URI, and the
 * handler reports AUTHENTICATED as its requirement.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.annimon.stream.Optional;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

public final class ExploreDeepLinkHandler implements DeepLinkHandler {
    private final Context context;
    private final IsExploreEnabled isExploreEnabled;

    public ExploreDeepLinkHandler(Context context, IsExploreEnabled isExploreEnabled) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(isExploreEnabled, "isExploreEnabled");
        this.context = context;
        this.isExploreEnabled = isExploreEnabled;
    }

    @Override
    public final boolean interceptsPath(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        // The tweak decides; without it, Explore is enabled when it is one of the main navigation sections
        Optional<Boolean> optional = this.isExploreEnabled.tweakRepository.getBooleanOptional(TweakId.EXPLORE);
        Section[] sectionArr = AppDefaults.SECTIONS;
        Intrinsics.checkExpressionValueIsNotNull(sectionArr, "BuildConfig.MAIN_NAVIGATION_SECTIONS");
        int length = sectionArr.length;
        int i = 0;
        boolean hasExploreSection = false;
        // Linear scan that stops at the first EXPLORE entry; with EXPLORE at index 2 the loop
        // exits with i = 2, and an empty array leaves hasExploreSection false.
        while (true) {
            if (i >= length) {
                break;
            } else if (sectionArr[i] == Section.EXPLORE) {
                hasExploreSection = true;
                break;
            } else {
                i++;
            }
        }
        Object exploreEnabled = optional.orElse(Boolean.valueOf(hasExploreSection));
        Intrinsics.checkExpressionValueIsNotNull(exploreEnabled, "tweakRepository.getBoole… it == Section.EXPLORE })");
        if (((Boolean) exploreEnabled).booleanValue()) {
            boolean matches;
            if (path != null) {
                CharSequence charSequence = path;
                String string = this.context.getString(R.string.deep_linking_explore_path);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…eep_linking_explore_path)");
                // Regex.matches requires the entire path to fit the resource pattern; the pattern
                // is read and compiled on every call.
                matches = new Regex(string).matches(charSequence);
            } else {
                matches = false;
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void execute(Uri uri) {
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
        this.context.startActivity(new Intent(this.context, MainActivity.class).setAction("com.elrefen.messenger.ACTION_START_FROM_EXPLORE").setFlags(603979776));
    }

    @Override
    public final DeepLinkAuthenticationRequirement authenticationRequirement() {
        return DeepLinkAuthenticationRequirement.AUTHENTICATED;
    }

    @Override
    public final void execute(Uri uri, Uri extraUri) {
        // extraUri is ignored; both overloads start the same Intent.
        execute(uri);
    }
}
