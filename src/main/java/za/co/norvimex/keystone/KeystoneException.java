package za.co.norvimex.keystone;

/**
 * The checked exception that every keystone failure extends, so callers can declare or catch
 * them together.
 */
public class KeystoneException extends Exception
{

    public KeystoneException(String message)
    {
        super(message);
    }

    /**
     * Keeps the underlying exception as the cause, so its stack trace stays attached to this
     * failure.
     */
    public KeystoneException(String message, Exception cause)
    {
        super(message, cause);
    }

}
