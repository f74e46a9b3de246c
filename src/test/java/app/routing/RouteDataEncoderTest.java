package app.routing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class RouteDataEncoderTest {

    @Test
    public void encodesTheFieldsOnOneBase64Line() {
        String encoded = RouteDataEncoder.encodeRouteData("shop/é", null, "open", "{\"id\":1}");
        assertFalse(encoded.contains("\n"));
        String decoded = new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        assertArrayEquals(new String[] {"1", "open", "shop/é", "robolectric", "robolectric", "null", "{\"id\":1}"},
                decoded.split("\u0001"));
    }
}
