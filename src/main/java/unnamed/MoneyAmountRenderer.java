/*
 * Formats money amounts as text. An integer amount with currency and precision is first turned
 * into a double by the number mapper. The result is then prefixed with the currency's symbol and
 * formatted with at most one decimal digit.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.text.DecimalFormat;
import java.util.HashMap;

public final class MoneyAmountRenderer {

    private final MoneyAmountToNumberMapper mapper;
    /**
     * Only ARS has a symbol here; any other code, or null, gets no prefix.
     */
    private static final HashMap<String, String> currencySymbols = MapsKt.hashMapOf(
            TuplesKt.to("ARS", "$")
    );

    public static final Companion Companion = new Companion();

    public MoneyAmountRenderer(MoneyAmountToNumberMapper mapper) {
        this.mapper = mapper;
    }

    public static String renderWithSymbolFromParts(int amount, String currency, int precision) {
        MoneyAmountDTO amountDTO = new MoneyAmountDTO(amount, currency, precision);

        double renderedAmount = MoneyAmountToNumberMapper.toDouble(amountDTO).doubleValue();

        return renderWithSymbol(renderedAmount, currency);
    }

    public static String renderWithSymbol(double amount, String currencyType) {
        String symbol = currencySymbols.get(currencyType);
        if (symbol == null) {
            symbol = "";
        }
        return symbol + render(amount);
    }

    public static String renderWithSymbol(int amount, String currencyType) {
        return renderWithSymbol((double) amount, currencyType);
    }

    public static String render(double number) {
        String decimalPlaces = "###.#";
        // No grouping and one optional fraction digit, with the default locale's symbols: 12.34
        // gives "12.3", 5.0 gives "5" and 1234.5 gives "1234.5", so renderWithSymbol(12.34, "ARS")
        // gives "$12.3".
        return new DecimalFormat(decimalPlaces).format(number);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
