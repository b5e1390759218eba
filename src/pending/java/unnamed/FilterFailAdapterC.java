package unnamed;

@mlr(aWw = {1, 1, 13})
final class FilterFailAdapterC implements FailCallbacks.FailFilters.Third {
    private final moq function;

    FilterFailAdapterC(moq function) {
        this.function = function;
    }

    @Override
    public final Object filterFail(Object failure) {
        return this.function.invoke(failure);
    }
}
