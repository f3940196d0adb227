package k8;

import com.google.protobuf.InvalidProtocolBufferException;

/** Parse failure; u holds the partly parsed message. */
public class v_2 extends InvalidProtocolBufferException {

    public Object u;

    public v_2(String description) {
        super(description);
    }
}
