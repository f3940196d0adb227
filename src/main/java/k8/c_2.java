package k8;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** A message: isInitialized, serialized size, new builder, builder preloaded from it, write. */
public interface c_2 {

    boolean b();

    int c();

    b_2 d();

    b_2 e();

    void f(CodedOutputStream codedOutputStream) throws IOException;
}
