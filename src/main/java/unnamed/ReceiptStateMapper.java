package unnamed;

/**
 * A history message's receipt state as the server names it, as the message's delivery state: "delivered" 1,
 * "read" 2, any other (the server holds it, so it was sent) 0.
 */
public final class ReceiptStateMapper {
    private ReceiptStateMapper() {
    }

    public static byte toReceiptState(String receiptState) {
        if ("delivered".equals(receiptState)) {
            return 1;
        }
        if ("read".equals(receiptState)) {
            return 2;
        }
        return 0;
    }
}
