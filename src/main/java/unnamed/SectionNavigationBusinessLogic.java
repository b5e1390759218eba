package unnamed;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

/**
 * The main screen's tab state: the sections shown and the selected one, published to the section
 * source's subscribers. Until a section is set, the one MainNavigationConfig keeps is selected.
 * Explore shows as the EXPLORE tweak says (by default when AppDefaults.SECTIONS holds it), the
 * assistant when it is enabled.
 */
public final class SectionNavigationBusinessLogic {
    public final MainNavigationConfig initialSectionStore;
    private final Subject<SectionNavigationState> subject;
    private final NavigationItemsProvider navigationItemsProvider;
    private final TweakPreferences tweakRepository;
    private final IsAssistantEnabled isAssistantEnabled;
    public boolean currentSectionSet;
    private Section currentSection;
    private boolean published;
    private Section currentShown;

    public SectionNavigationBusinessLogic(FallbackStorage<SectionNavigationState, ?, String> sectionNavigationStateRepository,
            MainNavigationConfig initialSectionStore, Subject<SectionNavigationState> subject,
            NavigationItemsProvider navigationItemsProvider, TweakPreferences tweakRepository,
            IsAssistantEnabled isAssistantEnabled) {
        this.initialSectionStore = initialSectionStore;
        this.subject = subject;
        this.navigationItemsProvider = navigationItemsProvider;
        this.tweakRepository = tweakRepository;
        this.isAssistantEnabled = isAssistantEnabled;
    }

    public void setCurrentSection(Section section) {
        currentSectionSet = true;
        currentSection = section;
        publish();
    }

    /** The items are computed again (a tweak or the assistant's state changed). */
    public void reloadItems() {
        publish();
    }

    public Observable<SectionNavigationState> load() {
        if (!published) {
            publish();
        }
        return subject;
    }

    private void publish() {
        boolean exploreEnabled = tweakRepository.getBooleanOptional(TweakId.EXPLORE)
                .orElse(Arrays.asList(AppDefaults.SECTIONS).contains(Section.EXPLORE));
        Section section = currentSectionSet ? currentSection : initialSectionStore.loadSection();
        List<Section> items = navigationItemsProvider.getItems(exploreEnabled, isAssistantEnabled.invoke());
        published = true;
        // The selected section is one of the items (NavigationPresenter looks it up among them): a section the main
        // screen doesn't show (this flavour's CONTACTS, a phone book link's) leaves the one shown before, or the default.
        if (!items.contains(section)) {
            section = currentShown != null && items.contains(currentShown) ? currentShown : AppDefaults.DEFAULT_SECTION;
        }
        currentShown = section;
        subject.onNext(new SectionNavigationState(items, section));
    }
}
