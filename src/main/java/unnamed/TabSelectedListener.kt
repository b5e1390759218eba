package unnamed

import com.google.android.material.tabs.TabLayout

/** Reports each tap on a section's tab of the account dashboard, under the section's label. */
class TabSelectedListener(
    private val tabLayout: TabLayout,
    private val fragment: AccountDashboardFragment,
    private val titles: List<String>,
    private val statLabels: List<String>
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        statLabels.getOrNull(tab.position)?.let { fragment.topMenuBarAnalyticsTracker.trackSectionTapped(it) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
