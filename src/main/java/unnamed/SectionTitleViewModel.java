package unnamed;

/**
 * A section title in an explore list: the text the title row shows.
 */
public final class SectionTitleViewModel {
    public final String text;

    public SectionTitleViewModel(String text) {
        this.text = text;
    }
}
