// Stand-in for androidx.fragment.app.Fragment (real name; the logic is in x_2).
package androidx.fragment.app;

public class Fragment extends x_2 {
}
