/*
 * Card action with no fields of its own; its type starts null.
 */
package unnamed;

public class ShowCardAction extends AdaptiveCardAction {

    protected ShowCardAction() {
        super(null);
    }
}
