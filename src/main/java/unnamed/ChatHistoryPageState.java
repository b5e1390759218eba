/*
 * A screen builds this state for each loaded page. The presenter resets pagination when isLastPage
 * is true.
 */
package unnamed;

public interface ChatHistoryPageState {

  boolean isLastPage();

  void release();

}
