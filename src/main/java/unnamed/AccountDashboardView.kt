package unnamed

/** The account tab: one web section per dashboard entry, under tabs. */
interface AccountDashboardView {
    fun initializeSections(urls: List<String>)
    fun updateSections(titles: List<String>, statLabels: List<String>, urls: List<String>?)
}
