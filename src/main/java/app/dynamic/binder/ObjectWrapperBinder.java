/*
 * Builds an IObjectWrapper over an IBinder by passing the binder, the interface descriptor string
 * and 1 to its superclass.
 */
package app.dynamic.binder;

import android.os.IBinder;

public final class ObjectWrapperBinder extends m4.a_2
        implements IObjectWrapper {

    public ObjectWrapperBinder(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 1);
    }
}
