package k8;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Coded output stream, backed by protobuf's CodedOutputStream. */
public final class i_2 {

    final CodedOutputStream out;

    private i_2(CodedOutputStream out) {
        this.out = out;
    }

    /** A coded stream writing to output through a buffer of bufferSize bytes. */
    public static i_2 j(OutputStream output, int bufferSize) {
        return new i_2(CodedOutputStream.newInstance(output, bufferSize));
    }

    /** Size of an int32 field with its tag. */
    public static int b(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    /** Flushes the buffer to the output. */
    public void i() throws IOException {
        out.flush();
    }

    /** Writes an int32 field. */
    public void m(int fieldNumber, int value) {
        try {
            out.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Writes the bytes as they are. */
    public void r(g_2 bytes) {
        try {
            out.writeRawBytes(bytes.bytes);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
