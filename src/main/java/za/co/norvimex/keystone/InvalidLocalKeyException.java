/*
 * KeystoneException subtype whose single constructor forwards a message to the superclass.
 */
package za.co.norvimex.keystone;

public class InvalidLocalKeyException extends KeystoneException
{

    public InvalidLocalKeyException(String message)
    {
        super(message);
    }

}
