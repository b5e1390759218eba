package unnamed;

import java.io.Serializable;

/** An assistant state in the form the previous-state store keeps (SetAssistantPreviousState maps each domain state to one). */
public abstract class StoredAssistantState implements Serializable {
    /** The JSON member that names a stored state's kind (AssistantStateTypeAdapter). */
    public static final String TYPE = "type";
}
