package tracking;

/** The app logger under this package's name: app.logging.AnalyticsTracker. */
public class AnalyticsTracker extends app.logging.AnalyticsTracker {
}
