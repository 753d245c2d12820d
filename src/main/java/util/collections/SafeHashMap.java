/*
 * Adds a HashMap index from key to list node on top of SafeIterableMap, so lookups are hash-based
 * instead of a walk from the head, while order and iterator notification stay with the parent
 * list.
 */
package util.collections;

import java.util.HashMap;
import java.util.Map;

public class SafeHashMap<K, V> extends SafeIterableMap<K, V>
{
    public final HashMap<K, Node<K, V>> map = new HashMap<>();

    public boolean contains(K key)
    {
        return map.containsKey(key);
    }

    @Override
    public Node<K, V> findEntry(K key)
    {
        return map.get(key);
    }

    @Override
    public V putIfAbsent(K key, V v)
    {
        Node<K, V> current = findEntry(key);
        if (current != null)
        {
            return current.value;
        }
        Node<K, V> newNode = append(key, v);
        map.put(key, newNode);
        return null;
    }

    @Override
    public V removeKey(K key)
    {
        // Parent removal finds the node through this index, so the key leaves the index only
        // afterwards.
        V v = super.removeKey(key);
        map.remove(key);
        return v;
    }

    /**
     * @return the entry added just before the given key, or null if the key is absent
     */
    public Map.Entry<K, V> getEntry(K k)
    {
        if (contains(k))
        {
            // Returns the predecessor node, so the result is also null when the key is the eldest
            // entry.
            return map.get(k).prev;
        }
        return null;
    }
}
