package k8;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/** A message builder: build, and merge from a coded input stream. */
public interface b_2 {

    c_2 c();

    b_2 d(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws v_2;
}
