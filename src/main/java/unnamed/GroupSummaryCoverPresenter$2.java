package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "", "invoke"})
public final class GroupSummaryCoverPresenter$2 extends Lambda implements Function0 {
    final GroupSummaryCoverPresenter presenter;

    @Override
    public final Object invoke() {
        GroupSummaryCoverPresenter.onEditPhotoTapped(this.presenter);
        return Unit.INSTANCE;
    }

    public GroupSummaryCoverPresenter$2(GroupSummaryCoverPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
