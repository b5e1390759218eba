/*
 * Wraps a terms-and-conditions action in a command that starts ExploreTermsAndConditionsActivity.
 * When execute runs, it copies the action's title, summary and url into a fresh intent under three
 * fixed keys and starts it from the Context passed to the constructor. Until then the factory only
 * holds the action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.explore.explore.repository.ActionData;
import com.elrefen.messenger.explore.termsandconditions.ui.view.ExploreTermsAndConditionsActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class OpenExploreTermsAndConditionsActionFactoryAdapter implements OpenExploreTermsAndConditionsActionFactory {
    final Context context;
    public OpenExploreTermsAndConditionsActionFactoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ActionCommand buildAction(final ActionData.TermsAndConditionsActionData action) {
        return new ActionCommand() {
            @Override
            public void execute() {
                Context context = OpenExploreTermsAndConditionsActionFactoryAdapter.this.context;
                Context intentContext = OpenExploreTermsAndConditionsActionFactoryAdapter.this.context;
                String title = action.title;
                String summary = action.summary;
                String url = action.url;
                Intent intent = new Intent(intentContext, ExploreTermsAndConditionsActivity.class);
                // Each value is read from the action at execute time, not when buildAction was
                // called. A later change to the action's fields shows up in the next launch. Null
                // values are put as null extras rather than skipped.
                intent.putExtra("extra_explore_terms_and_conditions_title", title);
                intent.putExtra("extra_explore_terms_and_conditions_summary", summary);
                intent.putExtra("extra_explore_terms_and_conditions_url", url);
                context.startActivity(intent);
            }
        };
    }
}
