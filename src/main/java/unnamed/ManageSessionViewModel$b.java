/*
 * Ties the loading indicator to the error flag: once shouldDisplayErrorInfo holds a value, the
 * indicator shows only while no error is shown.
 */
package unnamed;

public final class ManageSessionViewModel$b
implements VoidTask {
    final ManageSessionViewModel this$0;

    public ManageSessionViewModel$b(ManageSessionViewModel manageSessionViewModel) {
        this.this$0 = manageSessionViewModel;
    }

    @Override
    public final void execute() {
        Boolean bl = this.this$0.shouldDisplayErrorInfo.get();
        // A null flag leaves the indicator as it is.
        if (bl != null) {
            this.this$0.shouldDisplayLoadingIndicator.set(bl == false);
        }
    }
}
