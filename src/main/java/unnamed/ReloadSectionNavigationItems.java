package unnamed;

/** Computes the main screen's tab items again and publishes them. */
public final class ReloadSectionNavigationItems {
    private final SectionNavigationBusinessLogic sectionNavigationBusinessLogic;

    public ReloadSectionNavigationItems(SectionNavigationBusinessLogic sectionNavigationBusinessLogic) {
        this.sectionNavigationBusinessLogic = sectionNavigationBusinessLogic;
    }

    public void invoke() {
        sectionNavigationBusinessLogic.reloadItems();
    }
}
