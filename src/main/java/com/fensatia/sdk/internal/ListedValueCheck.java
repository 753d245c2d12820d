/*
 * Implements a connection-context check that reads a list of values and sets the event's status to
 * 1 when the first value equals one of two expected strings, or to 0 otherwise. The lookup key and
 * the expected strings are built at run time by decodeString. It transforms a character array one
 * position at a time through three helper methods. Those helpers are loaded reflectively, named
 * through decodeName and cached by integer key in ReflectionCache.methodCache. Static fields set
 * once in the static initializer seed that arithmetic.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Map;

public final class ListedValueCheck implements ConnectionContextCheck
{
	/**
	 * Set by initNameTable; decodeName reads it at positions that grow from a computed start.
	 */
	private static byte[] nameTable = null;
	/**
	 * decodeString masks this with 0xb to get the seed it passes to decodeName.
	 */
	private static int nameSeed;
	private static int opaqueBase;
	/**
	 * Recomputed modulo 128 after each branch from opaqueBase, the only one of the pair that the
	 * arithmetic reads.
	 */
	private static int opaqueState;
	private static int branchBase;
	private static int branchState;
	/**
	 * These three keys are each XORed with the same long constant in decodeString and folded into
	 * every output character.
	 */
	private static char charKey;
	private static long longKey;
	private static int intKey;

	static {
		nameSeed = 0;
		initNameTable();
		opaqueBase = 0;
		opaqueState = 1;
		branchBase = 0;
		branchState = 1;
		charKey = '\u4006';
		longKey = -2081192412306190941L;
		intKey = 322981283;
	}

	// Decodes an obfuscated string; the per-character steps run through reflectively resolved helpers.
	private static void decodeString(final java.lang.String cipherText, final java.lang.String keyText, final int offset,
			final java.lang.String tableText, final char mask, final java.lang.Object[] out) {
		try {
			// With opaqueBase at 0 this is 113, which is odd, so the throw is skipped; the checks
			// at 91 and 19 below are odd for the same reason.
			int flow = opaqueBase + 113;
			opaqueState = flow % 128;
			if (flow % 2 == 0) {
				throw null;
			}
			char[] tableChars = (char[]) (tableText != null ? tableText.toCharArray() : tableText);
			java.lang.Object keyObject;
			if (keyText != null) {
				int keyFlow = opaqueBase + 91;
				opaqueState = keyFlow % 128;
				if (keyFlow % 2 == 0) {
					keyText.toCharArray();
					throw null;
				}
				keyObject = keyText.toCharArray();
			} else {
				keyObject = keyText;
			}
			char[] keyChars = (char[]) keyObject;
			java.lang.Object cipherObject;
			if (cipherText != null) {
				int cipherFlow = opaqueBase + 19;
				opaqueState = cipherFlow % 128;
				if (cipherFlow % 2 == 0) {
					cipherText.toCharArray();
					throw null;
				}
				cipherObject = cipherText.toCharArray();
			} else {
				cipherObject = cipherText;
			}
			char[] cipherChars = (char[]) cipherObject;
			CipherState state = new CipherState();
			int keyLength = keyChars.length;
			char[] key = new char[keyLength];
			int tableLength = tableChars.length;
			char[] table = new char[tableLength];
			java.lang.System.arraycopy(keyChars, 0, key, 0, keyLength);
			java.lang.System.arraycopy(tableChars, 0, table, 0, tableLength);
			// The key needs at least one character and the table at least three, otherwise these
			// lines throw ArrayIndexOutOfBoundsException.
			key[0] ^= mask;
			table[2] += (char) offset;
			int length = cipherChars.length;
			char[] plain = new char[length];
			// state.index drives the loop; the helpers receive state and supply the indexes and
			// state.value that each step uses.
			state.index = 0;
			while (state.index < length) {
				Throwable failure;
				step: {
					Map methodCache;
					int tableIndex;
					int keyIndex;
					try {
						java.lang.Object[] stateArgs = {state};
						methodCache = ReflectionCache.methodCache;
						// Each helper is looked up once and stored under a fixed integer key, so
						// later iterations and later calls skip class loading and getMethod.
						java.lang.Object tableMethod = methodCache.get(1262105079);
						if (tableMethod == null) {
							tableMethod = ((java.lang.Class) ReflectionCache.loadClass(3284
									- View.MeasureSpec.makeMeasureSpec(0, 0), KeyEvent.keyCodeFromString("") + 51,
									(char) (android.os.Process.myPid() >> 22))).getMethod("", java.lang.Object.class);
							methodCache.put(1262105079, tableMethod);
						}
						tableIndex = (Integer) ((java.lang.reflect.Method) tableMethod).invoke(null, stateArgs);
						java.lang.Object[] keyArgs = {state};
						java.lang.Object keyMethod = methodCache.get(1974684279);
						if (keyMethod == null) {
							int classOffset = android.os.Process.getGidForName("") + 2301;
							float minVolume = AudioTrack.getMinVolume();
							java.lang.Class owner = (java.lang.Class) ReflectionCache.loadClass(classOffset,
									46 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
									(char) (31187 - Color.green(0)));
							byte seed = (byte) (nameSeed & 0xb);
							byte start = (byte) (seed - 3);
							java.lang.Object[] name = new java.lang.Object[1];
							decodeName(seed, start, (byte) (start + 1), name);
							keyMethod = owner.getMethod((java.lang.String) name[0], java.lang.Object.class);
							methodCache.put(1974684279, keyMethod);
						}
						keyIndex = (Integer) ((java.lang.reflect.Method) keyMethod).invoke(null, keyArgs);
					} catch (Throwable caught) {
						failure = caught;
						break step;
					}
					// Only the first four key characters feed this product, so the key must hold
					// at least four.
					int keyProduct = key[state.index % 4] * 32718;
					char tableChar = table[tableIndex];
					try {
						java.lang.Object[] mixArgs = new java.lang.Object[3];
						mixArgs[2] = (int) tableChar;
						mixArgs[1] = keyProduct;
						mixArgs[0] = state;
						java.lang.Object mixMethod = methodCache.get(-390728402);
						if (mixMethod == null) {
							java.lang.Class owner = (java.lang.Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0,
									0) + 3249, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35,
									(char) ((ViewConfiguration.getScrollBarSize() >> 8) + 59490));
							byte seed = (byte) 1;
							byte start = (byte) -seed;
							java.lang.Object[] name = new java.lang.Object[1];
							decodeName(seed, start, (byte) (start + 1), name);
							java.lang.String methodName = (java.lang.String) name[0];
							java.lang.Class[] parameterTypes = new java.lang.Class[3];
							parameterTypes[0] = java.lang.Object.class;
							parameterTypes[2] = parameterTypes[1] = int.class;
							mixMethod = owner.getMethod(methodName, parameterTypes);
							methodCache.put(-390728402, mixMethod);
						}
						((java.lang.reflect.Method) mixMethod).invoke(null, mixArgs);
					} catch (Throwable caught) {
						failure = caught;
						break step;
					}
					// keyIndex comes from a helper and must be a valid index into both key and
					// table.
					int swapProduct = key[keyIndex] * 32718;
					char swapChar = table[tableIndex];
					char charValue;
					try {
						java.lang.Object[] swapArgs = new java.lang.Object[2];
						swapArgs[1] = (int) swapChar;
						swapArgs[0] = swapProduct;
						java.lang.Object swapMethod = methodCache.get(-59303568);
						if (swapMethod == null) {
							int classOffset = 2228 - View.MeasureSpec.getSize(0);
							int classLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34;
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							java.lang.Class owner = (java.lang.Class) ReflectionCache.loadClass(classOffset, classLength,
									(char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
									- 1));
							byte seed = (byte) 0;
							byte start = (byte) (seed - 1);
							java.lang.Object[] name = new java.lang.Object[1];
							decodeName(seed, start, (byte) (start + 1), name);
							java.lang.String methodName = (java.lang.String) name[0];
							java.lang.Class[] parameterTypes = new java.lang.Class[2];
							parameterTypes[1] = parameterTypes[0] = int.class;
							swapMethod = owner.getMethod(methodName, parameterTypes);
							methodCache.put(-59303568, swapMethod);
						}
						charValue = (Character) ((java.lang.reflect.Method) swapMethod).invoke(null, swapArgs);
					} catch (Throwable caught) {
						failure = caught;
						break step;
					}
					// The helper's result replaces a table slot, and state.value replaces the
					// matching key slot, so each step changes the input to the next.
					table[keyIndex] = charValue;
					char stateChar = key[keyIndex] = state.value;
					int index = state.index;
					// The output character is state.value XOR the cipher character XOR the three
					// folded keys, cut to 16 bits.
					plain[index] = (char) (int) (stateChar ^ cipherChars[index]
							^ (longKey ^ 0xe31e1e8713404da3L)
							^ (int) (intKey ^ 0xe31e1e8713404da3L) ^ (char) (int) (charKey ^ 0xe31e1e8713404da3L));
					state.index = index + 1;
					opaqueState = (opaqueBase + 115) % 128;
					continue;
				}
				// Reflective calls wrap a helper's exception in InvocationTargetException;
				// throwing the cause lets the helper's own exception propagate.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			out[0] = new java.lang.String(plain);
		} catch (Throwable undeclared) {
			// Rethrows checked throwables from the reflective calls without the method declaring
			// them.
			throw sneakyThrow(undeclared);
		}
	}

	// Builds a reflective method name from the name table.
	private static void decodeName(final short seed, final byte start, final int count, final java.lang.Object[] out) {
		// Produces count*3+1 bytes; each byte after the first adds the next table entry to the
		// running value.
		int position = start + 4;
		int current = 110 - seed;
		byte[] table = nameTable;
		int length = count * 3 + 1;
		byte[] bytes = new byte[length];
		int written;
		// With a null table only the first byte can be written, because any later byte reads
		// table[position].
		if (table == null) {
			current += position;
			written = 0;
		} else {
			written = 0;
		}
		while (true) {
			position++;
			int next = written + 1;
			bytes[written] = (byte) current;
			if (next == length) {
				// This legacy constructor sets each char's high byte to 0, so each output char is
				// its byte read as unsigned 0 to 255.
				out[0] = new java.lang.String(bytes, 0);
				return;
			}
			current = table[position] + current;
			written = next;
		}
	}

	/**
	 * Public and resettable, so calling it again restores the inputs decodeName depends on.
	 */
	public static void initNameTable() {
		nameTable = new byte[]{};
		nameSeed = 38;
	}

	@Override
	public final void check(final ConnectionContextEvent connectionContextEvent) {
		// Builds the lookup key from helper-derived offset and mask values, then reads the
		// matching values through ValueReader.
		final int offset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
		final char mask = (char) KeyEvent.normalizeMetaState(0);
		final java.lang.String[] array = new java.lang.String[1];
		final java.lang.Object[] decoded = new java.lang.Object[1];
		decodeString("", "", offset, "\0\0\0\0", mask, decoded);
		array[0] = ((java.lang.String) decoded[0]).intern();
		final ArrayList<java.lang.String> values = ValueReader.read(array);
		java.lang.String s;
		// An empty list becomes the empty string, which matches neither case, so the status ends
		// at 0.
		if (values.isEmpty()) {
			branchState = (branchBase + 71) % 128;
			s = "";
		}
		else {
			s = values.get(0);
		}
		byte b = -1;
		// The hash only narrows the candidates, and equals against the decoded string confirms the
		// match, so a hash collision cannot pass.
		switch (s.hashCode()) {
			case 1475846847: {
				final int firstOffset = TextUtils.lastIndexOf("", '0') + 1;
				final char c = (char)(android.os.Process.getThreadPriority(0) + 20 >> 6);
				final java.lang.Object[] firstDecoded = new java.lang.Object[1];
				decodeString("", "", firstOffset, "\0\0\0\0", c, firstDecoded);
				if (s.equals(((java.lang.String)firstDecoded[0]).intern())) {
					branchState = (branchBase + 93) % 128;
					b = 0;
				}
				break;
			}
			case 335584924: {
				final int red = Color.red(0);
				final char c2 = (char)(android.text.AndroidCharacter.getMirror('0') - 48);
				final java.lang.Object[] secondDecoded = new java.lang.Object[1];
				decodeString("", "", red, "\0\0\0\0", c2, secondDecoded);
				if (s.equals(((java.lang.String)secondDecoded[0]).intern())) {
					branchState = (branchBase + 119) % 128;
					b = 1;
				}
				break;
			}
		}
		// b stays -1 unless one of the equals checks above succeeded.
		switch (b) {
			case 0:
			case 1: {
				break;
			}
			default: {
				connectionContextEvent.setStatus(0);
				return;
			}
		}
		connectionContextEvent.setStatus(1);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
