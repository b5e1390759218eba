package unnamed;

/**
 * A web page's wishes for the screen's navigation bar (UpdateNavigationBarMessageHandler reads it; the JSON keys are
 * the fields' names, guesses). A field left out is null: that part of the bar stays as it is.
 */
public class UpdateNavigationBarDTO {
    public String color;
    public Boolean isVisible;
    public Boolean isTranslucent;
    public String title;
}
