package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import android.graphics.drawable.Drawable;

/**
 * Builds a set of paths from decoded prefixes and suffixes and reports 1 to the event when one of them exists.
 */
public final class StringDecoder implements EnvironmentCheck {
	private static byte[] nameBytes = null;
	private static int nameSeed = 0;
	private static int flowSeed;
	private static int flowState;
	private static int checkSeed;
	private static int checkState;
	private static char[] alphabet;
	private static char alphabetWidth;
	private static int shiftKey;

	static {
		init();
		flowSeed = 0;
		flowState = 1;
		checkSeed = 0;
		checkState = 1;
		alphabet = new char[] {};
		alphabetWidth = '\ue543';
		shiftKey = -400582681;
	}

	// Decodes character pairs through a lookup table, then XORs every character.
	private static void decodePairs(String input, byte shift, int length, Object[] result) {
		try {
			Object source;
			if (input != null) {
				source = input.toCharArray();
				flowState = (flowSeed + 71) % 128;
			} else {
				source = input;
			}
			char[] chars = (char[]) source;
			CharPairState state = new CharPairState();
			char[] table = alphabet;
			Throwable failure;
			decode: {
				if (table != null) {
					int step = flowSeed + 95;
					flowState = step % 128;
					int tableLength;
					char[] decodedTable;
					int position;
					if (step % 2 == 0) {
						tableLength = table.length;
						decodedTable = new char[tableLength];
						position = 1;
					} else {
						tableLength = table.length;
						decodedTable = new char[tableLength];
						position = 0;
					}
					while (position < tableLength) {
						int branch = flowSeed + 75;
						flowState = branch % 128;
						if (branch % 2 == 0) {
							char entry = table[position];
							char decoded;
							try {
								Object[] args = {(int) entry};
								Map methods = ReflectionCache.methods;
								Object method = methods.get(1333174315);
								if (method == null) {
									Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1967,
											43 - (ViewConfiguration.getLongPressTimeout() >> 16),
											(char) ExpandableListView.getPackedPositionGroup(0L));
									byte seedByte = nameBytes[0];
									byte seed = (byte) seedByte;
									Object[] name = new Object[1];
									decodeBytes(seed, (byte) (seed + 3), (byte) seedByte, name);
									method = type.getMethod((String) name[0], int.class);
									methods.put(1333174315, method);
								}
								decoded = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							decodedTable[position] = decoded;
							position /= 0;
						} else {
							char entry = table[position];
							char decoded;
							try {
								Object[] args = {(int) entry};
								Map methods = ReflectionCache.methods;
								Object method = methods.get(1333174315);
								if (method == null) {
									int classId = 1965 - TextUtils.indexOf("", '0', 0);
									long uptimeMillis = android.os.SystemClock.uptimeMillis();
									Class type = (Class) ReflectionCache.loadClass(classId,
											44 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
											(char) ExpandableListView.getPackedPositionType(0L));
									byte seedByte = nameBytes[0];
									byte seed = (byte) seedByte;
									Object[] name = new Object[1];
									decodeBytes(seed, (byte) (seed + 3), (byte) seedByte, name);
									method = type.getMethod((String) name[0], int.class);
									methods.put(1333174315, method);
								}
								decoded = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							decodedTable[position] = decoded;
							position++;
						}
						flowState = (flowSeed + 89) % 128;
					}
					table = decodedTable;
				}
				char width = alphabetWidth;
				char columns;
				try {
					Object[] args = {(int) width};
					Map methods = ReflectionCache.methods;
					Object method = methods.get(1333174315);
					if (method == null) {
						Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1966,
								Color.green(0) + 43, (char) (-1 - MotionEvent.axisFromString("")));
						byte seedByte = nameBytes[0];
						byte seed = (byte) seedByte;
						Object[] name = new Object[1];
						decodeBytes(seed, (byte) (seed + 3), (byte) seedByte, name);
						method = type.getMethod((String) name[0], int.class);
						methods.put(1333174315, method);
					}
					columns = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				char[] output = new char[length];
				int pairLength;
				if (length % 2 != 0) {
					pairLength = length - 1;
					output[pairLength] = (char) (chars[pairLength] - shift);
				} else {
					pairLength = length;
				}
				if (pairLength > 1) {
					state.index = 0;
					while (true) {
						int index = state.index;
						if (index >= pairLength) {
							break;
						}
						char first = chars[index];
						state.firstChar = first;
						char second = chars[index + 1];
						state.secondChar = second;
						if (first == second) {
							output[index] = (char) (first - shift);
							index++;
							output[index] = (char) (second - shift);
						} else {
							Map methods;
							int column;
							try {
								Object[] args = new Object[13];
								args[12] = state;
								args[11] = (int) columns;
								args[10] = state;
								args[9] = state;
								args[8] = (int) columns;
								args[7] = state;
								args[6] = state;
								args[5] = (int) columns;
								args[4] = state;
								args[3] = state;
								args[2] = (int) columns;
								args[1] = state;
								args[0] = state;
								methods = ReflectionCache.methods;
								Object method = methods.get(-1911925958);
								if (method == null) {
									int classId = 1932 - Gravity.getAbsoluteGravity(0, 0);
									long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
									double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									Class type = (Class) ReflectionCache.loadClass(classId,
											33 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
											(char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
									byte seedByte = (byte) nameBytes[0];
									byte seed = (byte) seedByte;
									Object[] name = new Object[1];
									decodeBytes(seedByte, seed, (byte) seed, name);
									String methodName = (String) name[0];
									Class[] parameterTypes = new Class[13];
									parameterTypes[0] = Object.class;
									parameterTypes[1] = Object.class;
									Class<Integer> intType = int.class;
									parameterTypes[2] = intType;
									parameterTypes[3] = Object.class;
									parameterTypes[4] = Object.class;
									parameterTypes[5] = intType;
									parameterTypes[6] = Object.class;
									parameterTypes[7] = Object.class;
									parameterTypes[8] = intType;
									parameterTypes[9] = Object.class;
									parameterTypes[10] = Object.class;
									parameterTypes[11] = intType;
									parameterTypes[12] = Object.class;
									method = type.getMethod(methodName, parameterTypes);
									methods.put(-1911925958, method);
								}
								column = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							int secondColumn = state.secondColumn;
							if (column == secondColumn) {
								int firstIndex;
								try {
									Object[] args = new Object[11];
									args[10] = state;
									args[9] = (int) columns;
									args[8] = state;
									args[7] = (int) columns;
									args[6] = (int) columns;
									args[5] = state;
									args[4] = state;
									args[3] = (int) columns;
									args[2] = (int) columns;
									args[1] = state;
									args[0] = state;
									Object method = methods.get(1469627865);
									if (method == null) {
										int classId = TextUtils.getOffsetAfter("", 0) + 129;
										int nameLength = TextUtils.indexOf("", '0', 0) + 47;
										double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
										Class type = (Class) ReflectionCache.loadClass(classId, nameLength,
												(char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
										Class[] parameterTypes = new Class[11];
										parameterTypes[0] = Object.class;
										parameterTypes[1] = Object.class;
										Class<Integer> intType = int.class;
										parameterTypes[2] = intType;
										parameterTypes[3] = intType;
										parameterTypes[4] = Object.class;
										parameterTypes[5] = Object.class;
										parameterTypes[6] = intType;
										parameterTypes[7] = intType;
										parameterTypes[8] = Object.class;
										parameterTypes[9] = intType;
										parameterTypes[10] = Object.class;
										method = type.getMethod("", parameterTypes);
										methods.put(1469627865, method);
									}
									firstIndex = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									failure = e;
									break decode;
								}
								int secondIndex = state.secondRow * columns + state.secondColumn;
								int at = state.index;
								output[at] = table[firstIndex];
								output[at + 1] = table[secondIndex];
							} else {
								int firstRow = state.firstRow;
								int secondRow = state.secondRow;
								if (firstRow == secondRow) {
									int firstColumn = state.firstColumn = (state.firstColumn + columns - 1) % columns;
									int shiftedColumn = state.secondColumn = (secondColumn + columns - 1)
											% columns;
									int at = state.index;
									output[at] = table[firstRow * columns + firstColumn];
									output[at + 1] = table[secondRow * columns + shiftedColumn];
								} else {
									int secondIndex = secondRow * columns + state.firstColumn;
									int at = state.index;
									output[at] = table[firstRow * columns + secondColumn];
									output[at + 1] = table[secondIndex];
									flowState = (flowSeed + 79) % 128;
								}
							}
						}
						state.index += 2;
					}
				}
				for (int i = 0; i < length; i++) {
					output[i] ^= 0x359a;
				}
				result[0] = new String(output);
				return;
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Shifts and transforms each character, then optionally rotates and reverses the result.
	private static void decodeAndInvoke(int rotation, String input, int offset, boolean reverse, int length, Object[] result) {
		try {
			Object source;
			if (input != null) {
				source = input.toCharArray();
				flowSeed = (flowState + 109) % 128;
			} else {
				source = input;
			}
			char[] chars = (char[]) source;
			ShiftState state = new ShiftState();
			char[] output = new char[length];
			state.index = 0;
			Throwable failure;
			decode: while (true) {
				int index = state.index;
				if (index >= length) {
					if (rotation > 0) {
						flowState = (flowSeed + 39) % 128;
						state.rotation = rotation;
						char[] copy = new char[length];
						System.arraycopy(output, 0, copy, 0, length);
						int tailLength = state.rotation;
						System.arraycopy(copy, 0, output, length - tailLength, tailLength);
						int headStart = state.rotation;
						System.arraycopy(copy, headStart, output, 0, length - headStart);
					}
					if (reverse) {
						char[] reversed = new char[length];
						state.index = 0;
						while (true) {
							int position = state.index;
							if (position >= length) {
								output = reversed;
								break;
							}
							int branch = flowSeed + 29;
							flowState = branch % 128;
							if (branch % 2 == 0) {
								reversed[position] = output[length + position];
								try {
									Object[] args = new Object[2];
									args[1] = state;
									args[0] = state;
									Map methods = ReflectionCache.methods;
									Object method = methods.get(-347469808);
									if (method == null) {
										Class type = (Class) ReflectionCache.loadClass(2996
												- (ViewConfiguration.getKeyRepeatTimeout() >> 16),
												TextUtils.getOffsetAfter("", 0) + 33, (char) (Color.green(0) + 33573));
										byte seedByte = nameBytes[0];
										byte seed = (byte) seedByte;
										Object[] name = new Object[1];
										decodeBytes(seed, (byte) (seed | 0x11), (byte) seedByte, name);
										method = type.getMethod((String) name[0], Object.class, Object.class);
										methods.put(-347469808, method);
									}
									((Method) method).invoke(null, args);
								} catch (Throwable e) {
									failure = e;
									break decode;
								}
							} else {
								reversed[position] = output[length - position - 1];
								try {
									Object[] args = new Object[2];
									args[1] = state;
									args[0] = state;
									Map methods = ReflectionCache.methods;
									Object method = methods.get(-347469808);
									if (method == null) {
										Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 2996,
												32 - ExpandableListView.getPackedPositionChild(0L),
												(char) (33573 - View.resolveSizeAndState(0, 0, 0)));
										byte seedByte = nameBytes[0];
										byte seed = (byte) seedByte;
										Object[] name = new Object[1];
										decodeBytes(seed, (byte) (seed | 0x11), (byte) seedByte, name);
										method = type.getMethod((String) name[0], Object.class, Object.class);
										methods.put(-347469808, method);
									}
									((Method) method).invoke(null, args);
								} catch (Throwable e) {
									failure = e;
									break decode;
								}
							}
						}
					}
					result[0] = new String(output);
					return;
				}
				char shifted = output[index] = (char) (offset + (state.current = chars[index]));
				int key = shiftKey;
				Map methods;
				char decoded;
				try {
					Object[] args = new Object[2];
					args[1] = key;
					args[0] = (int) shifted;
					methods = ReflectionCache.methods;
					Object method = methods.get(2119436472);
					if (method == null) {
						int classId = 3214 - TextUtils.lastIndexOf("", '0');
						float complexToFloat = TypedValue.complexToFloat(0);
						Class type = (Class) ReflectionCache.loadClass(classId,
								(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 34,
								(char) (47182 - TextUtils.getTrimmedLength("")));
						byte seedByte = nameBytes[0];
						byte seed = (byte) seedByte;
						Object[] name = new Object[1];
						decodeBytes(seed, (byte) (seed | 0x10), (byte) seedByte, name);
						String methodName = (String) name[0];
						Class[] parameterTypes = new Class[2];
						parameterTypes[1] = parameterTypes[0] = int.class;
						method = type.getMethod(methodName, parameterTypes);
						methods.put(2119436472, method);
					}
					decoded = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break;
				}
				output[index] = decoded;
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object method = methods.get(-347469808);
					if (method == null) {
						int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2996;
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						Class type = (Class) ReflectionCache.loadClass(classId,
								(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 33,
								(char) (33573 - (KeyEvent.getMaxKeyCode() >> 16)));
						byte seedByte = nameBytes[0];
						byte seed = (byte) seedByte;
						Object[] name = new Object[1];
						decodeBytes(seed, (byte) (seed | 0x11), (byte) seedByte, name);
						method = type.getMethod((String) name[0], Object.class, Object.class);
						methods.put(-347469808, method);
					}
					((Method) method).invoke(null, args);
					continue;
				} catch (Throwable e) {
					failure = e;
				}
				break;
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Builds a name from the running differences of nameBytes.
	private static void decodeBytes(int start, int seed, byte offset, Object[] result) {
		int position = 3 - offset * 3;
		int count = start * 4;
		int value = 120 - seed;
		byte[] data = nameBytes;
		byte[] output = new byte[1 - count];
		int last = 0 - count;
		int index;
		if (data == null) {
			index = 0;
			value = position + -last;
		} else {
			index = 0;
		}
		while (true) {
			output[index] = (byte) value;
			position++;
			if (index == last) {
				result[0] = new String(output, 0);
				return;
			}
			byte delta = data[position];
			index++;
			value += -delta;
		}
	}

	public static void init() {
		nameBytes = new byte[] {};
		nameSeed = 137;
	}

	@Override
	public final void check(ConnectionContextEvent event) {
		byte suffix0Shift = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34);
		float minVolume = AudioTrack.getMinVolume();
		int suffix0Length = 2 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
		String[] suffixes = new String[2];
		Object[] suffix0Result = new Object[1];
		decodePairs("", suffix0Shift, suffix0Length, suffix0Result);
		suffixes[0] = ((String) suffix0Result[0]).intern();
		int suffix1Rotation = TextUtils.indexOf("", "", 0, 0) + 2;
		int suffix1Offset = 180 - Color.blue(0);
		int suffix1Length = 2 - TextUtils.indexOf("", '0');
		Object[] suffix1Result = new Object[1];
		decodeAndInvoke(suffix1Rotation, "", suffix1Offset, false, suffix1Length, suffix1Result);
		suffixes[1] = ((String) suffix1Result[0]).intern();
		long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
		int prefix0Rotation = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1;
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int prefix0Offset = 184 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
		int prefix0Length = 8 - View.combineMeasuredStates(0, 0);
		String[] prefixes = new String[13];
		Object[] prefix0Result = new Object[1];
		decodeAndInvoke(prefix0Rotation, "", prefix0Offset, true, prefix0Length, prefix0Result);
		prefixes[0] = ((String) prefix0Result[0]).intern();
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		byte prefix1Shift = (byte) (44 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
		long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
		int prefix1Length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 7;
		Object[] prefix1Result = new Object[1];
		decodePairs("", prefix1Shift, prefix1Length, prefix1Result);
		prefixes[1] = ((String) prefix1Result[0]).intern();
		byte prefix2Shift = (byte) (11 - TextUtils.getTrimmedLength(""));
		int prefix2Length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
		Object[] prefix2Result = new Object[1];
		decodePairs("", prefix2Shift, prefix2Length, prefix2Result);
		prefixes[2] = ((String) prefix2Result[0]).intern();
		int prefix3Rotation = (byte) KeyEvent.getModifierMetaStateMask() + 3;
		int prefix3Offset = (android.os.Process.myPid() >> 22) + 179;
		int prefix3Length = 16 - TextUtils.lastIndexOf("", '0');
		Object[] prefix3Result = new Object[1];
		decodeAndInvoke(prefix3Rotation, "", prefix3Offset,
				true, prefix3Length, prefix3Result);
		prefixes[3] = ((String) prefix3Result[0]).intern();
		long uptimeMillis = android.os.SystemClock.uptimeMillis();
		int prefix4Rotation = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
		int prefix4Offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 184;
		int prefix4Length = Gravity.getAbsoluteGravity(0, 0) + 13;
		Object[] prefix4Result = new Object[1];
		decodeAndInvoke(prefix4Rotation, "", prefix4Offset, false, prefix4Length, prefix4Result);
		prefixes[4] = ((String) prefix4Result[0]).intern();
		int prefix5Rotation = View.MeasureSpec.getSize(0) + 16;
		float maxVolume = AudioTrack.getMaxVolume();
		int prefix5Offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 178;
		int prefix5Length = android.os.Process.getGidForName("") + 18;
		Object[] prefix5Result = new Object[1];
		decodeAndInvoke(prefix5Rotation, "", prefix5Offset,
				false, prefix5Length, prefix5Result);
		prefixes[5] = ((String) prefix5Result[0]).intern();
		long packedChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
		int prefix6Rotation = 11 - (packedChildPosition < 0L ? -1 : packedChildPosition == 0L ? 0 : 1);
		int prefix6Offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 177;
		int prefix6Length = 16 - (KeyEvent.getMaxKeyCode() >> 16);
		Object[] prefix6Result = new Object[1];
		decodeAndInvoke(prefix6Rotation, "", prefix6Offset, true, prefix6Length, prefix6Result);
		prefixes[6] = ((String) prefix6Result[0]).intern();
		byte prefix7Shift = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 30);
		int prefix7Length = 16 - View.resolveSizeAndState(0, 0, 0);
		Object[] prefix7Result = new Object[1];
		decodePairs("", prefix7Shift, prefix7Length, prefix7Result);
		prefixes[7] = ((String) prefix7Result[0]).intern();
		int prefix8Rotation = 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		long packedGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
		int prefix8Offset = (packedGroupPosition < 0L ? -1 : packedGroupPosition == 0L ? 0 : 1) + 183;
		int prefix8Length = 13 - View.resolveSize(0, 0);
		Object[] prefix8Result = new Object[1];
		decodeAndInvoke(prefix8Rotation, "", prefix8Offset, false, prefix8Length, prefix8Result);
		prefixes[8] = ((String) prefix8Result[0]).intern();
		int prefix9Rotation = 4 - MotionEvent.axisFromString("");
		int prefix9Offset = (ViewConfiguration.getScrollBarSize() >> 8) + 179;
		int prefix9Length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12;
		Object[] prefix9Result = new Object[1];
		decodeAndInvoke(prefix9Rotation, "", prefix9Offset, true, prefix9Length, prefix9Result);
		prefixes[9] = ((String) prefix9Result[0]).intern();
		int prefix10Rotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
		int prefix10Offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 180;
		int prefix10Length = 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
		Object[] prefix10Result = new Object[1];
		decodeAndInvoke(prefix10Rotation, "", prefix10Offset, true, prefix10Length, prefix10Result);
		prefixes[10] = ((String) prefix10Result[0]).intern();
		byte prefix11Shift = (byte) (99 - KeyEvent.keyCodeFromString(""));
		int prefix11Length = 21 - (ViewConfiguration.getEdgeSlop() >> 16);
		Object[] prefix11Result = new Object[1];
		decodePairs("", prefix11Shift,
				prefix11Length, prefix11Result);
		prefixes[11] = ((String) prefix11Result[0]).intern();
		byte prefix12Shift = (byte) (105 - View.resolveSizeAndState(0, 0, 0));
		int prefix12Length = 12 - Color.red(0);
		Object[] prefix12Result = new Object[1];
		decodePairs("", prefix12Shift, prefix12Length, prefix12Result);
		prefixes[12] = ((String) prefix12Result[0]).intern();
		for (int suffixIndex = 0; suffixIndex < 2; suffixIndex++) {
			checkState = (checkSeed + 103) % 128;
			String suffix = suffixes[suffixIndex];
			for (int prefixIndex = 0; prefixIndex < 13; prefixIndex++) {
				String prefix = prefixes[prefixIndex];
				if (new File(new StringBuilder().append(prefix).append(suffix).toString()).exists()) {
					int step = checkSeed + 3;
					checkState = step % 128;
					if (step % 2 == 0) {
						event.setResult(0);
						return;
					}
					event.setResult(1);
					return;
				}
			}
		}
		event.setResult(0);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final class Check implements SecurityCheck {
	    private static byte[] decodeKey = null;
	    private static int decodeSalt = 0;
	    private static int decodeState;
	    private static int decodeBase;
	    private static int checkState;
	    private static int checkBase;
	    private static int charKey = -400582860;

	    /**
	     * Decodes {@code encoded} into {@code result[0]}. Every character is shifted by {@code offset}
	     * and passed through a reflectively resolved helper; the output is then rotated by
	     * {@code count} and, if {@code usesPrefix} is set, reversed.
	     */
	    private static void decodeString(String encoded, int offset, int count, boolean usesPrefix, int length, Object[] result) {
	        try {
	            int state = decodeBase + 99;
	            decodeState = state % 128;
	            Object source;
	            if (state % 2 != 0) {
	                int unused = 92 / 0;
	                if (encoded == null) {
	                    source = encoded;
	                } else {
	                    source = encoded.toCharArray();
	                    decodeState = (decodeBase + 73) % 128;
	                }
	            } else if (encoded == null) {
	                source = encoded;
	            } else {
	                source = encoded.toCharArray();
	                decodeState = (decodeBase + 73) % 128;
	            }
	            char[] chars = (char[]) source;
	            DecodeCursor cursor = new DecodeCursor();
	            char[] decoded = new char[length];
	            cursor.index = 0;
	            Throwable failure;
	            decode:
	            while (true) {
	                int index = cursor.index;
	                if (index >= length) {
	                    if (count > 0) {
	                        cursor.rotation = count;
	                        char[] copy = new char[length];
	                        System.arraycopy(decoded, 0, copy, 0, length);
	                        int rotation = cursor.rotation;
	                        System.arraycopy(copy, 0, decoded, length - rotation, rotation);
	                        int rotationAgain = cursor.rotation;
	                        System.arraycopy(copy, rotationAgain, decoded, 0, length - rotationAgain);
	                    }
	                    if (usesPrefix) {
	                        char[] reversed = new char[length];
	                        cursor.index = 0;
	                        while (true) {
	                            int reverseIndex = cursor.index;
	                            if (reverseIndex >= length) {
	                                decoded = reversed;
	                                break;
	                            }
	                            reversed[reverseIndex] = decoded[length - reverseIndex - 1];
	                            try {
	                                Object[] args = new Object[2];
	                                args[1] = cursor;
	                                args[0] = cursor;
	                                Map methodCache = MethodRegistry.methodCache;
	                                Object method = methodCache.get(-347469808);
	                                if (method == null) {
	                                    Class owner = (Class) MethodRegistry.loadClass((android.os.Process.myTid()
	                                            >> 22) + 2996, Color.blue(0) + 33,
	                                            (char) (33573 - Gravity.getAbsoluteGravity(0, 0)));
	                                    byte one = (byte) 1;
	                                    byte zero = (byte) (one - 1);
	                                    Object[] name = new Object[1];
	                                    decodeName(one, zero, (byte) zero, name);
	                                    method = owner.getMethod((String) name[0], Object.class,
	                                            Object.class);
	                                    methodCache.put(-347469808, method);
	                                }
	                                ((Method) method).invoke(null, args);
	                            } catch (Throwable e) {
	                                failure = e;
	                                break decode;
	                            }
	                        }
	                    }
	                    result[0] = new String(decoded);
	                    return;
	                }
	                char c = decoded[index] = (char) (offset + (cursor.current = chars[index]));
	                int key = Check.charKey;
	                Map methodCache;
	                char charValue;
	                try {
	                    Object[] args = new Object[2];
	                    args[1] = key;
	                    args[0] = (int) c;
	                    methodCache = MethodRegistry.methodCache;
	                    Object method = methodCache.get(2119436472);
	                    if (method == null) {
	                        Class owner = (Class) MethodRegistry.loadClass(android.os.Process.getGidForName("")
	                                + 3216, Drawable.resolveOpacity(0, 0) + 34,
	                                (char) (TextUtils.getCapsMode("", 0, 0) + 47182));
	                        byte zero = (byte) 0;
	                        byte zeroAgain = (byte) zero;
	                        Object[] name = new Object[1];
	                        decodeName(zero, zeroAgain, (byte) zeroAgain, name);
	                        String methodName = (String) name[0];
	                        Class[] parameterTypes = new Class[2];
	                        parameterTypes[1] = parameterTypes[0] = int.class;
	                        method = owner.getMethod(methodName, parameterTypes);
	                        methodCache.put(2119436472, method);
	                    }
	                    charValue = (Character) ((Method) method).invoke(null, args);
	                } catch (Throwable e) {
	                    failure = e;
	                    break;
	                }
	                decoded[index] = charValue;
	                try {
	                    Object[] args = new Object[2];
	                    args[1] = cursor;
	                    args[0] = cursor;
	                    Object method = methodCache.get(-347469808);
	                    if (method == null) {
	                        int classId = 2996 - TextUtils.indexOf("", "");
	                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
	                        Class owner = (Class) MethodRegistry.loadClass(classId,
	                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 33,
	                                (char) (TextUtils.indexOf("", "", 0) + 33573));
	                        byte one = (byte) 1;
	                        byte zero = (byte) (one - 1);
	                        Object[] name = new Object[1];
	                        decodeName(one, zero, (byte) zero, name);
	                        method = owner.getMethod((String) name[0], Object.class, Object.class);
	                        methodCache.put(-347469808, method);
	                    }
	                    ((Method) method).invoke(null, args);
	                    continue;
	                } catch (Throwable e) {
	                    failure = e;
	                }
	                break;
	            }
	            Throwable cause = failure.getCause();
	            if (cause != null) {
	                throw cause;
	            }
	            throw failure;
	        } catch (Throwable undeclared) {
	            throw rethrow(undeclared);
	        }
	    }

	    // Builds a method name from the decode key and stores it in result[0].
	    private static void decodeName(byte offset1, int offset2, short multiplier, Object[] result) {
	        int keyIndex = 4 - multiplier * 4;
	        int value = 104 - offset1;
	        byte[] key = decodeKey;
	        int size = 1 - offset2 * 3;
	        byte[] decoded = new byte[size];
	        int index;
	        if (key == null) {
	            index = 0;
	            value += -size;
	            keyIndex++;
	        } else {
	            index = 0;
	        }
	        while (true) {
	            decoded[index] = (byte) value;
	            if (++index == size) {
	                result[0] = new String(decoded, 0);
	                return;
	            }
	            value += -key[keyIndex];
	            keyIndex++;
	        }
	    }

	    public static void initDecodeKey() {
	        decodeKey = new byte[]{};
	        decodeSalt = 54;
	    }

	    static {
	        initDecodeKey();
	        decodeState = 0;
	        decodeBase = 1;
	        checkState = 0;
	        checkBase = 1;
	    }

	    @Override
	    public final void run(CheckCallback callback) {
	        int offset = 255 - Gravity.getAbsoluteGravity(0, 0);
	        int count = -TextUtils.lastIndexOf("", '0', 0, 0);
	        int length = 2 - TextUtils.indexOf("", "", 0);
	        String[] names = new String[1];
	        Object[] nameResult = new Object[1];
	        decodeString("", offset, count, true, length, nameResult);
	        names[0] = ((String) nameResult[0]).intern();
	        int pathOffset = 235 - MotionEvent.axisFromString("");
	        int pathCount = KeyEvent.normalizeMetaState(0) + 4;
	        int pathLength = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
	        Object[] pathResult = new Object[1];
	        decodeString("", pathOffset, pathCount, true, pathLength,
	                pathResult);
	        String path = ((String) pathResult[0]).intern();
	        if (!new File(path).exists()) {
	            callback.onResult(0);
	            return;
	        }
	        checkState = (checkBase + 33) % 128;
	        int attempt = 0;
	        while (attempt <= 0) {
	            String[] query = new String[2];
	            String name = names[0];
	            int queryOffset = 236 - (ViewConfiguration.getTouchSlop() >> 8);
	            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
	            int queryCount = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;
	            int queryLength = 16 - TextUtils.lastIndexOf("", '0', 0);
	            Object[] queryResult = new Object[1];
	            decodeString("", queryOffset, queryCount, true,
	                    queryLength, queryResult);
	            query[0] = ((String) queryResult[0]).intern();
	            query[1] = name;
	            if (!Lookup.find(query).isEmpty()) {
	                callback.onResult(1);
	                return;
	            }
	            attempt++;
	            checkBase = (checkState + 77) % 128;
	        }
	        callback.onResult(0);
	    }

	    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
	        throw (T) cause;
	    }
	}
}
