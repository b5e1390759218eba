package unnamed;

public class ShowCardAction extends CardAction3 {

    /**
     * Has no fields of its own. Only the type comes from the JSON.
     */
    protected ShowCardAction() {
        super(null);
    }
}
