// Stand-in for Glide's DiskCacheStrategy (a type only: no code makes one).
package s2;

public class o_2 {
}
