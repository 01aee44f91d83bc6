package exception;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * Intermediate base class for exceptions that have associated location information
 * taken from the parser.
 */
@SuppressWarnings("serial")
public abstract class LocatedException extends JsonProcessingException
{
    /**
     * Transient, so it is not serialized. After deserialization getProcessor() returns null.
     */
    protected transient JsonParser parser;

    public LocatedException(JsonParser p, String msg)
    {
        // A null parser is allowed, and then a null location is passed to the superclass.
        super(msg, (p == null)  ?  null  :  p.getCurrentLocation());
        parser = p;
    }

    /*
    /**********************************************************
    /* Accessors
    /**********************************************************
     */

    @Override
    public JsonParser getProcessor() { return parser; }

    @Override
    public String getMessage() { return super.getMessage(); }

    public LocatedException(JsonParser p, String msg, Throwable rootCause)
    {
        super(msg, (p == null)  ?  null  :  p.getCurrentLocation(), rootCause);
        parser = p;
    }
}
