/*
 * Decides whether the SIM in a slot belongs to the configured operator. It reads the slot's HNI
 * code and returns true only when some configured code equals it and either the device is roaming
 * or the slot's carrier name contains the app brand name, ignoring case. An empty slot, giving a
 * null HNI code, returns false.
 */
package unnamed

import android.annotation.TargetApi

import com.elrefen.commons.log.Logger

class IsObSimInsertedInSlot(
    private val getObHniCodesFromConfig: GetObHniCodesFromConfig,
    private val getHniCodeForSimInSlot: GetHniCodeForSimSlot,
    private val telephonySimSlotInfo: TelephonySimSlotInfo,
    private val getAppBrandName: GetAppBrandName,
    private val telephonyInfo: TelephonyInfo
) {

  operator fun invoke(simSlot: Int): Boolean {
    val simHniCode = getHniCodeForSimInSlot(simSlot)
    return simHniCode?.let {
      getObHniCodesFromConfig().find { obHniCode ->
        simOperatorMatchesAppOperator(obHniCode, simHniCode, simSlot)
      } != null
    } ?: false
  }

  private fun simOperatorMatchesAppOperator(carrierHniCode: HomeNetworkIdentityCode,
      insertedSimHniCode: HomeNetworkIdentityCode,
      simSlot: Int): Boolean {
    // Roaming alone is enough once the codes match, so the carrier name is not read then.
    return carrierHniCode == insertedSimHniCode && (
        telephonyInfo.isNetworkRoaming
            || simOperatorNameMatchesAppBrandName(simSlot))
  }

  /**
   * Case-insensitive substring match: carrier "XY Mobile" matches brand "xy", but carrier "XY"
   * does not match brand "XY Mobile".
   */
  private fun simOperatorNameMatchesAppBrandName(simSlot: Int): Boolean =
      getSimOperatorName(simSlot).uppercase().contains(getAppBrandName().uppercase())

  @TargetApi(22)
  private fun getSimOperatorName(simSlot: Int): String {
    val simOperatorName = telephonySimSlotInfo.getSimOperatorCarrierName(simSlot)
    Logger.i("ConnectivityDiagnostics", "Carrier name for current network: " +
        "$simOperatorName for sim slot: $simSlot")
    return simOperatorName
  }
}
