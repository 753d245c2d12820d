/*
 * Defines a fixed table of integers as public static final fields: 331 int constants, RES_ID_1 to
 * RES_ID_331, and 143 int arrays, STYLEABLE_1 to STYLEABLE_143, with no methods. Every constant's
 * value lies between 0 and 73, inside the position range of the longer arrays, and the class
 * comment pairs the constants with the arrays as indexes. Nothing in this code ties a particular
 * constant to a particular array. Callers read the fields directly, so an index only has meaning
 * together with the array it is applied to, and the same position can hold different values in
 * different arrays.
 */
package app.resources;

/**
 * Styleable attribute index constants and the attribute id arrays they index into.
 */
public final class ResourceIds {
    /**
     * Every RES_ID field is a static final int set from a literal, which makes it a compile-time
     * constant. javac copies the number into each class that reads it, and reading it does not
     * trigger initialization of this class. If a value here changes, any class compiled against
     * the old value keeps the old number until it is recompiled too.
     */
    public static final int RES_ID_1 = 12;
    /**
     * Values repeat across names: 13 is held by RES_ID_2, RES_ID_9, RES_ID_84 and RES_ID_265.
     * Comparing two of these constants for equality cannot tell which name was written, and a
     * switch could not list two of them as separate case labels because duplicate labels do not
     * compile.
     */
    public static final int RES_ID_2 = 13;
    /**
     * Index 1 needs an array of at least two entries. On one-entry arrays such as STYLEABLE_2 or
     * STYLEABLE_3 it throws ArrayIndexOutOfBoundsException. On STYLEABLE_6 it returns 2130969316,
     * the second of that array's two values.
     */
    public static final int RES_ID_3 = 1;
    public static final int RES_ID_4 = 2;
    public static final int RES_ID_5 = 1;
    public static final int RES_ID_6 = 5;
    public static final int RES_ID_7 = 1;
    /**
     * 53 is a valid index only for arrays of 54 or more entries. STYLEABLE_1 has 29 entries
     * (indexes 0 to 28), so it throws ArrayIndexOutOfBoundsException for 53. STYLEABLE_133 (74
     * entries) and STYLEABLE_19 (127 entries) accept it.
     */
    public static final int RES_ID_8 = 53;
    public static final int RES_ID_9 = 13;
    public static final int RES_ID_10 = 14;
    public static final int RES_ID_11 = 2;
    public static final int RES_ID_12 = 3;
    public static final int RES_ID_13 = 6;
    public static final int RES_ID_14 = 2;
    /**
     * The listing is ordered by name, not by value. One run climbs 53, 54, 55, 56 through
     * RES_ID_8, RES_ID_15, RES_ID_20 and RES_ID_27 and goes on to 73 at RES_ID_124, while the
     * constants in between carry small values. Look a constant up by its name, since its
     * neighbours in the file say nothing about its value.
     */
    public static final int RES_ID_15 = 54;
    public static final int RES_ID_16 = 14;
    public static final int RES_ID_17 = 15;
    public static final int RES_ID_18 = 7;
    public static final int RES_ID_19 = 3;
    public static final int RES_ID_20 = 55;
    public static final int RES_ID_21 = 15;
    public static final int RES_ID_22 = 16;
    public static final int RES_ID_23 = 1;
    /**
     * Zero is the first position of any non-empty array and the only valid one for one-entry
     * arrays such as STYLEABLE_142. It still throws on STYLEABLE_4 and STYLEABLE_14, whose length
     * is zero.
     */
    public static final int RES_ID_24 = 0;
    public static final int RES_ID_25 = 8;
    public static final int RES_ID_26 = 4;
    public static final int RES_ID_27 = 56;
    public static final int RES_ID_28 = 16;
    public static final int RES_ID_29 = 17;
    public static final int RES_ID_30 = 2;
    public static final int RES_ID_31 = 1;
    public static final int RES_ID_32 = 9;
    public static final int RES_ID_33 = 5;
    public static final int RES_ID_34 = 57;
    public static final int RES_ID_35 = 17;
    public static final int RES_ID_36 = 18;
    /**
     * 3 lies one past the end of a three-entry array such as STYLEABLE_143 (indexes 0 to 2) and
     * throws there. On STYLEABLE_10 it reads the fourth and last entry, 16843851.
     */
    public static final int RES_ID_37 = 3;
    public static final int RES_ID_38 = 2;
    public static final int RES_ID_39 = 6;
    public static final int RES_ID_40 = 58;
    public static final int RES_ID_41 = 18;
    public static final int RES_ID_42 = 19;
    public static final int RES_ID_43 = 4;
    public static final int RES_ID_44 = 7;
    public static final int RES_ID_45 = 59;
    public static final int RES_ID_46 = 19;
    public static final int RES_ID_47 = 20;
    public static final int RES_ID_48 = 5;
    public static final int RES_ID_49 = 0;
    /**
     * Applied to STYLEABLE_56, index 2 returns 16842961. STYLEABLE_57 lacks the middle value
     * 16842960, so position 2 does not exist there and the shared value 16842961 sits at index 1
     * instead.
     */
    public static final int RES_ID_50 = 2;
    public static final int RES_ID_51 = 8;
    public static final int RES_ID_52 = 60;
    public static final int RES_ID_53 = 20;
    public static final int RES_ID_54 = 21;
    public static final int RES_ID_55 = 7;
    public static final int RES_ID_56 = 1;
    public static final int RES_ID_57 = 3;
    public static final int RES_ID_58 = 9;
    public static final int RES_ID_59 = 61;
    public static final int RES_ID_60 = 21;
    public static final int RES_ID_61 = 22;
    public static final int RES_ID_62 = 8;
    public static final int RES_ID_63 = 2;
    public static final int RES_ID_64 = 4;
    public static final int RES_ID_65 = 10;
    /**
     * 64 follows 61 at RES_ID_59 in the rising run. An index this high works only on arrays of at
     * least 65 entries, such as STYLEABLE_133 and STYLEABLE_19, and on none of STYLEABLE_1 through
     * STYLEABLE_18, whose longest member has 29 entries.
     */
    public static final int RES_ID_66 = 64;
    public static final int RES_ID_67 = 0;
    public static final int RES_ID_68 = 22;
    public static final int RES_ID_69 = 23;
    public static final int RES_ID_70 = 9;
    public static final int RES_ID_71 = 5;
    public static final int RES_ID_72 = 11;
    public static final int RES_ID_73 = 65;
    public static final int RES_ID_74 = 1;
    public static final int RES_ID_75 = 23;
    public static final int RES_ID_76 = 10;
    public static final int RES_ID_77 = 6;
    public static final int RES_ID_78 = 12;
    public static final int RES_ID_79 = 66;
    public static final int RES_ID_80 = 2;
    public static final int RES_ID_81 = 24;
    public static final int RES_ID_82 = 0;
    public static final int RES_ID_83 = 0;
    public static final int RES_ID_84 = 13;
    public static final int RES_ID_85 = 67;
    public static final int RES_ID_86 = 3;
    public static final int RES_ID_87 = 25;
    public static final int RES_ID_88 = 1;
    public static final int RES_ID_89 = 0;
    public static final int RES_ID_90 = 1;
    public static final int RES_ID_91 = 14;
    public static final int RES_ID_92 = 68;
    public static final int RES_ID_93 = 4;
    public static final int RES_ID_94 = 26;
    public static final int RES_ID_95 = 1;
    public static final int RES_ID_96 = 2;
    /**
     * 15 is the last index of a 16-entry array such as STYLEABLE_100. It is one past the end of
     * the 14-entry STYLEABLE_60 and STYLEABLE_127, whose indexes run 0 to 13.
     */
    public static final int RES_ID_97 = 15;
    public static final int RES_ID_98 = 69;
    public static final int RES_ID_99 = 5;
    public static final int RES_ID_100 = 27;
    public static final int RES_ID_101 = 2;
    public static final int RES_ID_102 = 3;
    public static final int RES_ID_103 = 0;
    public static final int RES_ID_104 = 16;
    public static final int RES_ID_105 = 70;
    public static final int RES_ID_106 = 6;
    public static final int RES_ID_107 = 28;
    public static final int RES_ID_108 = 3;
    public static final int RES_ID_109 = 4;
    public static final int RES_ID_110 = 1;
    public static final int RES_ID_111 = 17;
    public static final int RES_ID_112 = 71;
    public static final int RES_ID_113 = 7;
    public static final int RES_ID_114 = 29;
    public static final int RES_ID_115 = 4;
    public static final int RES_ID_116 = 2;
    public static final int RES_ID_117 = 18;
    public static final int RES_ID_118 = 72;
    public static final int RES_ID_119 = 8;
    public static final int RES_ID_120 = 30;
    public static final int RES_ID_121 = 5;
    public static final int RES_ID_122 = 3;
    public static final int RES_ID_123 = 19;
    /**
     * 73 is the largest value held by any RES_ID constant and needs an array of at least 74
     * entries. STYLEABLE_133 has exactly 74, so 73 is its last index and returns 2130969961; a
     * value of 74 would already throw there.
     */
    public static final int RES_ID_124 = 73;
    public static final int RES_ID_125 = 9;
    public static final int RES_ID_126 = 31;
    public static final int RES_ID_127 = 6;
    public static final int RES_ID_128 = 4;
    public static final int RES_ID_129 = 20;
    public static final int RES_ID_130 = 10;
    public static final int RES_ID_131 = 32;
    public static final int RES_ID_132 = 7;
    public static final int RES_ID_133 = 5;
    public static final int RES_ID_134 = 21;
    public static final int RES_ID_135 = 0;
    public static final int RES_ID_136 = 11;
    public static final int RES_ID_137 = 33;
    public static final int RES_ID_138 = 0;
    public static final int RES_ID_139 = 8;
    public static final int RES_ID_140 = 6;
    public static final int RES_ID_141 = 22;
    public static final int RES_ID_142 = 1;
    public static final int RES_ID_143 = 12;
    public static final int RES_ID_144 = 34;
    public static final int RES_ID_145 = 1;
    public static final int RES_ID_146 = 9;
    public static final int RES_ID_147 = 7;
    public static final int RES_ID_148 = 23;
    public static final int RES_ID_149 = 2;
    public static final int RES_ID_150 = 13;
    public static final int RES_ID_151 = 35;
    public static final int RES_ID_152 = 2;
    public static final int RES_ID_153 = 8;
    public static final int RES_ID_154 = 24;
    public static final int RES_ID_155 = 14;
    public static final int RES_ID_156 = 36;
    public static final int RES_ID_157 = 3;
    public static final int RES_ID_158 = 0;
    public static final int RES_ID_159 = 9;
    public static final int RES_ID_160 = 25;
    public static final int RES_ID_161 = 15;
    public static final int RES_ID_162 = 37;
    public static final int RES_ID_163 = 4;
    public static final int RES_ID_164 = 1;
    public static final int RES_ID_165 = 26;
    public static final int RES_ID_166 = 16;
    /**
     * 39 reads the 40th entry. It works on STYLEABLE_30 (42 entries, indexes 0 to 41) but throws
     * on STYLEABLE_119 and STYLEABLE_135, which have 30 entries each.
     */
    public static final int RES_ID_167 = 39;
    public static final int RES_ID_168 = 5;
    public static final int RES_ID_169 = 2;
    public static final int RES_ID_170 = 27;
    public static final int RES_ID_171 = 17;
    public static final int RES_ID_172 = 40;
    public static final int RES_ID_173 = 0;
    public static final int RES_ID_174 = 6;
    public static final int RES_ID_175 = 3;
    public static final int RES_ID_176 = 28;
    public static final int RES_ID_177 = 18;
    public static final int RES_ID_178 = 41;
    public static final int RES_ID_179 = 1;
    public static final int RES_ID_180 = 4;
    public static final int RES_ID_181 = 29;
    public static final int RES_ID_182 = 19;
    /**
     * No RES_ID constant is negative, so an index from this table can only fail at the upper end.
     * Comparing it with the target array's length before reading is enough to avoid
     * ArrayIndexOutOfBoundsException.
     */
    public static final int RES_ID_183 = 0;
    public static final int RES_ID_184 = 5;
    public static final int RES_ID_185 = 30;
    public static final int RES_ID_186 = 20;
    public static final int RES_ID_187 = 0;
    public static final int RES_ID_188 = 1;
    public static final int RES_ID_189 = 6;
    public static final int RES_ID_190 = 31;
    public static final int RES_ID_191 = 21;
    public static final int RES_ID_192 = 1;
    public static final int RES_ID_193 = 2;
    public static final int RES_ID_194 = 7;
    public static final int RES_ID_195 = 32;
    public static final int RES_ID_196 = 23;
    public static final int RES_ID_197 = 0;
    public static final int RES_ID_198 = 2;
    public static final int RES_ID_199 = 3;
    public static final int RES_ID_200 = 11;
    public static final int RES_ID_201 = 33;
    public static final int RES_ID_202 = 1;
    public static final int RES_ID_203 = 3;
    public static final int RES_ID_204 = 4;
    public static final int RES_ID_205 = 12;
    public static final int RES_ID_206 = 34;
    public static final int RES_ID_207 = 4;
    public static final int RES_ID_208 = 5;
    public static final int RES_ID_209 = 35;
    public static final int RES_ID_210 = 0;
    public static final int RES_ID_211 = 5;
    public static final int RES_ID_212 = 6;
    public static final int RES_ID_213 = 0;
    public static final int RES_ID_214 = 0;
    public static final int RES_ID_215 = 36;
    public static final int RES_ID_216 = 3;
    public static final int RES_ID_217 = 1;
    public static final int RES_ID_218 = 6;
    public static final int RES_ID_219 = 7;
    public static final int RES_ID_220 = 1;
    public static final int RES_ID_221 = 0;
    public static final int RES_ID_222 = 1;
    public static final int RES_ID_223 = 37;
    public static final int RES_ID_224 = 0;
    public static final int RES_ID_225 = 2;
    public static final int RES_ID_226 = 7;
    public static final int RES_ID_227 = 8;
    public static final int RES_ID_228 = 2;
    public static final int RES_ID_229 = 2;
    public static final int RES_ID_230 = 38;
    public static final int RES_ID_231 = 1;
    public static final int RES_ID_232 = 0;
    public static final int RES_ID_233 = 8;
    public static final int RES_ID_234 = 9;
    public static final int RES_ID_235 = 3;
    public static final int RES_ID_236 = 3;
    public static final int RES_ID_237 = 39;
    public static final int RES_ID_238 = 2;
    public static final int RES_ID_239 = 0;
    public static final int RES_ID_240 = 9;
    public static final int RES_ID_241 = 10;
    public static final int RES_ID_242 = 4;
    public static final int RES_ID_243 = 4;
    public static final int RES_ID_244 = 40;
    public static final int RES_ID_245 = 3;
    public static final int RES_ID_246 = 1;
    public static final int RES_ID_247 = 10;
    public static final int RES_ID_248 = 11;
    public static final int RES_ID_249 = 6;
    public static final int RES_ID_250 = 0;
    public static final int RES_ID_251 = 5;
    public static final int RES_ID_252 = 41;
    public static final int RES_ID_253 = 4;
    public static final int RES_ID_254 = 0;
    public static final int RES_ID_255 = 2;
    public static final int RES_ID_256 = 11;
    public static final int RES_ID_257 = 12;
    public static final int RES_ID_258 = 7;
    public static final int RES_ID_259 = 6;
    public static final int RES_ID_260 = 42;
    public static final int RES_ID_261 = 5;
    public static final int RES_ID_262 = 1;
    public static final int RES_ID_263 = 3;
    public static final int RES_ID_264 = 12;
    public static final int RES_ID_265 = 13;
    public static final int RES_ID_266 = 8;
    public static final int RES_ID_267 = 7;
    public static final int RES_ID_268 = 43;
    public static final int RES_ID_269 = 6;
    public static final int RES_ID_270 = 3;
    public static final int RES_ID_271 = 4;
    public static final int RES_ID_272 = 15;
    public static final int RES_ID_273 = 14;
    public static final int RES_ID_274 = 9;
    public static final int RES_ID_275 = 0;
    public static final int RES_ID_276 = 8;
    /**
     * 44 reads the 45th entry. STYLEABLE_30 stops at index 41, so 44 throws there, while
     * STYLEABLE_133 returns 2130969258 at that position.
     */
    public static final int RES_ID_277 = 44;
    public static final int RES_ID_278 = 7;
    public static final int RES_ID_279 = 4;
    public static final int RES_ID_280 = 5;
    public static final int RES_ID_281 = 16;
    public static final int RES_ID_282 = 15;
    public static final int RES_ID_283 = 10;
    public static final int RES_ID_284 = 9;
    public static final int RES_ID_285 = 45;
    public static final int RES_ID_286 = 8;
    public static final int RES_ID_287 = 5;
    public static final int RES_ID_288 = 6;
    public static final int RES_ID_289 = 16;
    public static final int RES_ID_290 = 10;
    public static final int RES_ID_291 = 46;
    public static final int RES_ID_292 = 6;
    public static final int RES_ID_293 = 7;
    public static final int RES_ID_294 = 0;
    public static final int RES_ID_295 = 19;
    public static final int RES_ID_296 = 12;
    public static final int RES_ID_297 = 47;
    public static final int RES_ID_298 = 7;
    public static final int RES_ID_299 = 8;
    public static final int RES_ID_300 = 20;
    public static final int RES_ID_301 = 0;
    public static final int RES_ID_302 = 15;
    public static final int RES_ID_303 = 48;
    public static final int RES_ID_304 = 0;
    public static final int RES_ID_305 = 8;
    public static final int RES_ID_306 = 9;
    public static final int RES_ID_307 = 21;
    public static final int RES_ID_308 = 0;
    public static final int RES_ID_309 = 1;
    public static final int RES_ID_310 = 49;
    public static final int RES_ID_311 = 1;
    public static final int RES_ID_312 = 9;
    public static final int RES_ID_313 = 10;
    public static final int RES_ID_314 = 1;
    public static final int RES_ID_315 = 2;
    public static final int RES_ID_316 = 0;
    public static final int RES_ID_317 = 50;
    public static final int RES_ID_318 = 2;
    public static final int RES_ID_319 = 10;
    public static final int RES_ID_320 = 11;
    public static final int RES_ID_321 = 0;
    public static final int RES_ID_322 = 3;
    public static final int RES_ID_323 = 51;
    public static final int RES_ID_324 = 11;
    public static final int RES_ID_325 = 12;
    public static final int RES_ID_326 = 0;
    public static final int RES_ID_327 = 1;
    public static final int RES_ID_328 = 0;
    public static final int RES_ID_329 = 4;
    public static final int RES_ID_330 = 0;
    /**
     * 52, the value of the last constant, reads the 53rd entry. STYLEABLE_133 returns 2130969727
     * there, while any array of 52 entries or fewer throws.
     */
    public static final int RES_ID_331 = 52;
    /**
     * Each STYLEABLE array is built once when this class initializes, and the first read of any of
     * them triggers that initialization. final fixes only the field's reference; the entries can
     * still be assigned, and every reader shares the one array object, so a write through the
     * field is seen by all of them. STYLEABLE_1 holds 29 entries in ascending order, so inserting
     * a value in the middle moves each later entry up one place and changes what every higher
     * index returns.
     */
    public static final int[] STYLEABLE_1 = new int[] {
            2130968662, 2130968669, 2130968670, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999,
            2130969000, 2130969043, 2130969067, 2130969068, 2130969114, 2130969256, 2130969264, 2130969272,
            2130969273, 2130969278, 2130969301, 2130969344, 2130969517, 2130969690, 2130969757, 2130969765,
            2130969766, 2130969954, 2130969958, 2130970110, 2130970124
    };
    /**
     * Only index 0 is in range here. STYLEABLE_44, STYLEABLE_69 and STYLEABLE_102 also begin with
     * 16842931, so index 0 returns this same value from all four arrays.
     */
    public static final int[] STYLEABLE_2 = new int[] {
            16842931
    };
    /**
     * The single entry 16843071 is also index 0 of STYLEABLE_27, but STYLEABLE_39 holds it at
     * index 11, so equal values do not imply equal positions.
     */
    public static final int[] STYLEABLE_3 = new int[] {
            16843071
    };
    /**
     * Length is 0, so any index, even 0, throws ArrayIndexOutOfBoundsException, and a loop over
     * the array runs no times.
     */
    public static final int[] STYLEABLE_4 = new int[] {};
    /**
     * Indexes 0 and 1 return the same values as STYLEABLE_1 (2130968662 and 2130968669), but index
     * 2 gives 2130968908 here against 2130968670 there. Arrays that start alike still do not share
     * index meanings.
     */
    public static final int[] STYLEABLE_5 = new int[] {
            2130968662, 2130968669, 2130968908, 2130969256, 2130969958, 2130970124
    };
    public static final int[] STYLEABLE_6 = new int[] {
            2130969145, 2130969316
    };
    /**
     * Eight entries, indexes 0 to 7. The first value, 16842994, is far smaller than the rest,
     * which is why ascending order places it at index 0.
     */
    public static final int[] STYLEABLE_7 = new int[] {
            16842994, 2130968747, 2130968751, 2130969504, 2130969505, 2130969683, 2130969879, 2130969889
    };
    /**
     * Its six values match STYLEABLE_124 in the same order, but the two initializers create
     * distinct arrays. == between the fields is false while java.util.Arrays.equals is true, and a
     * change to one does not show in the other.
     */
    public static final int[] STYLEABLE_8 = new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * 16843161 sits at index 1 here but at index 0 in STYLEABLE_10 and STYLEABLE_125. Code reading
     * that value must use the position that matches the array it reads.
     */
    public static final int[] STYLEABLE_9 = new int[] {
            16842960, 16843161
    };
    public static final int[] STYLEABLE_10 = new int[] {
            16843161, 16843849, 16843850, 16843851
    };
    /**
     * Nine entries, indexes 0 to 8. 2130969114 appears here at index 3, one of many arrays that
     * repeat that value at different positions.
     */
    public static final int[] STYLEABLE_11 = new int[] {
            16842964, 16843919, 16844096, 2130969114, 2130969146, 2130969493, 2130969494, 2130969495,
            2130969941
    };
    public static final int[] STYLEABLE_12 = new int[] {
            2130969932, 2130969933, 2130969937, 2130969938
    };
    public static final int[] STYLEABLE_13 = new int[] {
            2130969486, 2130969487, 2130969488
    };
    /**
     * Empty like STYLEABLE_4, yet a separate object: the two fields compare unequal with ==,
     * although both have length 0 and Arrays.equals on them returns true.
     */
    public static final int[] STYLEABLE_14 = new int[] {};
    public static final int[] STYLEABLE_15 = new int[] {
            16843033, 2130969919, 2130970107, 2130970108
    };
    public static final int[] STYLEABLE_16 = new int[] {
            16843074, 2130970101, 2130970102, 2130970103
    };
    /**
     * Seven entries, all below 16843700. STYLEABLE_18 also starts with 16842804, but the two
     * arrays differ from index 1 on.
     */
    public static final int[] STYLEABLE_17 = new int[] {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * 22 entries, indexes 0 to 21. Its last entry, 2130970063, is also the last entry of
     * STYLEABLE_131 but at index 16 there, a concrete case of one value at two positions.
     */
    public static final int[] STYLEABLE_18 = new int[] {
            16842804, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130969090, 2130969091,
            2130969092, 2130969093, 2130969095, 2130969096, 2130969097, 2130969098, 2130969118, 2130969181,
            2130969219, 2130969229, 2130969394, 2130969497, 2130970005, 2130970063
    };
    /**
     * 127 entries, indexes 0 to 126, so every RES_ID value, the highest being 73, is in range
     * here. That does not make every constant meaningful for this array.
     */
    public static final int[] STYLEABLE_19 = new int[] {
            16842839, 16842926, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
            2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968595,
            2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
            2130968612, 2130968613, 2130968619, 2130968625, 2130968626, 2130968627, 2130968628, 2130968651,
            2130968719, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968753, 2130968754,
            2130968847, 2130968858, 2130968921, 2130968922, 2130968923, 2130968925, 2130968926, 2130968927,
            2130968928, 2130968953, 2130968955, 2130968977, 2130969010, 2130969064, 2130969065, 2130969066,
            2130969070, 2130969075, 2130969103, 2130969105, 2130969108, 2130969109, 2130969110, 2130969272,
            2130969292, 2130969500, 2130969501, 2130969502, 2130969503, 2130969506, 2130969507, 2130969508,
            2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969723, 2130969724,
            2130969725, 2130969756, 2130969758, 2130969773, 2130969787, 2130969788, 2130969789, 2130969846,
            2130969849, 2130969850, 2130969851, 2130969900, 2130969904, 2130969966, 2130970028, 2130970030,
            2130970031, 2130970032, 2130970034, 2130970035, 2130970036, 2130970037, 2130970048, 2130970051,
            2130970127, 2130970128, 2130970131, 2130970132, 2130970183, 2130970200, 2130970201, 2130970202,
            2130970203, 2130970204, 2130970205, 2130970206, 2130970207, 2130970208, 2130970209
    };
    /**
     * 27 entries, so 26 is the highest valid index, and 27, the value of RES_ID_100, lies one past
     * the end.
     */
    public static final int[] STYLEABLE_20 = new int[] {
            2130968649, 2130968663, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968679,
            2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687,
            2130968688, 2130968689, 2130969274, 2130969275, 2130969393, 2130969590, 2130969597, 2130969699,
            2130969703, 2130970180, 2130970181
    };
    public static final int[] STYLEABLE_21 = new int[] {
            16843065, 2130969261, 2130969302, 2130969307, 2130969625, 2130969869, 2130969871, 2130970141,
            2130970144, 2130970151
    };
    public static final int[] STYLEABLE_22 = new int[] {
            2130968621, 2130968671, 2130969114, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
            2130969169, 2130969170, 2130969265, 2130969620, 2130969689, 2130969715, 2130969717, 2130969718,
            2130969805
    };
    public static final int[] STYLEABLE_23 = new int[] {
            16843072, 2130968983, 2130969338, 2130969855, 2130969863
    };
    /**
     * 24 entries. 2130969855 and 2130969863 sit at indexes 21 and 22 here, at 3 and 4 in
     * STYLEABLE_23, and at 0 and 1 in STYLEABLE_84.
     */
    public static final int[] STYLEABLE_24 = new int[] {
            16843039, 16843040, 16843840, 2130968671, 2130968699, 2130968700, 2130968701, 2130968702,
            2130968703, 2130968705, 2130968706, 2130968707, 2130968708, 2130969239, 2130969526, 2130969527,
            2130969528, 2130969715, 2130969717, 2130969718, 2130969722, 2130969855, 2130969863, 2130969868
    };
    public static final int[] STYLEABLE_25 = new int[] {
            2130968629
    };
    public static final int[] STYLEABLE_26 = new int[] {
            2130969772, 2130969867
    };
    /**
     * 13 entries, so 12 (RES_ID_78) reads the last value, 2130969007, and 13 (RES_ID_84) is one
     * past the end.
     */
    public static final int[] STYLEABLE_27 = new int[] {
            16843071, 16843072, 2130968823, 2130968824, 2130968825, 2130968827, 2130968828, 2130968829,
            2130969001, 2130969002, 2130969004, 2130969005, 2130969007
    };
    public static final int[] STYLEABLE_28 = new int[] {
            2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838,
            2130968839, 2130968840, 2130968841
    };
    public static final int[] STYLEABLE_29 = new int[] {
            16843016, 2130968844, 2130968845, 2130968846
    };
    /**
     * 42 entries, indexes 0 to 41. The first seven values lie below 16843300 and the rest above
     * 2130968000, and ascending order keeps the smaller group at the front.
     */
    public static final int[] STYLEABLE_30 = new int[] {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968850, 2130968851,
            2130968855, 2130968856, 2130968859, 2130968860, 2130968861, 2130968863, 2130968864, 2130968865,
            2130968866, 2130968867, 2130968868, 2130968869, 2130968874, 2130968875, 2130968876, 2130968878,
            2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130969132,
            2130969262, 2130969279, 2130969283, 2130969810, 2130969855, 2130969863, 2130969874, 2130970052,
            2130970069
    };
    public static final int[] STYLEABLE_31 = new int[] {
            2130968849, 2130968870, 2130968871, 2130968872, 2130969852, 2130969890, 2130969891
    };
    public static final int[] STYLEABLE_32 = new int[] {
            2130969303, 2130969305, 2130969306
    };
    public static final int[] STYLEABLE_33 = new int[] {
            2130968897, 2130968900
    };
    public static final int[] STYLEABLE_34 = new int[] {
            2130968898, 2130969567, 2130969853
    };
    public static final int[] STYLEABLE_35 = new int[] {
            2130968912, 2130968913, 2130968914, 2130969008, 2130969148, 2130969149, 2130969150, 2130969151,
            2130969152, 2130969153, 2130969154, 2130969155, 2130969163, 2130969231, 2130969595, 2130969818,
            2130969820, 2130969942, 2130970110, 2130970112, 2130970113, 2130970120, 2130970123, 2130970126
    };
    public static final int[] STYLEABLE_36 = new int[] {
            2130969410, 2130969411
    };
    public static final int[] STYLEABLE_37 = new int[] {
            16843173, 16843551, 16844359, 2130968630, 2130969389
    };
    public static final int[] STYLEABLE_38 = new int[] {
            16843015, 2130968744, 2130968755, 2130968756
    };
    /**
     * STYLEABLE_39 and STYLEABLE_42 start with the same thirteen values. STYLEABLE_42 then inserts
     * 16843189 and 16843190, so 16843551 is at index 13 here and at index 15 there.
     */
    public static final int[] STYLEABLE_39 = new int[] {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968635, 2130968638,
            2130968694, 2130968695, 2130968696, 2130968843, 2130968990, 2130968991, 2130969089, 2130969199,
            2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969210, 2130969211, 2130969213, 2130969214, 2130969215, 2130969216,
            2130969217, 2130969245, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417,
            2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425,
            2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433,
            2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441,
            2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449,
            2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457,
            2130969462, 2130969463, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470,
            2130969471, 2130969475, 2130969491, 2130969675, 2130969676, 2130969731, 2130969742, 2130969748,
            2130969767, 2130969768, 2130969769, 2130970154, 2130970156, 2130970158, 2130970189
    };
    /**
     * Begins with 16842948 like STYLEABLE_39 but follows it with 16842965 rather than 16842960, so
     * the two arrays already differ at index 1.
     */
    public static final int[] STYLEABLE_40 = new int[] {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968694, 2130968695, 2130968696,
            2130968843, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968987, 2130968990,
            2130968991, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
            2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969213, 2130969214,
            2130969215, 2130969216, 2130969217, 2130969245, 2130969402, 2130969412, 2130969413, 2130969414,
            2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422,
            2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430,
            2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438,
            2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446,
            2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454,
            2130969455, 2130969456, 2130969457, 2130969462, 2130969463, 2130969465, 2130969466, 2130969467,
            2130969468, 2130969469, 2130969470, 2130969471, 2130969475, 2130969484, 2130969491
    };
    public static final int[] STYLEABLE_41 = new int[] {
            2130968993, 2130969747
    };
    public static final int[] STYLEABLE_42 = new int[] {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968635, 2130968638, 2130968694, 2130968695, 2130968696, 2130968843, 2130968986, 2130968990,
            2130968991, 2130969062, 2130969089, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
            2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
            2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969245, 2130969412, 2130969413,
            2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421,
            2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429,
            2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438,
            2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446,
            2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969454, 2130969455,
            2130969456, 2130969457, 2130969462, 2130969463, 2130969465, 2130969466, 2130969467, 2130969468,
            2130969469, 2130969470, 2130969471, 2130969475, 2130969491, 2130969675, 2130969676, 2130969731,
            2130969742, 2130969748, 2130969769, 2130970156, 2130970158
    };
    public static final int[] STYLEABLE_43 = new int[] {
            2130969367, 2130969940
    };
    public static final int[] STYLEABLE_44 = new int[] {
            16842931, 2130969406, 2130969407, 2130969409, 2130969458, 2130969473, 2130969474
    };
    /**
     * 11 entries, indexes 0 to 10. RES_ID_65 (10) reads the last entry, 2130969622, while
     * RES_ID_72 (11) would throw.
     */
    public static final int[] STYLEABLE_45 = new int[] {
            2130968648, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969044,
            2130969045, 2130969046, 2130969622
    };
    public static final int[] STYLEABLE_46 = new int[] {
            2130968646, 2130968647, 2130968692, 2130968920, 2130969094, 2130969238, 2130969898, 2130970076
    };
    /**
     * Index 0 gives 2130969114, which STYLEABLE_48 holds at index 1 and STYLEABLE_50 at index 4.
     */
    public static final int[] STYLEABLE_47 = new int[] {
            2130969114
    };
    public static final int[] STYLEABLE_48 = new int[] {
            2130968911, 2130969114, 2130969156, 2130969157, 2130969262, 2130969874, 2130969882
    };
    /**
     * STYLEABLE_51 repeats only the first entry of this array. Index 0 returns the same value from
     * both, and index 1 exists only here.
     */
    public static final int[] STYLEABLE_49 = new int[] {
            2130968697, 2130968698
    };
    public static final int[] STYLEABLE_50 = new int[] {
            16842766, 2130968671, 2130968672, 2130968718, 2130969114, 2130969132, 2130969171, 2130969172,
            2130969262, 2130969277, 2130969594, 2130969763, 2130969810, 2130969855, 2130969863, 2130969874,
            2130970175
    };
    public static final int[] STYLEABLE_51 = new int[] {
            2130968697
    };
    public static final int[] STYLEABLE_52 = new int[] {
            2130969355, 2130969498
    };
    public static final int[] STYLEABLE_53 = new int[] {
            2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227
    };
    public static final int[] STYLEABLE_54 = new int[] {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969218, 2130969228, 2130969229, 2130969230,
            2130970163
    };
    public static final int[] STYLEABLE_55 = new int[] {
            16843017, 16843264, 2130969233
    };
    /**
     * Three entries. Index 1 returns 16842960, a value that STYLEABLE_57 lacks entirely.
     */
    public static final int[] STYLEABLE_56 = new int[] {
            16842755, 16842960, 16842961
    };
    public static final int[] STYLEABLE_57 = new int[] {
            16842755, 16842961
    };
    /**
     * Twelve entries, all below 16844100. Index 11 is the last and returns 16844051.
     */
    public static final int[] STYLEABLE_58 = new int[] {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };
    public static final int[] STYLEABLE_59 = new int[] {
            16843173, 16844052
    };
    public static final int[] STYLEABLE_60 = new int[] {
            2130968632, 2130968715, 2130968738, 2130969009, 2130969030, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969713, 2130969812, 2130969813, 2130969815, 2130970193
    };
    public static final int[] STYLEABLE_61 = new int[] {
            2130969526, 2130969527, 2130969528, 2130969715, 2130969717, 2130969718, 2130969720, 2130969722
    };
    /**
     * 19 entries, indexes 0 to 18. 2130970154 is at index 16 here but at index 11 in
     * STYLEABLE_137.
     */
    public static final int[] STYLEABLE_62 = new int[] {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969034, 2130969234, 2130969675, 2130969677, 2130970154, 2130970156,
            2130970158
    };
    /**
     * STYLEABLE_63 and STYLEABLE_65 both have 21 entries and agree on indexes 0 to 15. From index
     * 16 on, each position here holds a value one greater than in STYLEABLE_65: 2130970195 against
     * 2130970194 at index 16. Swapping the two arrays would go unnoticed at low indexes and return
     * a neighbouring value at high ones.
     */
    public static final int[] STYLEABLE_63 = new int[] {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969034, 2130969234, 2130969675, 2130969677, 2130970156, 2130970158, 2130970195,
            2130970196, 2130970197, 2130970198, 2130970199
    };
    public static final int[] STYLEABLE_64 = new int[] {
            2130969034, 2130969089, 2130969234, 2130969365, 2130969677, 2130969731, 2130969736, 2130969737,
            2130969738, 2130969739, 2130969892, 2130970156
    };
    public static final int[] STYLEABLE_65 = new int[] {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969034, 2130969234, 2130969675, 2130969677, 2130970156, 2130970158, 2130970194,
            2130970195, 2130970196, 2130970197, 2130970198
    };
    public static final int[] STYLEABLE_66 = new int[] {
            2130969234, 2130969677, 2130969678, 2130969679, 2130969704, 2130969706, 2130969707, 2130970160,
            2130970161, 2130970162, 2130970185, 2130970186, 2130970187
    };
    public static final int[] STYLEABLE_67 = new int[] {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968694, 2130968695, 2130968696, 2130968843, 2130968990, 2130968991, 2130969245, 2130969412,
            2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420,
            2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428,
            2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436,
            2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444,
            2130969445, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453,
            2130969454, 2130969455, 2130969456, 2130969457, 2130969462, 2130969463, 2130969465, 2130969466,
            2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969475, 2130969491, 2130969592,
            2130969599, 2130969624, 2130969628
    };
    public static final int[] STYLEABLE_68 = new int[] {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130969068, 2130969073, 2130969618, 2130969872
    };
    public static final int[] STYLEABLE_69 = new int[] {
            16842931, 16842996, 16842997, 16843137
    };
    public static final int[] STYLEABLE_70 = new int[] {
            2130969300, 2130969304, 2130970150
    };
    public static final int[] STYLEABLE_71 = new int[] {
            16843436, 16843437
    };
    public static final int[] STYLEABLE_72 = new int[] {
            2130968664, 2130968665, 2130968666, 2130968667, 2130968671
    };
    public static final int[] STYLEABLE_73 = new int[] {
            2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544
    };
    public static final int[] STYLEABLE_74 = new int[] {
            16843296, 16843916, 2130969102, 2130969885, 2130969886, 2130969887, 2130969888
    };
    public static final int[] STYLEABLE_75 = new int[] {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968671, 2130968672, 2130969018,
            2130969114, 2130969278, 2130969280, 2130969281, 2130969282, 2130969284, 2130969285, 2130969810,
            2130969855, 2130969863, 2130969946, 2130969947, 2130970125
    };
    public static final int[] STYLEABLE_76 = new int[] {
            16842766, 2130968848, 2130969852, 2130969891
    };
    /**
     * Entries here reach 2130970213, still below Integer.MAX_VALUE (2147483647). An int literal
     * above that limit would not compile.
     */
    public static final int[] STYLEABLE_77 = new int[] {
            16843277, 2130968671, 2130969049, 2130969050, 2130969051, 2130969052, 2130969695, 2130969786,
            2130970211, 2130970212, 2130970213
    };
    public static final int[] STYLEABLE_78 = new int[] {
            16843191, 16843192, 16843193, 16843194, 2130969336, 2130969348, 2130969349, 2130969356,
            2130969357, 2130969362
    };
    public static final int[] STYLEABLE_79 = new int[] {
            16843237, 2130968826, 2130968850, 2130968852, 2130968853, 2130968854, 2130968855, 2130969810,
            2130969855, 2130969863, 2130969934, 2130969946, 2130969947
    };
    public static final int[] STYLEABLE_80 = new int[] {
            16843015, 2130968744, 2130968746, 2130968748, 2130968749, 2130968755, 2130968842, 2130968857,
            2130969134, 2130969141, 2130970177
    };
    public static final int[] STYLEABLE_81 = new int[] {
            2130969935, 2130969936
    };
    public static final int[] STYLEABLE_82 = new int[] {
            2130969069, 2130969071, 2130969072, 2130969074, 2130969395
    };
    public static final int[] STYLEABLE_83 = new int[] {
            2130968755, 2130970177
    };
    /**
     * Only indexes 0 and 1 exist. The same two values close the eight-entry STYLEABLE_101 at
     * indexes 6 and 7.
     */
    public static final int[] STYLEABLE_84 = new int[] {
            2130969855, 2130969863
    };
    public static final int[] STYLEABLE_85 = new int[] {
            2130970082, 2130970083, 2130970084, 2130970085, 2130970145, 2130970146, 2130970147
    };
    /**
     * STYLEABLE_86 and STYLEABLE_87 differ only at index 0 (16843958 against 16842804). Indexes 1
     * and 2 return 16844159 and 2130969497 from both.
     */
    public static final int[] STYLEABLE_86 = new int[] {
            16843958, 16844159, 2130969497
    };
    public static final int[] STYLEABLE_87 = new int[] {
            16842804, 16844159, 2130969497
    };
    public static final int[] STYLEABLE_88 = new int[] {
            2130968671, 2130968899, 2130969366
    };
    public static final int[] STYLEABLE_89 = new int[] {
            2130969518, 2130969520, 2130969689, 2130969955, 2130970111
    };
    public static final int[] STYLEABLE_90 = new int[] {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * 23 entries. 2130968594 at index 13 is the first value above the small-number group, so
     * indexes 0 to 12 cover only values below 16843400.
     */
    public static final int[] STYLEABLE_91 = new int[] {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968594, 2130968614, 2130968616, 2130968631, 2130968994,
            2130969284, 2130969285, 2130969702, 2130969870, 2130970134
    };
    public static final int[] STYLEABLE_92 = new int[] {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969762, 2130969948
    };
    public static final int[] STYLEABLE_93 = new int[] {
            2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634
    };
    public static final int[] STYLEABLE_94 = new int[] {
            2130968635, 2130968638, 2130969089, 2130969674, 2130969676, 2130969731, 2130969767, 2130969768,
            2130969769, 2130970156
    };
    public static final int[] STYLEABLE_95 = new int[] {
            2130969705, 2130969708
    };
    public static final int[] STYLEABLE_96 = new int[] {
            2130968643, 2130969031, 2130969402, 2130969635, 2130969675, 2130969875
    };
    public static final int[] STYLEABLE_97 = new int[] {
            2130969053, 2130969403
    };
    public static final int[] STYLEABLE_98 = new int[] {
            2130970001, 2130970002, 2130970003
    };
    public static final int[] STYLEABLE_99 = new int[] {
            16843093, 16843097, 16843173, 2130969525, 2130969855
    };
    public static final int[] STYLEABLE_100 = new int[] {
            2130968617, 2130968671, 2130969114, 2130969334, 2130969335, 2130969340, 2130969341, 2130969345,
            2130969346, 2130969347, 2130969359, 2130969360, 2130969361, 2130969362, 2130969392, 2130969619
    };
    public static final int[] STYLEABLE_101 = new int[] {
            2130969253, 2130969343, 2130969621, 2130969715, 2130969720, 2130969722, 2130969855, 2130969863
    };
    public static final int[] STYLEABLE_102 = new int[] {
            16842931, 16842964, 16842973, 16843039, 2130968722, 2130969071, 2130969072, 2130969100,
            2130969114, 2130969253, 2130969335, 2130969337, 2130969339, 2130969340, 2130969341, 2130969342,
            2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
            2130969358, 2130969360, 2130969362, 2130969363, 2130969619, 2130969855, 2130969863, 2130969949,
            2130969950, 2130969951, 2130969952, 2130970136
    };
    public static final int[] STYLEABLE_103 = new int[] {
            2130968895, 2130969999
    };
    public static final int[] STYLEABLE_104 = new int[] {
            2130968650, 2130969085, 2130969086, 2130969087, 2130969496, 2130969586, 2130969598, 2130969680,
            2130969693, 2130969710, 2130969811, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918,
            2130970137, 2130970138, 2130970139
    };
    public static final int[] STYLEABLE_105 = new int[] {
            16843126, 16843465, 2130969712
    };
    public static final int[] STYLEABLE_106 = new int[] {
            2130969931
    };
    public static final int[] STYLEABLE_107 = new int[] {
            16842972, 16843551, 2130969446, 2130969675, 2130970189
    };
    public static final int[] STYLEABLE_108 = new int[] {
            2130969567
    };
    public static final int[] STYLEABLE_109 = new int[] {
            2130969626, 2130970179
    };
    public static final int[] STYLEABLE_110 = new int[] {
            2130969714, 2130969721
    };
    public static final int[] STYLEABLE_111 = new int[] {
            16842948, 16842987, 16842993, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177,
            2130969404, 2130969808, 2130969897, 2130969920
    };
    public static final int[] STYLEABLE_112 = new int[] {
            2130969319
    };
    public static final int[] STYLEABLE_113 = new int[] {
            2130968704
    };
    public static final int[] STYLEABLE_114 = new int[] {
            16842804, 16843087, 16843088, 2130968671, 2130969054, 2130969058, 2130969114, 2130969232,
            2130969263, 2130969689, 2130969946, 2130969947, 2130970109
    };
    /**
     * 29 entries, indexes 0 to 28, the same length as STYLEABLE_1 but with different contents, so
     * equal length says nothing about equal entries.
     */
    public static final int[] STYLEABLE_115 = new int[] {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968636, 2130968637,
            2130968653, 2130968661, 2130968671, 2130968901, 2130968982, 2130969056, 2130969240, 2130969253,
            2130969263, 2130969287, 2130969401, 2130969770, 2130969771, 2130969842, 2130969843, 2130969844,
            2130969953, 2130969962, 2130970176, 2130970190
    };
    public static final int[] STYLEABLE_116 = new int[] {
            2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969019, 2130969020, 2130969021,
            2130969022, 2130969023
    };
    public static final int[] STYLEABLE_117 = new int[] {
            2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969855,
            2130969863, 2130969946, 2130969947
    };
    public static final int[] STYLEABLE_118 = new int[] {
            16843039, 16843040, 16843840, 2130968671, 2130968699, 2130969012, 2130969855, 2130969863
    };
    public static final int[] STYLEABLE_119 = new int[] {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969246, 2130969247, 2130969390, 2130969391,
            2130969627, 2130970077, 2130970080, 2130970081, 2130970088, 2130970089, 2130970090, 2130970094,
            2130970095, 2130970096, 2130970097, 2130970098, 2130970104, 2130970105, 2130970106, 2130970141,
            2130970142, 2130970143, 2130970148, 2130970149, 2130970150
    };
    public static final int[] STYLEABLE_120 = new int[] {
            2130969894, 2130969895, 2130969896
    };
    public static final int[] STYLEABLE_121 = new int[] {
            16843039, 2130968615, 2130968640, 2130968668, 2130968671, 2130968672, 2130969114, 2130969587,
            2130969855, 2130969863
    };
    public static final int[] STYLEABLE_122 = new int[] {
            16842930, 16843126, 16843131, 16843362, 2130969757
    };
    public static final int[] STYLEABLE_123 = new int[] {
            16842960, 2130968992
    };
    /**
     * Index 5 returns 16843533 here as in STYLEABLE_8, yet a write to one of these two arrays
     * leaves the other unchanged.
     */
    public static final int[] STYLEABLE_124 = new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] STYLEABLE_125 = new int[] {
            16843161
    };
    public static final int[] STYLEABLE_126 = new int[] {
            2130969059
    };
    public static final int[] STYLEABLE_127 = new int[] {
            16843044, 16843045, 16843074, 2130969878, 2130969913, 2130969964, 2130969965, 2130969967,
            2130970091, 2130970092, 2130970093, 2130970140, 2130970152, 2130970153
    };
    public static final int[] STYLEABLE_128 = new int[] {
            2130970177
    };
    public static final int[] STYLEABLE_129 = new int[] {
            16842754, 16842994, 16843087
    };
    /**
     * 27 entries running from 2130969968 to 2130969996, with 2130969990 and 2130969993 absent.
     * Entry k therefore equals 2130969968 + k only up to index 21; index 22 holds 2130969991, not
     * 2130969990.
     */
    public static final int[] STYLEABLE_130 = new int[] {
            2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975,
            2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983,
            2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969991, 2130969992,
            2130969994, 2130969995, 2130969996
    };
    /**
     * 17 entries, indexes 0 to 16. The last three values, 2130969229, 2130970005 and 2130970063,
     * also occur in STYLEABLE_18 at different positions.
     */
    public static final int[] STYLEABLE_131 = new int[] {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969219, 2130969220, 2130969229, 2130970005, 2130970063
    };
    public static final int[] STYLEABLE_132 = new int[] {
            2130970057
    };
    /**
     * 74 entries, indexes 0 to 73. The last index equals 73, the largest RES_ID value, so every
     * constant in this class is in range here.
     */
    public static final int[] STYLEABLE_133 = new int[] {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968727, 2130968728,
            2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736,
            2130968737, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969032,
            2130969033, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
            2130969129, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969142,
            2130969143, 2130969147, 2130969257, 2130969258, 2130969259, 2130969260, 2130969267, 2130969268,
            2130969269, 2130969270, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969744,
            2130969745, 2130969746, 2130969759, 2130969760, 2130969761, 2130969855, 2130969863, 2130969924,
            2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969959, 2130969960,
            2130969961
    };
    public static final int[] STYLEABLE_134 = new int[] {
            16842804, 2130969130, 2130969131
    };
    /**
     * 30 entries. The six consecutive values 2130968995 to 2130969000 sit at indexes 5 to 10 here
     * but at 3 to 8 in STYLEABLE_1.
     */
    public static final int[] STYLEABLE_135 = new int[] {
            16842927, 16843072, 2130968745, 2130968909, 2130968910, 2130968995, 2130968996, 2130968997,
            2130968998, 2130968999, 2130969000, 2130969517, 2130969519, 2130969588, 2130969619, 2130969687,
            2130969688, 2130969757, 2130969954, 2130969956, 2130969957, 2130970110, 2130970114, 2130970115,
            2130970116, 2130970117, 2130970118, 2130970119, 2130970121, 2130970122
    };
    public static final int[] STYLEABLE_136 = new int[] {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968671, 2130969873
    };
    /**
     * 12 entries ending with 2130970154 at index 11. Its first eleven values are those of
     * STYLEABLE_62 from index 1 to 11, shifted down one place because 16843551 is absent here.
     */
    public static final int[] STYLEABLE_137 = new int[] {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970154
    };
    public static final int[] STYLEABLE_138 = new int[] {
            16842960, 2130968659, 2130968988, 2130968989, 2130969106, 2130969403, 2130969672, 2130969731,
            2130969921, 2130970155, 2130970157
    };
    public static final int[] STYLEABLE_139 = new int[] {
            2130968992, 2130969801, 2130969802, 2130969803, 2130969804
    };
    public static final int[] STYLEABLE_140 = new int[] {
            16842752, 16842970, 2130969716, 2130969719, 2130970075
    };
    public static final int[] STYLEABLE_141 = new int[] {
            16842964, 2130968671, 2130968672
    };
    /**
     * The single entry 16842948 is also index 0 of STYLEABLE_39, STYLEABLE_40, STYLEABLE_67 and
     * STYLEABLE_111.
     */
    public static final int[] STYLEABLE_142 = new int[] {
            16842948
    };
    /**
     * Three entries, indexes 0 to 2. 16842994 at index 1 appears as index 0 of STYLEABLE_7 and
     * index 1 of STYLEABLE_129.
     */
    public static final int[] STYLEABLE_143 = new int[] {
            16842960, 16842994, 16842995
    };
}
