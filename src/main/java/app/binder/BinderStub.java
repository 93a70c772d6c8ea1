/*
 * A local Binder that is also an IInterface and returns itself from asBinder.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder
    implements IInterface
{

    @Override
    public IBinder asBinder()
    {
        return this;
    }
}
