/*
 * Exception for failed delegate access. The message comes from kind and an IllegalAccessException,
 * or from a plain message that must be non-null, or from a message and cause given directly.
 */
package reflect.support;

import kotlin.jvm.internal.Intrinsics;

public final class DelegateAccessException extends Exception {
    public DelegateAccessException(IllegalAccessException illegalAccessException, int kind) {
        // Kind 1 uses the fixed accessibility message. Any other kind uses the cause's toString,
        // or null when there is no cause.
        this(kind != 1 ? (illegalAccessException == null ? null : illegalAccessException.toString()) : "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", illegalAccessException);
    }

    public DelegateAccessException(String str, int kind) {
        // kind is ignored here. checkMessage throws on a null message before the superclass
        // constructor runs.
        super(checkMessage(str));
    }

    public DelegateAccessException(String str, Throwable cause) {
        super(str, cause);
    }

    private static String checkMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return msg;
    }
}
