/*
 * Joins two or three strings by plain concatenation; a null argument becomes the text "null".
 */
package text;

/** String joining helpers. */
public final class Texts {

    private Texts() {}

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String append(String a, String b) {
        return a + b;
    }
}
