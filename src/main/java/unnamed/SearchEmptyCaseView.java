/*
 * Calls through which the empty-case view model sets the image, the texts (as string resource ids)
 * and the action button.
 */
package unnamed;

public interface SearchEmptyCaseView {
    void addActionButton(EmptyCaseAction emptyCaseAction);

    void hideImage();

    void setExplanation(int i);

    void setTitle(int i);

    void showImage();

    void showPlaceholderImage();
}
