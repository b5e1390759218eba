package unnamed;

@mlr(aWw = {1, 1, 13})
final class FilterFailAdapterA implements FailCallbacks.FailFilters.First {
    private final moq function;

    FilterFailAdapterA(moq function) {
        this.function = function;
    }

    @Override
    public final Object filterFail(Object failure) {
        return this.function.invoke(failure);
    }
}
