package p4;

/** Creates a component from its container. */
public interface g_2 {
    Object d(z4.c_2 container);
}
