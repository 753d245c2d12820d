/*
 * KeystoneException subtype carrying just a message, forwarded to the superclass constructor.
 */
package za.co.norvimex.keystone;

public class InvalidOneTimeKeyException extends KeystoneException
{

    public InvalidOneTimeKeyException(String message)
    {
        super(message);
    }

}
