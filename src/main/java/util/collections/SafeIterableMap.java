/*
 * Keeps entries in insertion order as a doubly linked list of immutable nodes and lets callers
 * remove entries while iterating. Every iterator handed out is registered in a WeakHashMap of
 * listeners. removeKey notifies each live iterator before unlinking, so it can move its position
 * off the removed node, and the weak keys let abandoned iterators be collected. Lookup walks from
 * the head using equals, and equality, hashing and toString follow the same head-to-tail order.
 */
package util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>>
{
    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * The Boolean values are unused; the map serves as a weakly held set of active iterators.
     */
    public final WeakHashMap<SupportRemove<K, V>, Boolean> listeners = new WeakHashMap<>();
    /**
     * Kept by append and removeKey, so size returns it without walking the list.
     */
    public int count = 0;

    public Map.Entry<K, V> eldest()
    {
        return head;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator()
    {
        // Starts at the current tail and stops at the current head, so entries appended later are
        // not visited.
        DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
        listeners.put(iterator, false);
        return iterator;
    }

    /**
     * Two maps are equal if they contain the same entries.
     *
     * @param obj the object to be compared for equality with this map
     * @return <code>true</code> if the specified object is equal to this map
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof SafeIterableMap))
        {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        // Entries are compared in order, so two maps holding the same entries in a different
        // insertion order are not equal.
        if (size() != map.size())
        {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext())
        {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2)))
            {
                return false;
            }
        }
        return !(iterator1.hasNext() || iterator2.hasNext());

    }

    public Node<K, V> findEntry(K k)
    {
        Node<K, V> node = head;
        // Walks from head to tail, so lookup cost grows with the entry count; SafeHashMap
        // overrides this with a hash lookup.
        while (node != null && !node.key.equals(k))
        {
            node = node.next;
        }
        return node;
    }

    /**
     * Returns the hash code value for this map, the sum of the hash codes
     * of its entries.
     *
     * @return the hash code value for this map
     */
    @Override
    public int hashCode()
    {
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext())
        {
            // Sums each entry's key-XOR-value hash, so order does not affect the result, and int
            // overflow simply wraps.
            h += i.next().hashCode();
        }
        return h;
    }

    /**
     * Unlike iterator, this one reads head lazily and follows live links, so it also reaches
     * entries appended after it was created.
     */
    public ListenerIterator iteratorWithListener()
    {
        ListenerIterator iterator = new ListenerIterator();
        listeners.put(iterator, false);
        return iterator;
    }

    /**
     *
     * @return an iterator that iterates from the head to the tail
     */
    @Override
    public Iterator<Map.Entry<K, V>> iterator()
    {
        // The end is fixed to the tail at creation, so entries appended afterwards are skipped; an
        // empty map gives an iterator with no elements.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        listeners.put(iterator, false);
        return iterator;
    }

    public Map.Entry<K, V> newest()
    {
        return tail;
    }

    public Node<K, V> append(K key, V v)
    {
        // Does not check for an existing key; putIfAbsent looks up first. For example, appending
        // to [a] sets a.next to the new node and the new node's prev to a, making it the tail.
        Node<K, V> newest = new Node<>(key, v);
        count++;
        if (tail == null)
        {
            head = tail = newest;
            return newest;
        }
        tail.next = newest;
        newest.prev = tail;
        tail = newest;
        return newest;
    }

    public V putIfAbsent(K key, V v)
    {
        Node<K, V> current = findEntry(key);
        if (current != null)
        {
            // An existing value is kept and returned; null means the entry was added.
            return current.value;
        }
        append(key, v);
        return null;
    }

    public V removeKey(K key)
    {
        Node<K, V> node = findEntry(key);
        if (node == null)
        {
            return null;
        }
        count--;
        // Listeners are told before unlinking because their adjustments read the removed node's
        // prev and next links, which are cleared below.
        if (!listeners.isEmpty())
        {
            for (SupportRemove<K, V> iter : listeners.keySet())
            {
                iter.onRemove(node);
            }
        }

        if (node.prev != null)
        {
            node.prev.next = node.next;
        } else
        {
            head = node.next;
        }

        if (node.next != null)
        {
            node.next.prev = node.prev;
        } else
        {
            tail = node.prev;
        }

        node.next = null;
        node.prev = null;

        return node.value;
    }

    /**
     * Returns the number of entries in this iterable map.
     *
     * @return the number of entries in the map
     */
    public int size()
    {
        return count;
    }

    @Override
    public String toString()
    {
        // Produces entries as key=value inside brackets, for example [a=1, b=2], or [] when the
        // map is empty.
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext())
        {
            builder.append(iterator.next().toString());
            if (iterator.hasNext())
            {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Callback for removal notifications; every iterator type here extends it so that removeKey
     * can reach it.
     */
    public static abstract class SupportRemove<K, V>
    {
        public abstract void onRemove(Node<K, V> entry);
    }

    public static class Node<K, V> implements Map.Entry<K, V>
    {
        public final K key;
        public final V value;

        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(K key, V value)
        {
            this.key = key;
            this.value = value;
        }

        /**
         * @param obj the object to be compared for equality with this entry
         * @return <code>true</code> if the specified object is equal to this
         */
        @Override
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof Node))
            {
                return false;
            }

            Node node = (Node) obj;
            // Equal when key and value are both equal; both must be non-null, since equals and
            // hashCode are called on them, and the XOR hash below matches this rule.
            return key.equals(node.key) && value.equals(node.value);
        }

        @Override
        public K getKey()
        {
            return key;
        }

        @Override
        public V getValue()
        {
            return value;
        }

        /**
         * @return the hash code value for this map entry.
         */
        @Override
        public int hashCode()
        {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public V setValue(V value)
        {
            // Key and value are final, so an entry cannot be changed in place.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString()
        {
            return key + "=" + value;
        }
    }

    public static abstract class ListBaseIterator<K, V> extends SupportRemove<K, V> implements Iterator<Map.Entry<K, V>>
    {
        /**
         * Node at which iteration ends; current is the next node to return and is null once
         * iteration is finished.
         */
        public Node<K, V> last;

        public Node<K, V> current;

        public ListBaseIterator(Node<K, V> start, Node<K, V> expectedEnd)
        {
            this.last = expectedEnd;
            this.current = start;
        }

        public abstract Node<K, V> forwardNode(Node<K, V> node);

        public abstract Node<K, V> backwardNode(Node<K, V> node);

        @Override
        public void onRemove(Node<K, V> entry)
        {
            // Removing the only node left to visit, which is both the position and the end,
            // finishes iteration.
            if (last == entry && entry == current)
            {
                current = null;
                last = null;
            }

            if (last == entry)
            {
                // Pulls the end one step back toward the start so the iterator still stops on a
                // live node.
                last = backwardNode(last);
            }

            if (current == entry)
            {
                // Advancing uses the removed node's links, which are still intact during
                // notification; for example, with A,B,C ascending and current B, removing B makes
                // current C.
                current = advance();
            }
        }

        @Override
        public Map.Entry<K, V> next()
        {
            Node<K, V> result = current;
            current = advance();
            return result;
        }

        public final Node<K, V> advance()
        {
            // Stops once current reaches the end; a null end means nothing remains to visit.
            if (current == last || last == null)
            {
                return null;
            }
            return forwardNode(current);
        }

        @Override
        public boolean hasNext()
        {
            return current != null;
        }
    }

    public static class AscendingIterator<K, V> extends ListBaseIterator<K, V>
    {

        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd)
        {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> forwardNode(Node<K, V> node)
        {
            return node.next;
        }

        @Override
        public Node<K, V> backwardNode(Node<K, V> node)
        {
            return node.prev;
        }
    }

    public static class DescendingIterator<K, V> extends ListBaseIterator<K, V>
    {

        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd)
        {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> forwardNode(Node<K, V> node)
        {
            // Forward for this iterator is toward the head, so next and prev swap roles.
            return node.prev;
        }

        @Override
        public Node<K, V> backwardNode(Node<K, V> node)
        {
            return node.next;
        }
    }

    public class ListenerIterator extends SupportRemove<K, V> implements Iterator<Map.Entry<K, V>>
    {
        public Node<K, V> current;

        public boolean beforeStart = true;

        @Override
        public void onRemove(Node<K, V> entry)
        {
            if (entry == current)
            {
                // Steps back to the removed node's predecessor so the following next() lands on
                // its successor; for example, current B in A,B,C becomes A, and next() returns C.
                current = current.prev;

                // if no more backwards nodes, set "beforeStart = true" so we look ahead (using forward)
                if (current == null)
                {
                    beforeStart = true;
                }
            }
        }

        @Override
        public Map.Entry<K, V> next()
        {
            if (beforeStart)
            {
                beforeStart = false;
                current = head;
            } else
            {
                // Past the end this returns null instead of throwing.
                current = current != null ? current.next : null;
            }

            return current;
        }

        @Override
        public boolean hasNext()
        {
            if (beforeStart)
            {
                return head != null;
            }
            // Looks one step ahead of current, since next() moves before returning.
            return current != null && current.next != null;
        }
    }
}
