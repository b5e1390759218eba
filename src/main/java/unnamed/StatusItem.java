/*
 * Plain status row holding mutable text, rendered by DebugStringRenderer unless a subclass
 * overrides it.
 */
package unnamed;

public class StatusItem implements ItemClassProvider {

  public String status;

  public StatusItem(String status) {
    this.status = status;
  }

  @Override
  public Class<? extends BaseTitleViewHolder> getItemClass() {
    return DebugStringRenderer.class;
  }
}
