/*
 * Declares a single method, unwrap, that returns an Object from an implementation.
 */
package app.dynamic;

public interface ObjectWrapper {

    Object unwrap();
}
