// Stand-in for a marker interface of the pager library (no members are called).
package pageview;

public interface PageBinding {
}
