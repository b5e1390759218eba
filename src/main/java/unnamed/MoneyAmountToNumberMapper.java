package unnamed;

public final class MoneyAmountToNumberMapper extends AbstractMapper<MoneyAmountDTO, Double> {
    public static final Companion Companion = new Companion();

    @Override
    public final Double map(MoneyAmountDTO source) {
        // A null amount maps to -1.0 instead of throwing.
        if (source == null) {
            return -1.0d;
        }
        double d = (double) source.amount;
        double pow = Math.pow(10.0d, (double) source.exponent);
        // For example, amount 1999 with exponent 2 gives 19.99.
        return Double.valueOf(d / pow);
    }

    /** The amount as a number, as map gives it; MoneyAmountRenderer calls it without a mapper. */
    public static Double toDouble(MoneyAmountDTO source) {
        return new MoneyAmountToNumberMapper().map(source);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
