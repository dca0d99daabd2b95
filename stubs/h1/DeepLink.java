// Stand-in for androidx.navigation.NavDeepLink: the {argument} names in a URI pattern's path, query and fragment.
package h1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Gathers only the argument names, unlike NavDeepLink, which also builds patterns that match a URI
 * and extract argument values; no matching is possible here.
 */
public final class DeepLink {
    private static final Pattern ARGUMENT = Pattern.compile("\\{(.+?)\\}");
    public final ArrayList<String> pathArgs;
    public final Lazy<Map<String, ParamQuery>> paramArgsMap;
    public final Lazy<List<String>> fragmentArgs;

    public DeepLink(String uriPattern) {
        int hash = uriPattern.indexOf('#');
        String link = hash < 0 ? uriPattern : uriPattern.substring(0, hash);
        int question = link.indexOf('?');
        pathArgs = names(question < 0 ? link : link.substring(0, question));
        String query = question < 0 ? "" : link.substring(question + 1);
        paramArgsMap = LazyKt.lazy(() -> {
            Map<String, ParamQuery> params = new LinkedHashMap<>();
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    ParamQuery param = new ParamQuery();
                    param.arguments.addAll(names(pair.substring(equals + 1)));
                    params.put(pair.substring(0, equals), param);
                }
            }
            return params;
        });
        fragmentArgs = LazyKt.lazy(() -> hash < 0 ? new ArrayList<>() : names(uriPattern.substring(hash + 1)));
    }

    private static ArrayList<String> names(String part) {
        ArrayList<String> names = new ArrayList<>();
        for (Matcher matcher = ARGUMENT.matcher(part); matcher.find(); ) {
            names.add(matcher.group(1));
        }
        return names;
    }
}
