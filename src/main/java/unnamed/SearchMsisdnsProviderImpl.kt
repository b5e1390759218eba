/*
 * Returns alternative forms of an MSISDN to search for. For numbers starting with 54 it toggles
 * the 9 right after the country code; any other number gives an empty list, and the input itself
 * is never included.
 */
package unnamed

class SearchMsisdnsProviderImpl : SearchMsisdnsProvider {
  override fun getSearchMsisdns(msisdn: String): List<String> {
    val searchMsisdns = mutableListOf<String>()
    if (msisdn.startsWith(ARGENTINA_COUNTRY_CODE)) {
      val number = msisdn.substring(COUNTRY_CODE_LENGTH)
      // Search the same number with the mobile prefix removed or added
      val alternativeMsisdn = if (number.startsWith(ARGENTINA_MOBILE_CODE)) {
        // E.g. "5491112345678" becomes "541112345678", and that input maps back to the first.
        ARGENTINA_COUNTRY_CODE + number.substring(ARGENTINA_MOBILE_CODE_LENGTH)
      } else {
        ARGENTINA_COUNTRY_CODE + ARGENTINA_MOBILE_CODE + number
      }
      searchMsisdns.add(alternativeMsisdn)
    }
    return searchMsisdns
  }

  private companion object {
    const val ARGENTINA_COUNTRY_CODE = "54"
    const val ARGENTINA_MOBILE_CODE = "9"
    const val ARGENTINA_MOBILE_CODE_LENGTH = 1
    const val COUNTRY_CODE_LENGTH = 2
  }
}
