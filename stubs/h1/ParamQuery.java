package h1;

import java.util.ArrayList;

// Stand-in for NavDeepLink.ParamQuery: the argument names in one query parameter's value.
public final class ParamQuery {
    public final ArrayList<String> arguments = new ArrayList<>();
}
