/*
 * Bundles the inflater, the container a button is added to and the action it triggers.
 * EmptyCaseFragment2.addActionButton uses these to inflate and wire one empty-case button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class EmptyCaseButtons {
    public final EmptyCaseAction action;
    public final ViewGroup container;
    public final LayoutInflater inflater;

    public EmptyCaseButtons(LayoutInflater layoutInflater, ViewGroup viewGroup, EmptyCaseAction emptyCaseAction) {
        this.inflater = layoutInflater;
        this.container = viewGroup;
        this.action = emptyCaseAction;
    }
}
