package unnamed;

/** One comms modules empty case, as EmptyCaseFactory and EmptyCasesPresentationModel make it. */
public final class EmptyCaseItem extends CommsModuleEmptyCaseModel {
    public EmptyCaseItem(String title, String body, Integer icon, EmptyCaseButton button, EmptyCaseStyle style) {
        super(title, body, icon, button, style);
    }
}
