/*
 * Builds one shared Registry when the class loads. It maps the numeric codes 1 to 9 to element
 * classes, from integers and byte arrays to sequences and time values.
 */
package com.fensatia.sdk.internal;

public final class ElementRegistry
{
    protected static final Registry registry;
    
    static {
        // Registration runs once in the static initializer, so the mapping is complete before any
        // code can read the protected registry field.
        registry = new Registry();
        ElementRegistry.registry.register(1, IntegerType.class);
        ElementRegistry.registry.register(2, EncodedBytes.class);
        ElementRegistry.registry.register(3, BooleanType.class);
        ElementRegistry.registry.register(4, StringType.class);
        ElementRegistry.registry.register(5, OctetStringType.class);
        ElementRegistry.registry.register(6, NullType.class);
        ElementRegistry.registry.register(7, ObjectIdentifierType.class);
        ElementRegistry.registry.register(8, SequenceType.class);
        ElementRegistry.registry.register(9, TimeType.class);
    }
}
