/*
 * KeystoneException subtype that hands a message and underlying cause to its superclass.
 */
package za.co.norvimex.keystone;

public class GeneralKeystoneException extends KeystoneException
{

    public GeneralKeystoneException(String message, Exception cause)
    {
        super(message, cause);
    }

}
