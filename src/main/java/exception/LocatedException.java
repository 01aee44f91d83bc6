package exception;

import b1.j_2;
import b1.k_2;

/**
 * Intermediate base class for exceptions that have associated location information
 * taken from the parser.
 */
@SuppressWarnings("serial")
public abstract class LocatedException extends k_2
{
    /**
     * Transient, so it is not serialized. After deserialization d() returns null.
     */
    protected transient j_2 parser;

    public LocatedException(j_2 p, String msg)
    {
        // A null parser is allowed, and then a null location is passed to the superclass.
        super(msg, (p == null)  ?  null  :  p.H());
        parser = p;
    }

    /*
    /**********************************************************
    /* Accessors
    /**********************************************************
     */

    @Override
    public j_2 d() { return parser; }

    @Override
    public String getMessage() { return super.getMessage(); }

    public LocatedException(j_2 p, String msg, Throwable rootCause)
    {
        super(msg, (p == null)  ?  null  :  p.H(), rootCause);
        parser = p;
    }
}
