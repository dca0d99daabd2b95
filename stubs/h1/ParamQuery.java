// Stand-in for NavDeepLink.ParamQuery: the argument names in one query parameter's value.
package h1;

import java.util.ArrayList;

public final class ParamQuery {
    public final ArrayList<String> arguments = new ArrayList<>();
}
