package unnamed;

@mlr(aWw = {1, 1, 13})
final class FilterProgressAdapterB implements ProgressCallbacks.ProgressFilters.Second {
    private final moq function;

    FilterProgressAdapterB(moq function) {
        this.function = function;
    }

    @Override
    public final Object filterProgress(Object progress) {
        return this.function.invoke(progress);
    }
}
