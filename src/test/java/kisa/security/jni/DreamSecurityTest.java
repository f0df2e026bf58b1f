/*
 * Checks that encrypt changes the text and that decrypt with the same key and arguments restores
 * it.
 */
package kisa.security.jni;

import org.junit.*;

public class DreamSecurityTest {
    @Test
    public void roundTrip() {
        DreamSecurity d = new DreamSecurity();
        String c = d.encrypt("key", "hello", 0, false);
        Assert.assertNotEquals("hello", c);
        Assert.assertEquals("hello", d.decrypt("key", c, 0, false));
    }
}
