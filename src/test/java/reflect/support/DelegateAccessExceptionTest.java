/*
 * Pins the message forms of DelegateAccessException. With second argument 1, the message adds an
 * isAccessible = true hint and keeps the cause. With 0, it is the cause's toString, or null for a
 * null cause. A string message is used as given but must not be null.
 */
package reflect.support;

import static org.junit.Assert.*;

import org.junit.Test;

public class DelegateAccessExceptionTest {
    @Test
    public void messageForms() {
        IllegalAccessException cause = new IllegalAccessException("denied");
        DelegateAccessException hint = new DelegateAccessException(cause, 1);
        assertTrue(hint.getMessage().contains("isAccessible = true"));
        assertSame(cause, hint.getCause());
        assertEquals(cause.toString(), new DelegateAccessException(cause, 0).getMessage());
        assertNull(new DelegateAccessException((IllegalAccessException) null, 0).getMessage());
        assertEquals("m", new DelegateAccessException("m", 3).getMessage());
        assertThrows(NullPointerException.class, () -> new DelegateAccessException((String) null, 0));
    }
}
