package k8;

/** A message builder: build, and merge from a coded input stream. */
public interface b_2 {

    c_2 c();

    b_2 d(h_2 codedInputStream, k_2 extensionRegistryLite) throws v_2;
}
