package ipc.proxy;

import android.os.IInterface;

/** The remote service interface. */
public interface RemoteService extends IInterface {
}
