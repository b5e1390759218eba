package unnamed;

/**
 * The empty case that the comms modules list shows: title, body, icon, an optional button (null
 * for none) and whether it fills the list or stands among the other modules.
 */
public class CommsModuleEmptyCaseModel {
    public final String title;
    public final String body;
    public final Integer icon;
    public final EmptyCaseButton button;
    public final EmptyCaseStyle style;

    public CommsModuleEmptyCaseModel(String title, String body, Integer icon, EmptyCaseButton button, EmptyCaseStyle style) {
        this.title = title;
        this.body = body;
        this.icon = icon;
        this.button = button;
        this.style = style;
    }
}
