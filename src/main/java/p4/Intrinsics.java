package p4;

/** The same merged statics under the name the codec and reflect pieces import. */
public class Intrinsics extends l_2 {
}
