// Stand-in for kotlin Function0 as the activity's fully-drawn reporter calls it.
package callback;

public interface Callback {
    Object a();
}
