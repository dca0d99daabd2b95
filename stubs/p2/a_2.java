// Stand-in for Glide's GlideUrl (a type only: no code makes one).
package p2;

public class a_2 {
}
