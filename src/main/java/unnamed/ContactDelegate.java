/*
 * Renderer builder for account list items that registers ContactRowBinder as its single prototype.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

public final class ContactDelegate extends RendererBuilder<AccountListItem>
 {
    public ContactDelegate(ContactRowBinder contactRowBinder) {
        super();
        withPrototype(contactRowBinder);
    }
}
