// Stand-in for Play services' binder proxy base (kind is the class kind).
package m4;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    public final IBinder remote;
    public final int kind;

    /**
     * descriptor is ignored; Play services' base keeps it for the interface token.
     */
    public a_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
