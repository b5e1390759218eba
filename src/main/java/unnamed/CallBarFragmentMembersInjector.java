/*
 * Static setters that write a TimeFormatter and a CallBarPresenter into a CallBarFragment's
 * fields. Each one overwrites its field directly, with no checks.
 */
package unnamed;

import com.elrefen.messenger.voip.ui.view.CallBarFragment;

public final class CallBarFragmentMembersInjector {
    public static void injectTracker(
            final CallBarFragment instance, final TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }

    public static void injectViewModel(
            final CallBarFragment instance, final CallBarPresenter callBarPresenter) {
        instance.callBarPresenter = callBarPresenter;
    }
}
