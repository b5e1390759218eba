package unnamed;

/** The source picked in a group cover's edit options (GroupSummaryNavigator.coverEditionOptionsCommandProvider). */
public interface CoverEditionOptionsListener {
    void onCameraOptionTapped();

    void onGalleryOptionTapped();
}
