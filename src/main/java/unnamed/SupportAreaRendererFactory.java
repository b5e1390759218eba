package unnamed;

import android.content.Context;

import javax.inject.Inject;

/** Holds the context the support area's module renderers inflate and read strings with. */
public final class SupportAreaRendererFactory {
    public final Context context;

    @Inject
    public SupportAreaRendererFactory(Context context) {
        this.context = context;
    }

    /** A module of a type this app does not know shows nothing. */
    public static final class SupportAreaUnknownRenderer implements SupportAreaRenderer {
        @Override
        public final void render() {
        }
    }
}
