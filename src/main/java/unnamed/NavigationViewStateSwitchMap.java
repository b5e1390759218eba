/*
 * Maps each WebNavigationFragment.NavigationViewState ordinal to a fixed case number from 1 to 5,
 * which switch code indexes instead of ordinals.
 */
package unnamed;


import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

@Metadata(mv = {1, 1, 13})
public final class NavigationViewStateSwitchMap {
    // Sized by values().length; any ordinal not set below holds 0, which matches no case.
    public static final int[] $SwitchMap$com$elrefen$messenger$ui$fragment$WebNavigationFragment$NavigationViewState = new int[WebNavigationFragment.NavigationViewState.values().length];

    static {
        $SwitchMap$com$elrefen$messenger$ui$fragment$WebNavigationFragment$NavigationViewState[WebNavigationFragment.NavigationViewState.RETRY.ordinal()] = 1;
        $SwitchMap$com$elrefen$messenger$ui$fragment$WebNavigationFragment$NavigationViewState[WebNavigationFragment.NavigationViewState.RETRY_NO_CONNECTIVITY.ordinal()] = 2;
        $SwitchMap$com$elrefen$messenger$ui$fragment$WebNavigationFragment$NavigationViewState[WebNavigationFragment.NavigationViewState.WEBVIEW.ordinal()] = 3;
        $SwitchMap$com$elrefen$messenger$ui$fragment$WebNavigationFragment$NavigationViewState[WebNavigationFragment.NavigationViewState.LOADING.ordinal()] = 4;
        $SwitchMap$com$elrefen$messenger$ui$fragment$WebNavigationFragment$NavigationViewState[WebNavigationFragment.NavigationViewState.NONE.ordinal()] = 5;
    }
}
