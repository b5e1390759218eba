package unnamed;

/**
 * Does the same parent forwarding as ParentAwareRendererAdapter on the baw base. A null parent is
 * passed on as it is.
 */
public class ParentAwareAdapter<ViewModel, ParentViewModel> extends baw<ViewModel> {

    public ParentViewModel parentViewModel;

    public ParentAwareAdapter(
            baz<ViewModel> builder,
            bar<ViewModel> parcelabler){
        super(builder, parcelabler);

    }

    @Override
    public final void a(
                        final ViewModel viewModel,
                        final bax<ViewModel> holder,
                        final int pos) {
        super.a(viewModel, holder, pos);
        if(holder instanceof ParentAwareBinding) {
            ((ParentAwareBinding) holder).setParentViewModel(parentViewModel);
        }
    }
}
