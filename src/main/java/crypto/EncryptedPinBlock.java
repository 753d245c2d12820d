package crypto;

/**
 *
 * @hide Hide class from API documentation
 */

public class EncryptedPinBlock {
    /**
     * Enumeration of supported pin block formats
     */
    public enum PinBlockFormat {
        /**
         * Each format carries a two-character code, which toString also returns, so string
         * concatenation yields the code rather than the constant name.
         */
        AES_ISO95641_4("48"), DES_ISO95641_ANSIX98_0("01");

        private String value;
        PinBlockFormat(String value) {
            this.value = value;
        }

        /**
         * The lookup ignores case and throws IllegalArgumentException, with no message, for an
         * unknown or null code.
         */
        public static PinBlockFormat getEnum(String value){
            for(PinBlockFormat v : values())
                if(v.getValue().equalsIgnoreCase(value)) return v;
            throw new IllegalArgumentException();
        }

        public String getValue(){
            return value;
        }

        @Override
        public String toString(){
            return getValue();
        }
    }

    /**
     * Despite its name, this field holds the PIN block format, not a LocalKey type.
     */
    public PinBlockFormat keyType;
    /**
     * The PAN includes the check digit. The decrypt methods rebuild the PAN field from it, so it
     * must be the exact value used to encrypt.
     */
    public String pan;

    public String pinBlock;
    public String encryptedKey;
    public String checkValue;
    public String keyName;

    /**
     * Constructor for a pin block where the key and pin block is given.
     *
     * @param pinBlock The pin block in base64 encoded format
     * @param encryptedKey The encrypted key
     * @param checkValue The key check value
     * @param keyName The name of the public key used to encrypt the key
     * @param pan The pan for which this pin block is valid
     * @param keyType The pin block format
     */
    public EncryptedPinBlock(String pinBlock, String encryptedKey, String checkValue, String keyName, String pan, PinBlockFormat keyType) {
        this.pinBlock = pinBlock;
        this.encryptedKey = encryptedKey;
        this.checkValue = checkValue;
        this.keyName = keyName;
        this.pan = pan;
        this.keyType = keyType;
    }

    /**
     * Create a constructor for a pin block. Note the that this constructor does not include the key.
     *
     * @param pinBlock The pin block in base64 encoded format
     * @param pan The pan for which this pin block is valid
     * @param keyType The key type being used.
     */
    public EncryptedPinBlock(String pinBlock, String pan, PinBlockFormat keyType) {
        // The key fields are left null, so a block built this way carries only the PIN block, the
        // PAN and the format.
        this(pinBlock, null, null, null, pan, keyType);
    }

    /**
     * Get the base64 encoded PIN block
     *
     * @return PIN block in base64 encoded format
     */
    public String getPinBlock() {
        return pinBlock;
    }

    /**
     * Get the base64 encoded encrypted key object
     *
     * @return Encrypted key as base64 encoded string
     */
    public String getEncryptedKey() {
        return encryptedKey;
    }

    /**
     * Get the key type of the pin block
     *
     * @return Enumeration key type (AES_ISO95641_4 or DES_ISO95641_ANSIX98_0)
     */
    public PinBlockFormat getKeyType() {
        return keyType;
    }

    /**
     * Get the PAN associated with the pin block
     *
     * @return PAN containing the check digit
     */
    public String getPan() {
        return pan;
    }
}
