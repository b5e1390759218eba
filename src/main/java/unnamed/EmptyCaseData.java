package unnamed;

/**
 * What an empty case view shows: title, explanation, image, an optional button (action, null for
 * none) and the checklist's string ids.
 */
public final class EmptyCaseData {
    public final String title;
    public final String explanation;
    public final int imageId;
    public final EmptyCaseActionData action;
    public final int[] checklistItems;

    public EmptyCaseData(String title, String explanation, int imageId, EmptyCaseActionData action, int[] checklistItems) {
        this.title = title;
        this.explanation = explanation;
        this.imageId = imageId;
        this.action = action;
        this.checklistItems = checklistItems;
    }
}
