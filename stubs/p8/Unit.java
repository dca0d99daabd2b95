// Stand-in for kotlin.Unit.
package p8;

public final class Unit {
    public static final Unit UNIT = new Unit();

    private Unit() {
    }

    public String toString() {
        return "kotlin.Unit";
    }
}
