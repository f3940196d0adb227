package k8;

/** Extension registry; only passed through. */
public class k_2 {
}
