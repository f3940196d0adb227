/*
 * Client-side proxy that forwards calls to a remote IBinder.
 */
package ipc.proxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteService, IInterface {
    public final IBinder mRemote;

    public RemoteProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return mRemote;
    }

    /**
     * Sends data synchronously and rethrows any exception written by the remote side. data is
     * always recycled and the reply only on a runtime failure; otherwise the caller owns the reply
     * and must recycle it.
     */
    public final Parcel transactWithReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            mRemote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
