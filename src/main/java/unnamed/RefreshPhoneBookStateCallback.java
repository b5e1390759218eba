/*
 * Handles a successful phone-book state result for OldContactListPresenter: it stores the state on
 * the presenter and then passes it, along with the owner given at construction, to
 * onPhoneBookStateReady. The owner must be a ContactListView because onResult casts it to one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.messenger.contactphonebook.domain.PhoneBookState;

public final class RefreshPhoneBookStateCallback extends PromiseHandlers.Handler2
{

    final OldContactListPresenter presenter;

    public RefreshPhoneBookStateCallback(final OldContactListPresenter presenter, final Object view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(final Object result) {
        final PhoneBookState phoneBookState = (PhoneBookState)result;
        Intrinsics.checkParameterIsNotNull(phoneBookState, "result");
        // The state is stored before dispatch, so it is already set when onPhoneBookStateReady
        // runs.
        OldContactListPresenter.setPhoneBookState(this.presenter, phoneBookState);
        final OldContactListPresenter presenter = this.presenter;
        final Object view = this.getOwner();
        Intrinsics.checkExpressionValueIsNotNull(view, "view()");
        presenter.onPhoneBookStateReady((OldContactListPresenter.ContactListView)view, phoneBookState);
    }
}
