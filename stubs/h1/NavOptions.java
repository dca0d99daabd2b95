package h1;

// Stand-in for androidx.navigation.NavOptions; the app only passes it through.
public final class NavOptions {
}
