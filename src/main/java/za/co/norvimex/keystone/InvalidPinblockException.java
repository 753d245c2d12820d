/*
 * KeystoneException subtype whose constructor takes a message and forwards it upward.
 */
package za.co.norvimex.keystone;

public class InvalidPinblockException extends KeystoneException
{

    public InvalidPinblockException(String message)
    {
        super(message);
    }

}
