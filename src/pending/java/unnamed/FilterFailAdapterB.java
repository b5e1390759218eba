package unnamed;

@mlr(aWw = {1, 1, 13})
final class FilterFailAdapterB implements FailCallbacks.FailFilters.Second {
    private final moq function;

    FilterFailAdapterB(moq function) {
        this.function = function;
    }

    @Override
    public final Object filterFail(Object failure) {
        return this.function.invoke(failure);
    }
}
