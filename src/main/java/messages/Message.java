package messages;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** A message: isInitialized, serialized size, new builder, builder preloaded from it, write. */
public interface Message {

    boolean isInitialized();

    int getSerializedSize();

    MessageBuilder newBuilderForType();

    MessageBuilder toBuilder();

    void writeTo(CodedOutputStream codedOutputStream) throws IOException;
}
