// Stand-in for Glide's RequestOptions (renamed).
package e3;

public class f_2 extends a_2 {
}
