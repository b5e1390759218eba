package unnamed;

/** Selecting messages of the open conversation: entering the edit mode, and the actions the selection allows. */
public interface ConversationSelection {

    /** A message was long-pressed: the conversation enters its edit mode. */
    void updateUi();

    /** The selection changed: recompute its actions, or leave the edit mode when it is empty. */
    void computeSelectedActions();
}
