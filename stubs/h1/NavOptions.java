// Stand-in for androidx.navigation.NavOptions; the app only passes it through.
package h1;

public final class NavOptions {
}
