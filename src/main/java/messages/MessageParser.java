package messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/** Message parser: kind 24 parses Settings, kind 25 ChannelSettings. */
public final class MessageParser {

    private final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    /** Parses a message; a failure is an InvalidMessageException carrying the partial message. */
    public Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidMessageException {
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
