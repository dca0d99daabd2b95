package app.dynamic.binder;

import android.os.IInterface;

/** Binder interface of a wrapped object handed across a dynamic-module boundary. */
public interface IObjectWrapper extends IInterface {
}
