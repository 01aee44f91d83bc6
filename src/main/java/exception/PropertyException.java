package exception;

import b1.j_2;
import b1.m_2;

/**
 * Exception associated with a specific property and bean type.
 */
@SuppressWarnings("serial")
public class PropertyException extends LocatedException
{
    /**
     * property and beanType are stored as given, with no checks.
     */
    protected final m_2 property;

    protected final Class<?> beanType;

    public PropertyException(j_2 p, String msg,
                             m_2 prop, Class<?> bean)
    {
        super(p, msg);
        property = prop;
        beanType = bean;
    }
}
