/*
 * Tracks whether the start screen's form is expanded. Back collapses an expanded form first, and
 * it ends the login flow only when the form is already collapsed.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

public final class StartFormViewModel {
    public final ObservableBoolean expanded = new ObservableBoolean(false);
    private final LoginNavigator navigator;
    public final AnalyticsTracker tracker;
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableBoolean loading = new ObservableBoolean();

    public StartFormViewModel(LoginNavigator loginNavigator, AnalyticsTracker tracker) {
        this.navigator = loginNavigator;
        this.tracker = tracker;
        // Both visible and loading are tied to expanded through the binding helper, set up once at
        // construction.
        ObservableBooleanBindings.createBinding(this.expanded).bindTo(this.visible);
        ObservableBooleanBindings.createBinding(this.expanded).bindTo(this.loading);
    }

    public final void onBackPressed() {
        if (this.expanded.get()) {
            this.expanded.set(false);
            return;
        }
        this.navigator.finishLogin();
    }
}
