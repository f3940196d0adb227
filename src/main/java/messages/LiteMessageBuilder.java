package messages;

import com.google.protobuf.ByteString;

/** Base class of the generated lite builders; unknownFields holds the unknown fields. */
public abstract class LiteMessageBuilder implements MessageBuilder {

    public ByteString unknownFields = ByteString.EMPTY;

    /** Merges the set fields of a message of this builder's type. */
    public abstract LiteMessageBuilder mergeFrom(LiteMessage message);
}
