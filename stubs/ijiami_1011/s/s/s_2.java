// Stand-in for the Ijiami string-protection runtime: it decodes nothing and returns the bytes it is
// given as text, as they are.
package ijiami_1011.s.s;

import java.nio.charset.StandardCharsets;

public class s_2 {

    public static String d(byte[] data, String key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
