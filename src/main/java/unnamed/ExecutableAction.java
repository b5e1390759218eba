package unnamed;

//
// An object that can execute a prepared action
//
public interface ExecutableAction
{
    /**
     * Implementations here call their callback once per execute.
     */
    void execute();
}
