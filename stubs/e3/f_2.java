// Stand-in for Glide's RequestOptions.
package e3;

public class f_2 extends a_2 {
}
