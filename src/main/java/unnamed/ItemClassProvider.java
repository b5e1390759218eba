/*
 * Lets a row item name the view holder class used to render it.
 */
package unnamed;

public interface ItemClassProvider {
  Class<? extends BaseTitleViewHolder>  getItemClass();
}
