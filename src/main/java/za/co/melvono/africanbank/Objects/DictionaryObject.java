package za.co.melvono.africanbank.Objects;

/**
 * A key with its value, as the yes/no and notification radio buttons carry them: the key is the
 * option's code or name, the value what goes with it.
 */
public class DictionaryObject<K, V> {
    private K key;
    private V value;

    /**
     * There is no equals or hashCode, so two objects with the same key and value are different
     * objects.
     */
    public DictionaryObject(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
