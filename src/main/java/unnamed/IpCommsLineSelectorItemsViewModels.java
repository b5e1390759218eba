/*
 * Empty abstract base; LineSelectorItemRendererBuilder casts each item to it before choosing a
 * renderer.
 */
package unnamed;

public abstract class IpCommsLineSelectorItemsViewModels {
}
