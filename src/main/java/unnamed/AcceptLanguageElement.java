/*
 * Builds a CDATA element whose name is fixed to accept-language, holding the given value.
 */
package unnamed;

public final class AcceptLanguageElement extends CdataElement {

    public AcceptLanguageElement(String value) {
        super("accept-language", value);
    }
}
