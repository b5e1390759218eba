package unnamed;

import com.elrefen.messenger.voip.feature.voicecallfilters.usecase.VoiceCallSoundsAndFiltersDtmfDurationCalculator;

public final class DtmfDurationCalculatorImpl extends VoiceCallSoundsAndFiltersDtmfDurationCalculator {

    /**
     * Zero until a non-zero mask arrives.
     */
    private int lastDigitMask;

    // Keeps the last non-zero value and returns it as a zero-padded 12-bit binary string
    @Override
    public final String getFilterBinaryCode(int digitMask) {

        if (digitMask != 0) {
            lastDigitMask = digitMask;
        }
        // Example: 5 gives "000000000101"; masks above 4095 yield more than 12 digits.
        return String.format("%12s", Integer.toBinaryString(lastDigitMask)).replace(' ', '0');
    }

    @Override
    public final String getLegValue(int digitMask) {
        // Only a zero mask means no leg; any other value, even negative, means both.
        return (digitMask == 0 ? Leg.NONE : Leg.BOTH).getValue();
    }
}
