package p8;

// Stand-in for kotlin.Unit.
public final class Unit {
    public static final Unit UNIT = new Unit();

    private Unit() {
    }

    public String toString() {
        return "kotlin.Unit";
    }
}
