package s9;

/** The app logger under its shrunk name (a = message, b = format and arguments): app.logging.AnalyticsTracker. */
public class d_2 extends app.logging.AnalyticsTracker {
}
