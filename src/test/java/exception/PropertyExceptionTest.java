/*
 * Checks that PropertyException keeps the parser it was given as its processor and appends that
 * parser's current location to the message. With a null parser, the processor is null and the
 * message is just the text passed in.
 */
package exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import org.junit.Test;

public class PropertyExceptionTest {

    @Test
    public void carriesTheParserAndItsLocation() throws Exception {
        JsonParser parser = new JsonFactory().createParser("{}");
        PropertyException e = new PropertyException(parser, "bad", JsonToken.FIELD_NAME, Object.class);
        assertSame(parser, e.getProcessor());
        assertEquals("bad\n at " + parser.getCurrentLocation(), e.getMessage());

        PropertyException none = new PropertyException(null, "bad", null, null);
        assertNull(none.getProcessor());
        assertEquals("bad", none.getMessage());
    }
}
