package k8;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

/** Coded input stream, backed by protobuf's CodedInputStream. */
public final class h_2 {

    private final CodedInputStream in;

    public h_2(CodedInputStream in) {
        this.in = in;
    }

    /** Reads a tag; 0 at the end of input. */
    public int n() throws IOException {
        return in.readTag();
    }

    /** Reads an int32 value. */
    public int k() throws IOException {
        return in.readInt32();
    }

    /** Skips the field of tag, copying it to output; false on an end-group tag. */
    public boolean q(int tag, i_2 output) throws IOException {
        return in.skipField(tag, output.out);
    }
}
