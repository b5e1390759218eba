package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** What the comms modules screen hands its injection component: itself and its fragment manager. */
public final class CommsModulesFragmentModule {
    final Fragment fragment;
    final FragmentManager fragmentManager;

    public CommsModulesFragmentModule(Fragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }
}
