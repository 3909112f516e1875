// Stand-in for AndroidAsync's Multimap as a query-string parser (parse, getParam).
package query;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds one decoded name-to-value map that getParam reads; unquote and options are never read.
 */
public class QueryParser {
    public static final Object defaultOptions = new Object();
    private final Map<String, String> params = new HashMap<>();

    /** Splits on the delimiter and URL-decodes each name=value pair; the first value of a name wins. */
    public static QueryParser parse(String query, String delimiter, boolean unquote, Object options) {
        QueryParser parser = new QueryParser();
        for (String pair : query.split(java.util.regex.Pattern.quote(delimiter))) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            parser.params.putIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), value);
        }
        return parser;
    }

    public String getParam(String name) {
        return params.get(name);
    }
}
