package messages;

import com.google.protobuf.InvalidProtocolBufferException;

/** Parse failure; unfinishedMessage holds the partly parsed message. */
public class InvalidMessageException extends InvalidProtocolBufferException {

    public Object unfinishedMessage;

    public InvalidMessageException(String description) {
        super(description);
    }
}
