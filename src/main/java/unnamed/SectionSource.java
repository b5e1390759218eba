package unnamed;

import io.reactivex.Observable;

/** The main screen's tab state as NavigationPresenter follows it. */
public final class SectionSource {
    private final SectionNavigationBusinessLogic sectionNavigationBusinessLogic;

    public SectionSource(SectionNavigationBusinessLogic sectionNavigationBusinessLogic) {
        this.sectionNavigationBusinessLogic = sectionNavigationBusinessLogic;
    }

    public Observable<SectionNavigationState> load() {
        return sectionNavigationBusinessLogic.load();
    }
}
