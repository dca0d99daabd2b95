// Stand-in for Glide's Transformation (a type only: no code makes one).
package z2;

/**
 * An empty class here, while Glide's Transformation is an interface declaring transform.
 */
public class n_2 {
}
