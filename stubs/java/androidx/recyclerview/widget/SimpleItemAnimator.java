// Stand-in for androidx.recyclerview:recyclerview's SimpleItemAnimator (AAR only).
package androidx.recyclerview.widget;

public abstract class SimpleItemAnimator extends RecyclerView.ItemAnimator {
    private boolean mSupportsChangeAnimations = true;

    public boolean getSupportsChangeAnimations() {
        return mSupportsChangeAnimations;
    }

    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        mSupportsChangeAnimations = supportsChangeAnimations;
    }

    public abstract boolean animateRemove(RecyclerView.ViewHolder holder);

    public abstract boolean animateAdd(RecyclerView.ViewHolder holder);

    @Override
    boolean animateDisappearance(RecyclerView.ViewHolder holder) {
        return animateRemove(holder);
    }

    @Override
    boolean animateAppearance(RecyclerView.ViewHolder holder) {
        return animateAdd(holder);
    }

    public final void dispatchRemoveFinished(RecyclerView.ViewHolder item) {
        onRemoveFinished(item);
        dispatchAnimationFinished(item);
    }

    public final void dispatchAddFinished(RecyclerView.ViewHolder item) {
        onAddFinished(item);
        dispatchAnimationFinished(item);
    }

    public final void dispatchMoveFinished(RecyclerView.ViewHolder item) {
        dispatchAnimationFinished(item);
    }

    public final void dispatchChangeFinished(RecyclerView.ViewHolder item, boolean oldItem) {
        dispatchAnimationFinished(item);
    }

    public final void dispatchRemoveStarting(RecyclerView.ViewHolder item) {
    }

    public final void dispatchAddStarting(RecyclerView.ViewHolder item) {
    }

    public final void dispatchMoveStarting(RecyclerView.ViewHolder item) {
    }

    public final void dispatchChangeStarting(RecyclerView.ViewHolder item, boolean oldItem) {
    }

    public void onRemoveFinished(RecyclerView.ViewHolder item) {
    }

    public void onAddFinished(RecyclerView.ViewHolder item) {
    }
}
