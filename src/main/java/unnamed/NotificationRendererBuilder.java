/*
 * Tells the renderer adapter which renderer class draws each list element, based on its type. Both
 * renderers are exposed so that the fragment can register them as prototypes.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import com.elrefen.assistant.data.model.NotificationGenericElement;

public final class NotificationRendererBuilder extends RendererBuilder {

  public final TitleRenderer titleRenderer;
  public final NotificationRenderer notificationRenderer;

  public NotificationRendererBuilder(NotificationRenderer notificationRenderer,
      TitleRenderer titleRenderer) {
    this.titleRenderer = titleRenderer;
    this.notificationRenderer = notificationRenderer;
  }

  @Override
  public final Class getPrototypeClass(Object o) {
    NotificationGenericElement element = (NotificationGenericElement) o;
    // Any other type throws, so every element put in the list must be either a notification or a
    // title.
    switch (element.type) {
      case NOTIFICATION:
        return NotificationRenderer.class;
      case TITLE:
        return TitleRenderer.class;
      default:
        throw new IllegalStateException(
            "Cannot render this element" + element + "with type: " + element.type);
    }
  }
}
