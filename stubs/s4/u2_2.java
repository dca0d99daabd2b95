// Stand-in for Play services measurement's flag supplier interface (member as the app calls it).
package s4;

public interface u2_2 {
    Object b();
}
