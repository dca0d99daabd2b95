// Stand-in for androidx.navigation.FloatingWindow: marks destinations (dialogs) shown over the current one.
package routing;

public interface FloatingDestination {
}
