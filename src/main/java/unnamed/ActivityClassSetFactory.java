/*
 * Dagger factory that builds a fixed set of two activity classes, OutgoingCallChooserActivity and
 * AppUpdateActivity, and hands it out wrapped in a ClassSetHolder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserActivity;

import java.util.HashSet;
import java.util.Set;

public final class ActivityClassSetFactory implements Factory<ClassSetHolder> {

    private final ApplicationModule module;

    private ActivityClassSetFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ActivityClassSetFactory create(ApplicationModule module) {
        return new ActivityClassSetFactory(module);
    }

    @Override
    public final ClassSetHolder get() {
        // Each call to get() builds a new HashSet and a new holder, so no caller shares or changes
        // another caller's set.
        Set callClassSet = new HashSet<>();

        callClassSet.add(OutgoingCallChooserActivity.class);
        callClassSet.add(AppUpdateActivity.class);

        return Preconditions.checkNotNull(new ClassSetHolder(callClassSet), "Cannot return null from a non-@Nullable @Provides method");
    }
}
