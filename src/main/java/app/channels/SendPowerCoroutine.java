package app.channels;

import androidx.lifecycle.g0_2;

import app.bluetooth.DeviceConnection;

import java.io.OutputStream;

import protocol.PacketEncoder;

/**
 * Toggles scanning. It sends command byte 7 while scanning is true and 8 while it is false, and
 * flips the flag once the command is written.
 */
public final class SendPowerCoroutine extends q6.h_2 implements v6.c_2 {

    public final GroupListFragment owner;

    public SendPowerCoroutine(GroupListFragment groupListFragment, o6.e_2 continuation) {
        super(2, continuation);
        this.owner = groupListFragment;
    }

    @Override
    public final o6.e_2 c(Object obj, o6.e_2 continuation) {
        return new SendPowerCoroutine(this.owner, continuation);
    }

    @Override
    public final Object j(Object obj) {
        p4.l_2.x0(obj);
        GroupListFragment owner = this.owner;
        GroupViewModel viewModel = owner.getViewModel();
        g0_2 scanning = viewModel.scanning;

        Boolean value = (Boolean) scanning.d();
        l6.n_2 unit = l6.n_2.a;
        // A null scanning value sends nothing and leaves the flag null.
        if (value != null) {

            if (value) {
                DeviceConnection connection = viewModel.connection;
                if (connection != null) {
                    try {
                        OutputStream outputStream = connection.socket.getOutputStream();
                        outputStream.write(PacketEncoder.encode(connection.getCodec().tag, (byte) 7));
                        scanning.h(!value);
                    } catch (Exception e) {
                        // On any write failure, connection.pingFlow is signalled and the
                        // exception is not rethrown.
                        connection.getPingFlow().tryEmit(kotlin.Unit.INSTANCE);
                    }
                }

            } else {
                DeviceConnection connection = viewModel.connection;
                if (connection != null) {
                    try {
                        OutputStream outputStream = connection.socket.getOutputStream();
                        outputStream.write(PacketEncoder.encode(connection.getCodec().tag, (byte) 8));
                        scanning.h(!value);
                    } catch (Exception e) {
                        connection.getPingFlow().tryEmit(kotlin.Unit.INSTANCE);
                    }
                }
            }
        }

        return unit;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Ignores its first argument, builds a fresh instance through c and runs it at once.
        SendPowerCoroutine coroutine = (SendPowerCoroutine) c((l6.n_2) obj, (o6.e_2) obj2);
        l6.n_2 unit = l6.n_2.a;
        coroutine.j(unit);
        return unit;
    }
}
