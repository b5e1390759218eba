package unnamed;

/**
 * Provides section information for the items of a list.
 */
public interface SectionInfoProvider {

    /**
     * Determines if the element at an index of the {@link RecyclerView.Adapter} is the header of a group.
     */
    boolean isSectionHeader(final int index);

    /**
     * Retrieve a title for the group of the view at a given index.
     */
    CharSequence getSectionTitle(final int i);
}
