package unnamed

import com.google.android.material.tabs.TabLayout

/** Keeps the account dashboard's current section at the page shown. */
class AccountPageChangeListener(
    private val tabLayout: TabLayout,
    private val fragment: AccountDashboardFragment,
    private val titles: List<String>,
    private val statLabels: List<String>
) : PageChangeListener() {
    override fun onPageChanged(position: Int) {
        fragment.currentSectionState.position = position
    }
}
