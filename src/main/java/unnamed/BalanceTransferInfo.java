/*
 * Gson-mapped holder for balance-transfer settings: an availability flag, a legal-conditions URL,
 * a validity in hours and minimum, maximum and cost money amounts, exposed only through read-only
 * getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class BalanceTransferInfo {

    @SerializedName("available")
    private boolean available;

    @SerializedName("urlLegalConditions")
    private String legalConditionsUrl;

    @SerializedName("validityInHours")
    private int validityInHours;

    @SerializedName("minimumAmount")
    private MoneyAmountDTO minimumAmount;

    @SerializedName("maximumAmount")
    private MoneyAmountDTO maximumAmount;

    @SerializedName("costAmount")
    private MoneyAmountDTO costAmount;

    /**
     * Gson leaves any field missing from the JSON at its Java default, so this returns false and
     * the amount getters return null when their keys are absent.
     */
    public boolean isAvailable() {
        return available;
    }

    public String getLegalConditionsUrl() {
        return legalConditionsUrl;
    }

    public int getValidityInHours() {
        return validityInHours;
    }

    public MoneyAmountDTO getMinimumAmount() {
        return minimumAmount;
    }

    public MoneyAmountDTO getMaximumAmount() {
        return maximumAmount;
    }

    public MoneyAmountDTO getCostAmount() {
        return costAmount;
    }
}
