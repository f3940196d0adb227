/*
 * Runs from GroupListFragment to send one scan command over the view model's Bluetooth connection.
 * It reads the scanning LiveData and writes a single encoded packet to the socket's output stream.
 * When the flag has no value or there is no connection, nothing is sent and the flag stays as it
 * was.
 */
package app.channels;

import androidx.lifecycle.MutableLiveData;

import app.bluetooth.DeviceConnection;

import java.io.OutputStream;

import protocol.PacketEncoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Toggles scanning. It sends command byte 7 while scanning is true and 8 while it is false, and
 * flips the flag once the command is written.
 */
public final class SendPowerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GroupListFragment owner;

    public SendPowerCoroutine(GroupListFragment groupListFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = groupListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores obj because the coroutine carries no state besides the fragment.
        return new SendPowerCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GroupListFragment owner = this.owner;
        GroupViewModel viewModel = owner.getViewModel();
        MutableLiveData scanning = viewModel.scanning;

        Boolean value = (Boolean) scanning.getValue();
        Unit unit = Unit.INSTANCE;
        // A scanning LiveData that has never been given a value yields null, and then no command
        // is sent.
        if (value != null) {

            if (value) {
                DeviceConnection connection = viewModel.connection;
                // Without a connection the tap is silently ignored and the flag is left unchanged.
                if (connection != null) {
                    try {
                        OutputStream outputStream = connection.socket.getOutputStream();
                        // The packet is built from the codec's address and a single command byte.
                        outputStream.write(PacketEncoder.encode(connection.getCodec().address, (byte) 7));
                        // The flag flips only after write returns, so true becomes false. A
                        // throwing write skips this line and leaves the flag at true.
                        scanning.setValue(!value);
                    } catch (Exception e) {
                        // On any write failure, connection.writeFailureFlow is signalled and the
                        // exception is not rethrown.
                        connection.getWriteFailureFlow().tryEmit(Unit.INSTANCE);
                    }
                }

            } else {
                DeviceConnection connection = viewModel.connection;
                if (connection != null) {
                    try {
                        OutputStream outputStream = connection.socket.getOutputStream();
                        outputStream.write(PacketEncoder.encode(connection.getCodec().address, (byte) 8));
                        // Here the flag goes from false to true, again only after a successful
                        // write.
                        scanning.setValue(!value);
                    } catch (Exception e) {
                        // As in the other branch, the failure is signalled and swallowed, and the
                        // flag stays false.
                        connection.getWriteFailureFlow().tryEmit(Unit.INSTANCE);
                    }
                }
            }
        }

        // Unit is returned on every path, including the skipped and failed ones.
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ignores its first argument, builds a fresh instance through create and runs it at once.
        SendPowerCoroutine coroutine = (SendPowerCoroutine) create(obj, (Continuation) obj2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
