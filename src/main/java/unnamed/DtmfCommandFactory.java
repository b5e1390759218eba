/*
 * Builds DtmfCommand instances that all share one sender. Each command's duration comes from the
 * calculator's getDuration for the given digit and is computed once, when the command is created
 * rather than when it runs.
 */
package unnamed;

public final class DtmfCommandFactory {

    private final DtmfSender dtmfSender;
    private final DtmfDurationCalculatorImpl durationCalculator;

    public DtmfCommandFactory(DtmfSender dtmfSender, DtmfDurationCalculatorImpl durationCalculator) {
        this.dtmfSender = dtmfSender;
        this.durationCalculator = durationCalculator;
    }

    public final DtmfCommand createDtmfCommand(int digit) {
        return new DtmfCommand(dtmfSender, durationCalculator.getDuration(digit));
    }
}
