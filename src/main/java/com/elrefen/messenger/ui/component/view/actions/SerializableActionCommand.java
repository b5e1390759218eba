package com.elrefen.messenger.ui.component.view.actions;

import java.io.Serializable;

/**
 * Defines a serializable action to be performed by a UI component.
 */
public interface SerializableActionCommand extends ActionCommand, Serializable {
    /**
     * A no-op that is also Serializable, made from a method reference to the static noOp.
     */
    SerializableActionCommand NO_OP2 = SerializableActionCommand::noOp;

    static void noOp() {}
}
