// Stand-in for Glide's DownsampleStrategy (renamed; a type only: no code makes one).
package q2;

public class l_2 {
}
