// Stand-in for androidx.navigation.NavHostController (a NavController owned by a NavHostFragment).
package routing;

public class HostRouteController extends RouteController {
}
