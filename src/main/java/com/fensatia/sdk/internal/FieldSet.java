/*
 * Stores message field values keyed by field descriptors, checking that each value's Java type
 * matches the descriptor's field type. Values go into a FieldMap through setField, which checks a
 * single value directly. For a repeated field it checks every element and stores a fresh ArrayList
 * copy of the list. hasLazyField records whether a LazyField was stored directly, and clone
 * carries the flag over. IMMUTABLE_EMPTY is a shared empty set frozen when it is built.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class FieldSet<FieldDescriptorType extends FieldSet.FieldDescriptor<FieldDescriptorType>> {
    private static final FieldSet IMMUTABLE_EMPTY = new FieldSet((byte) 0);
    final FieldMap<FieldDescriptorType, java.lang.Object> fields;
    private boolean isImmutable;
    boolean hasLazyField = false;

    private static void checkType(WireFormat.FieldType fieldType, java.lang.Object obj) {
        boolean isValidValueForType;
        // This call makes a null value throw NullPointerException before the type switch.
        obj.getClass();
        switch (fieldType.javaType) {
            case INT:
                isValidValueForType = obj instanceof Integer;
                break;
            case LONG:
                isValidValueForType = obj instanceof Long;
                break;
            case FLOAT:
                isValidValueForType = obj instanceof java.lang.Float;
                break;
            case DOUBLE:
                isValidValueForType = obj instanceof Double;
                break;
            case BOOLEAN:
                isValidValueForType = obj instanceof Boolean;
                break;
            case STRING:
                isValidValueForType = obj instanceof java.lang.String;
                break;
            case BYTE_STRING:
                // Byte strings may arrive either as a ByteString or as a raw byte[].
                isValidValueForType = (obj instanceof ByteString) || (obj instanceof byte[]);
                break;
            case ENUM:
                // Enum values may be an Integer number or an EnumLite constant.
                isValidValueForType = (obj instanceof Integer) || (obj instanceof Internal.EnumLite);
                break;
            case MESSAGE:
                isValidValueForType = (obj instanceof MessageLite) || (obj instanceof LazyField);
                break;
            default:
                // Any other Java type has no valid values, so setting a field of that type always
                // throws.
                isValidValueForType = false;
                break;
        }
        if (!isValidValueForType) {
            throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
        }
    }

    public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
        WireFormat.FieldType getFieldType();

        boolean isRepeated();
    }

    private FieldSet() {
        this.fields = new FieldMapImpl(16);
    }

    private FieldSet(byte b) {
        this.fields = new FieldMapImpl(0);
        // isImmutable is still false here, so this branch is never taken and the map is always
        // frozen.
        if (this.isImmutable) {
            return;
        }
        this.fields.makeImmutable();
        this.isImmutable = true;
    }

    public static <T extends FieldDescriptor<T>> FieldSet<T> newFieldSet() {
        return new FieldSet<>();
    }

    @Override
    public final java.lang.Object clone() throws CloneNotSupportedException {
        // Entries are re-added through setField, so every value is checked again and repeated
        // lists are copied into new ArrayLists, while the element objects stay shared with the
        // source.
        FieldSet fieldSet = new FieldSet();
        for (int i = 0; i < this.fields.list.size(); i++) {
            Map.Entry entry = this.fields.list.get(i);
            fieldSet.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        FieldMap<FieldDescriptorType, java.lang.Object> map = this.fields;
        // FieldMap keeps entries both in its list and in an overflow map, so both must be walked
        // to copy every field.
        for (Map.Entry entry2 : map.overflowEntries.isEmpty() ? FieldMap.EmptySet.iterable()
                : map.overflowEntries.entrySet()) {
            fieldSet.setField((FieldDescriptor) entry2.getKey(), entry2.getValue());
        }
        // The flag is copied as it stands, even if no copied value is a LazyField.
        fieldSet.hasLazyField = this.hasLazyField;
        return fieldSet;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldSet)) {
            return false;
        }
        // Equality and hashCode look only at the stored fields; hasLazyField and immutability are
        // ignored.
        return this.fields.equals(((FieldSet) o).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    private void setField(FieldDescriptorType fielddescriptortype, java.lang.Object obj) {
        if (!fielddescriptortype.isRepeated()) {
            checkType(fielddescriptortype.getFieldType(), obj);
        } else {
            // A repeated field must be given a List; copying it means later changes to the
            // caller's list do not reach this set.
            if (!(obj instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((List) obj);
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                java.lang.Object obj2 = arrayList.get(i);
                i++;
                checkType(fielddescriptortype.getFieldType(), obj2);
            }
            obj = arrayList;
        }
        // For repeated fields obj is now the ArrayList, so only a LazyField set directly on a
        // single field raises the flag.
        if (obj instanceof LazyField) {
            this.hasLazyField = true;
        }
        this.fields.put(fielddescriptortype, obj);
    }
}
