package unnamed;

@mlr(aWw = {1, 1, 13})
final class FilterProgressAdapterA implements ProgressCallbacks.ProgressFilters.First {
    private final moq function;

    FilterProgressAdapterA(moq function) {
        this.function = function;
    }

    @Override
    public final Object filterProgress(Object progress) {
        return this.function.invoke(progress);
    }
}
