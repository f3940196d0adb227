package e8;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import k8.v_2;
import messages.ChannelSettings;
import messages.Settings;

/** Message parser: kind 24 parses Settings, kind 25 ChannelSettings. */
public final class a_2 {

    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    /** Parses a message; a failure is a v_2 carrying the partial message. */
    public Object b(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws v_2 {
        switch (kind) {
            case 24:
                return new Settings(codedInputStream);
            case 25:
                return new ChannelSettings(codedInputStream);
            default:
                throw new IllegalStateException("Unknown parser kind " + kind);
        }
    }
}
