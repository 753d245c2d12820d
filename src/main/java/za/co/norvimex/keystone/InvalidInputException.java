/*
 * KeystoneException subtype built from a message alone, passed straight to the superclass.
 */
package za.co.norvimex.keystone;

public class InvalidInputException extends KeystoneException
{

    public InvalidInputException(String message)
    {
        super(message);
    }

}
