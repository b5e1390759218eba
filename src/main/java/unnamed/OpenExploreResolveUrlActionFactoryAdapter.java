/*
 * Builds a command that opens ExploreResolveUrlActivity for a resolve-URL action together with the
 * card it came from. Nothing happens until execute runs. Each run then makes a new intent carrying
 * the action's url and the card, and starts it from the Context held since construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.explore.explore.repository.ActionData;
import com.elrefen.explore.explore.repository.CardData;
import com.elrefen.messenger.explore.resolveurl.ui.view.ExploreResolveUrlActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.io.Serializable;

public final class OpenExploreResolveUrlActionFactoryAdapter implements OpenExploreResolveUrlActionFactory {
    final Context context;
    public OpenExploreResolveUrlActionFactoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ActionCommand buildAction(final ActionData.ResolveUrlActionData action, final CardData card) {
        return new ActionCommand() {
            @Override
            public void execute() {
                Context context = OpenExploreResolveUrlActionFactoryAdapter.this.context;
                Context intentContext = OpenExploreResolveUrlActionFactoryAdapter.this.context;
                String params = action.url;
                CardData cardData = card;
                Intent intent = new Intent(intentContext, ExploreResolveUrlActivity.class);
                intent.putExtra("extra_explore_resolve_url_params", params);
                // The cast selects the Serializable overload of putExtra. A card that is not
                // Serializable fails here with a ClassCastException only when the command runs. A
                // null card passes the cast and is stored as null.
                intent.putExtra("extra_explore_resolve_url_card", (Serializable) cardData);
                context.startActivity(intent);
            }
        };
    }
}
