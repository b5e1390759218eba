package unnamed;

/**
 * View side of the empty case, driven by EmptyCaseViewModel.
 */
public interface EmptyCaseView3 {
    void addActionButton(EmptyCaseAction emptyCaseAction);

    void hideImage();

    void setExplanation(int i);

    void setTitle(int i);

    void showImage();

    void showPlaceholderImage();
}
