/*
 * A parse exception that also keeps the JsonToken and bean class involved; the parser and message
 * go to LocatedException, and both fields are set once in the constructor.
 */
package exception;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Exception associated with a specific property and bean type.
 */
@SuppressWarnings("serial")
public class PropertyException extends LocatedException
{
    protected final JsonToken property;

    protected final Class<?> beanType;

    public PropertyException(JsonParser p, String msg,
                             JsonToken prop, Class<?> bean)
    {
        super(p, msg);
        property = prop;
        beanType = bean;
    }
}
