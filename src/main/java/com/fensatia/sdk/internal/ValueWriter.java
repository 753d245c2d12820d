/*
 * Serializes values into a DataOutputStream with a one-byte type tag per value: 1 boolean, 2 byte,
 * 3 char, 4 double, 5 float, 6 int, 7 long, 8 short, 9 ByteValue, 10 ShortValue, 11 String, 12
 * Vector, and 13 plus an element tag for arrays. writeObject picks the encoding by runtime type
 * and recurses through writeVectorElements for nested Vectors. The typed array helpers write a
 * 16-bit count followed by untagged elements. Public methods such as writeTaggedVector and
 * writeByteArray write one value or header directly, and bytes reach the wrapped stream in call
 * order.
 */
package com.fensatia.sdk.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

public final class ValueWriter extends DataOutputStream implements WireOutput {

	/**
	 * Every length check reuses this one exception, so all of those throws share one object and
	 * one stack trace.
	 */
	private static final UnsupportedEncodingException SIZE_EXCEEDED = 
		new UnsupportedEncodingException("Size exceed 2 bytes.");
	
	public ValueWriter(OutputStream out) {
		super(out);
	}
	
	private void writeShortArray(short[] aShort) throws IOException {
		int size = aShort.length;
		// Short.MAX_VALUE*2+1 is 65535, the largest count writeShort can carry as an unsigned
		// 16-bit value. A 65536-element array throws before its count is written, but the tag
		// bytes the caller wrote are already out.
		if (size > Short.MAX_VALUE*2+1) {
			throw(SIZE_EXCEEDED);
		}
		// writeShort keeps only the low 16 bits, so the reader must treat the count as unsigned:
		// 40000 goes out as 0x9C40.
		super.writeShort(size);
		for (int i = 0; i < size; i++) {
			super.writeShort(aShort[i]);
		}
	}
	
	private void writeDoubleArray(double[] aDouble) throws IOException {
		int size = aDouble.length;
		if (size > Short.MAX_VALUE*2+1) {
			throw(SIZE_EXCEEDED);
		}
		super.writeShort(size);
		for (int i = 0; i < size; i++) {
			super.writeDouble(aDouble[i]);
		}
	}
	
	private void writeBooleanArray(boolean[] aBoolean) throws IOException {
		int size = aBoolean.length;
		if (size > Short.MAX_VALUE*2+1) {
			throw(SIZE_EXCEEDED);
		}
		super.writeShort(size);
		for (int i = 0; i < size; i++) {
			super.writeBoolean(aBoolean[i]);
		}
	}
	
	private void writeCharArray(char[] aChar) throws IOException {
		int size = aChar.length;
		if (size > Short.MAX_VALUE*2+1) {
			throw(SIZE_EXCEEDED);
		}
		super.writeShort(size);
		for (int i = 0; i < size; i++) {
			super.writeChar(aChar[i]);
		}
	}
	
	private void writeFloatArray(float[] aFloat) throws IOException {
		int size = aFloat.length;
		if (size > Short.MAX_VALUE*2+1) {
			throw(SIZE_EXCEEDED);
		}
		super.writeShort(size);
		for (int i = 0; i < size; i++) {
			super.writeFloat(aFloat[i]);
		}
	}
	
	private void writeLongArray(long[] aLong) throws IOException {
		int size = aLong.length;
		if (size > Short.MAX_VALUE*2+1) {
			throw(SIZE_EXCEEDED);
		}
		super.writeShort(size);
		for (int i = 0; i < size; i++) {
			super.writeLong(aLong[i]);
		}
	}
	
	private void writeIntArray(int[] anInt) throws IOException {
		int size = anInt.length;
		if (size > Short.MAX_VALUE*2+1) {
			throw(SIZE_EXCEEDED);
		}
		super.writeShort(size);
		for (int i = 0; i < size; i++) {
			super.writeInt(anInt[i]);
		}
	}
	
	private void writeConnectArray(ByteValue[] aSDKState) throws IOException {
		int size = aSDKState.length;
		if (size > Short.MAX_VALUE*2+1) {
			throw(SIZE_EXCEEDED);
		}
		super.writeShort(size);
		for (int i = 0; i < size; i++) {
			super.writeByte(aSDKState[i].value);
		}
	}
	
	private void writeListenerArray(ShortValue[] aListener) throws IOException {
		int size = aListener.length;
		if (size > Short.MAX_VALUE*2+1) {
			throw(SIZE_EXCEEDED);
		}
		super.writeShort(size);
		for (int i = 0; i < size; i++) {
			super.writeShort(aListener[i].value);
		}
	}
	
	private void writeStringArray(java.lang.String[] aString) throws IOException {
		int size = aString.length;
		if (size > Short.MAX_VALUE*2+1) {
			throw(SIZE_EXCEEDED);
		}
		super.writeShort(size);
		for (int i = 0; i < size; i++) {
			// writeUTF adds its own 2-byte length and throws UTFDataFormatException when a
			// string's modified UTF-8 form exceeds 65535 bytes. A null element throws
			// NullPointerException after the earlier elements are written.
			super.writeUTF(aString[i]);
		}
	}
	
	private void writeVectorArray(Vector[] aVector) throws IOException {
		// Tags 13 and 12 are written before the length check, so a rejected array still leaves
		// those two bytes on the stream.
		super.writeByte(13);
		super.writeByte(12);
		int size = aVector.length;
		if (size > Short.MAX_VALUE*2+1) {
			throw(SIZE_EXCEEDED);
		}
		super.writeShort(size);
		for (int i = 0; i < size; i++) {
			Vector vec = aVector[i];
			// A null Vector stops the write partway; the count and the earlier vectors are already
			// written.
			if (vec == null) {
				throw new NullPointerException("Item at index "+i+" is null.");
			} else {
				// Each element vector is written as a count plus tagged elements, without its own
				// tag 12, because the header already gives the element type.
				writeVectorElements(vec, 0);
			}
		}
	}
	
	// Writes the element count after the offset, then each element with its type tag; null writes a count of 0.
	private void writeVectorElements(Vector vec, int offset) throws IOException {
		// The offset lets writeTaggedVector skip its header element: a 3-element vector with
		// offset 1 writes a count of 2, then elements 1 and 2.
		if (vec != null) {
			int size = vec.size()-offset;
			if (size > Short.MAX_VALUE*2+1) {
				throw(SIZE_EXCEEDED);
			} else {
				super.writeShort(size);
				for (int i = offset; i < offset+size; i++) {
					// Each element goes through writeObject, so nested Vectors recurse and a null
					// element throws NullPointerException.
					writeObject(vec.elementAt(i));
				}
			}
		} else {
			super.writeShort(0);
		}
	}
	
	/**
	 * Writes the low 16 bits with no tag; writeShortValue does the same.
	 */
	public final void writeShortNumber(int anInt) throws IOException {
		super.writeShort(anInt);
	}
	
	public final void writeShortValue(int anInt) throws IOException {
		super.writeShort(anInt);
	}
	
	/**
	 * Tag 9 plus one byte, the same bytes writeObject writes for a ByteValue. writeTaggedListener
	 * likewise matches the ShortValue case, with tag 10.
	 */
	public final void writeTaggedConnect(int anInt) throws IOException {
		super.writeByte(9);
		super.writeByte(anInt);
	}
	
	public final void writeTaggedListener(int anInt) throws IOException {
		super.writeByte(10);
		super.writeShort(anInt);
	}
	
	public final void writeTaggedInt(int anInt) throws IOException {
		super.writeByte(6);
		super.writeInt(anInt);
	}
	
	public final void writeTaggedString(java.lang.String aString) throws IOException {
		super.writeByte(11);
		super.writeUTF(aString);
	}
	
	/**
	 * Writes the same bytes as the byte[] branch of writeObject: tags 13 and 2, a 16-bit count,
	 * then the raw bytes.
	 */
	public final void writeByteArray(byte[] aByte) throws IOException {
		super.writeByte(13);
		super.writeByte(2);
		int size = aByte.length;
		if (size > Short.MAX_VALUE*2+1) {
			throw(SIZE_EXCEEDED);
		}
		super.writeShort(size);
		// An empty array writes only the two tags and a zero count.
		if (size > 0) {
			super.write(aByte);
		}
	}
	
	// The first element is an Integer header written as a short; the remaining elements follow as a counted list.
	public final void writeTaggedVector(Vector v) throws IOException {
		// Example: a Vector holding 13568 and a String writes the short 13568, the count 1, tag
		// 11, then the UTF string. A non-Integer first element throws ClassCastException, and an
		// empty Vector throws ArrayIndexOutOfBoundsException.
		super.writeShort(((Integer)v.elementAt(0)).intValue());
		writeVectorElements(v, 1);
	}
	
	// Each value is preceded by a one-byte type tag; arrays use tag 13 followed by the element type tag.
	private void writeObject(java.lang.Object obj) throws IOException {
		// Null has no tag, so it is rejected before any byte is written.
		if (obj == null) {
			throw new NullPointerException("Object is null, cannot determine type.");
		}
		
		if (obj instanceof Boolean) {
			boolean anObject = ((Boolean)obj).booleanValue();
			super.writeByte(1);
			super.writeBoolean(anObject);
		} else if (obj instanceof ByteValue) {
			ByteValue anObject = (ByteValue)obj;
			super.writeByte(9);
			super.writeByte(anObject.value);
		} else if (obj instanceof Byte) {
			byte anObject = ((Byte)obj).byteValue();
			super.writeByte(2);
			super.writeByte(anObject);
		} else if (obj instanceof Character) {
			char anObject = ((Character)obj).charValue();
			super.writeByte(3);
			super.writeChar(anObject);
		} else if (obj instanceof Double) {
			double anObject = ((Double)obj).doubleValue();
			super.writeByte(4);
			super.writeDouble(anObject);
		} else if (obj instanceof java.lang.Float) {
			float anObject = ((java.lang.Float)obj).floatValue();
			super.writeByte(5);
			super.writeFloat(anObject);
		} else if (obj instanceof Integer) {
			int anObject = ((Integer)obj).intValue();
			super.writeByte(6);
			super.writeInt(anObject);
		} else if (obj instanceof Long) {
			long anObject = ((Long)obj).longValue();
			super.writeByte(7);
			super.writeLong(anObject);
		} else if (obj instanceof ShortValue) {
			ShortValue anObject = (ShortValue)obj;
			super.writeByte(10);
			super.writeShort(anObject.value);
		} else if (obj instanceof Short) {
			short anObject = ((Short)obj).shortValue();
			super.writeByte(8);
			super.writeShort(anObject);
		} else if (obj instanceof java.lang.String) {
			java.lang.String anObject = (java.lang.String)obj;
			super.writeByte(11);
			super.writeUTF(anObject);
		} else if (obj instanceof Vector) {
			Vector anObject = (Vector)obj;
			// A nested Vector is tag 12 followed by a count and tagged elements, the same layout
			// writeVectorElements uses everywhere.
			super.writeByte(12);
			writeVectorElements(anObject, 0);
		} else if (obj instanceof boolean[]) {
			boolean[] anObject = (boolean[])obj;
			super.writeByte(13);
			super.writeByte(1);
			writeBooleanArray(anObject);
		} else if (obj instanceof byte[]) {
			byte[] anObject = (byte[])obj;
			super.writeByte(13);
			super.writeByte(2);
			int size = anObject.length;
			if (size > Short.MAX_VALUE*2+1) {
				throw(SIZE_EXCEEDED);
			}
			super.writeShort(size);
			if (size > 0) {
				super.write(anObject);
			}
		} else if (obj instanceof char[]) {
			char[] anObject = (char[])obj;
			super.writeByte(13);
			super.writeByte(3);
			writeCharArray(anObject);
		} else if (obj instanceof double[]) {
			double[] anObject = (double[])obj;
			super.writeByte(13);
			super.writeByte(4);
			writeDoubleArray(anObject);
		} else if (obj instanceof float[]) {
			float[] anObject = (float[])obj;
			super.writeByte(13);
			super.writeByte(5);
			writeFloatArray(anObject);
		} else if (obj instanceof int[]) {
			int[] anObject = (int[])obj;
			super.writeByte(13);
			super.writeByte(6);
			writeIntArray(anObject);
		} else if (obj instanceof long[]) {
			long[] anObject = (long[])obj;
			super.writeByte(13);
			super.writeByte(7);
			writeLongArray(anObject);
		} else if (obj instanceof short[]) {
			short[] anObject = (short[])obj;
			super.writeByte(13);
			super.writeByte(8);
			writeShortArray(anObject);
		} else if (obj instanceof ByteValue[]) {
			ByteValue[] anObject = (ByteValue[])obj;
			super.writeByte(13);
			super.writeByte(9);
			writeConnectArray(anObject);
		} else if (obj instanceof ShortValue[]) {
			ShortValue[] anObject = (ShortValue[])obj;
			super.writeByte(13);
			super.writeByte(10);
			writeListenerArray(anObject);
		} else if (obj instanceof java.lang.String[]) {
			java.lang.String[] anObject = (java.lang.String[])obj;
			super.writeByte(13);
			super.writeByte(11);
			writeStringArray(anObject);
		} else if (obj instanceof Vector[]) {
			Vector[] anObject = (Vector[])obj;
			// Vector[] writes its own tags 13 and 12 inside writeVectorArray, unlike the other
			// array branches.
			writeVectorArray(anObject);
		} else {
			// Any other type, including arrays of boxed numbers, is rejected with IOException.
			throw new IOException("Unsupported type.");
		}
	}
}
