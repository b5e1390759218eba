/*
 * Contract for clearing a call, either plainly or with an int reason.
 */
package unnamed;

public interface ClearCallAction {

    void execute();

    void setReason(int reason);
}
