package k8;

/** Base class of the generated lite messages. */
public abstract class r_2 implements c_2 {
}
