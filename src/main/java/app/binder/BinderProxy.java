/*
 * Wraps an IBinder as an IInterface, handing the wrapped binder back unchanged from asBinder.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy
    implements IInterface
{

    public BinderProxy(IBinder ibinder)
    {
        binder = ibinder;
    }

    @Override
    public final IBinder asBinder()
    {
        return binder;
    }

    public final IBinder binder;
}
