package unnamed;

@mlr(aWw = {1, 1, 13})
final class FilterProgressAdapterC implements ProgressCallbacks.ProgressFilters.Third {
    private final moq function;

    FilterProgressAdapterC(moq function) {
        this.function = function;
    }

    @Override
    public final Object filterProgress(Object progress) {
        return this.function.invoke(progress);
    }
}
