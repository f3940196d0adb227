package e3;

/** Gives a value for a key in a named store. */
public interface f_2 {
    String b(String key, String storeName);
}
