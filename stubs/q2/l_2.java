// Stand-in for Glide's DownsampleStrategy (a type only: no code makes one).
package q2;

public class l_2 {
}
