/*
 * Splits selected response headers into key/value pairs and hands each pair to a subclass through
 * onHeader; a subclass can change the separator by overriding getDelimiter.
 */
package unnamed;

import java.util.Map;

public abstract class HeaderParser {

    public final void handleHeaders(HttpResponse2 response) {
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            String key = header.getKey();
            // Only two exact header names are read; the match is case-sensitive, so other
            // spellings are ignored.
            if ("X-Elrefen-State".equals(key) || "X-Elrefen-FlowControl".equals(key)) {
                String values = header.getValue();
                String[] split = values.split(",");
                for (String s : split) {
                    // The limit of 2 keeps later separators in the value, so "a=b=c" gives key "a"
                    // and value "b=c"; a part with no separator is dropped.
                    String[] variables = s.split(getDelimiter(), 2);
                    if (variables.length == 2) {
                        onHeader(variables[0].trim(), variables[1].trim());
                    }
                }
            }
        }
    }

    protected abstract void onHeader(String var, String value);

    protected String getDelimiter() {
        return "=";
    }
}
