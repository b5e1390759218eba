/*
 * Has no fields and no methods beyond an empty public constructor.
 */
package unnamed;

public final class StartFlowEmptyCaseFactory {

  public StartFlowEmptyCaseFactory(){
  }
}
