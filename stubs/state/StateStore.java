// Stand-in for the Firebase installations API handle (type only; StateManager implements it).
package state;

/**
 * Declares no methods, unlike FirebaseInstallationsApi, which has getId and getToken.
 */
public interface StateStore {
}
