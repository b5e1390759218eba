// Stand-in for androidx.core:core's TypefaceCompatApi21Impl (AAR only), under the name that
// TypefaceCompat gives it (its loader on API 21-23): it builds typefaces as FontLoader does,
// through a temporary font file.
package unnamed;

class TypefaceApi21 extends FontLoader {
}
