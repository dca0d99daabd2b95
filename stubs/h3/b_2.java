// Stand-in for Glide's Key/signature (a type only: no code makes one).
package h3;

public class b_2 {
}
