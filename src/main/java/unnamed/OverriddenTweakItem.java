/*
 * List item wrapping one OverrideInfo. It returns a new OverriddenTweakViewBinder on each call,
 * gives the same flag value as that binder and an empty description, and ignores selection and
 * refresh.
 */
package unnamed;

public final class OverriddenTweakItem implements ListItem<OverrideInfo> {
    private final OverrideInfo data;

    public OverriddenTweakItem(OverrideInfo data) {
        this.data = data;
    }

    @Override
    public ViewBinder<OverrideInfo> getViewBinder() {
        return new OverriddenTweakViewBinder();
    }

    @Override
    public OverrideInfo getValue() {
        return this.data;
    }

    @Override
    public int getFlags() {
        return 33554432;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public void refresh() {
    }
}
