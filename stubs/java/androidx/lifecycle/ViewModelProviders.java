// Stand-in for androidx.lifecycle:lifecycle-extensions' ViewModelProviders (AAR only).
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ViewModelProviders {
    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    public static ViewModelProvider of(Fragment fragment, ViewModelProvider.Factory factory) {
        return factory == null ? of(fragment) : new ViewModelProvider(fragment, factory);
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }

    public static ViewModelProvider of(FragmentActivity activity, ViewModelProvider.Factory factory) {
        return factory == null ? of(activity) : new ViewModelProvider(activity, factory);
    }
}
