package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0002J\u0012\u0010\u000b\u001a\u00020\u00032\b\u0010\f\u001a\u0004\u0018\u00010\u0002H\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/elrefen/messenger/chat/config/domain/mapper/BalanceTransferConfigMapper;", "Lcom/elrefen/commons/mapper/MapperAdapter;", "Lcom/elrefen/messenger/conversations/config/BalanceTransferConfigDTO;", "Lcom/elrefen/transfer/BalanceTransferConfig;", "moneyMapper", "Lcom/elrefen/transfer/mapper/MoneyAmountToNumberMapper;", "(Lcom/elrefen/transfer/mapper/MoneyAmountToNumberMapper;)V", "extractCurrency", "", "moneyAmountDTO", "Lcom/elrefen/transfer/network/MoneyAmountDTO;", "map", "source", "app_brandAllsdkRelease"})
public final class BalanceTransferConfigMapper extends AbstractMapper {
    private final MoneyAmountToNumberMapper moneyMapper;

    @Override
    public final Object map(Object input) {
        return toBalanceTransferConfig((BalanceTransferInfo) input);
    }

    public static BalanceTransferConfig toBalanceTransferConfig(BalanceTransferInfo source) {
        if (source == null) {
            return new BalanceTransferConfig();
        }
        boolean available = source.isAvailable();
        String url = source.getLegalConditionsUrl();
        if (url == null) {
            url = "";
        }
        String str = url;
        int validityInHours = source.getValidityInHours();
        final double minAmount = MoneyAmountToNumberMapper.toDouble(source.getMinimumAmount());
        final double maxAmount = MoneyAmountToNumberMapper.toDouble(source.getMaximumAmount());
        final double costAmount = MoneyAmountToNumberMapper.toDouble(source.getCostAmount());
        final String currency = extractCurrency(source.getMinimumAmount());
        return new BalanceTransferConfig(available, str, validityInHours, minAmount, maxAmount, costAmount, currency);
    }

    private static String extractCurrency(MoneyAmountDTO moneyAmountDTO) {
        String currency = null;
        if (moneyAmountDTO != null) {
            currency = moneyAmountDTO.currency;
        }
        if (currency == null) {
            currency = "";
        }
        return currency;
    }

    public BalanceTransferConfigMapper(MoneyAmountToNumberMapper moneyMapper) {
        super();
        this.moneyMapper = moneyMapper;
    }
}
