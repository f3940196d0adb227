package messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/** A message builder: build, and merge from a coded input stream. */
public interface MessageBuilder {

    Message build();

    MessageBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidMessageException;
}
