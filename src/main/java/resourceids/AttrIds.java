/*
 * Holds integer constants and int arrays that callers read by name; apart from building the arrays
 * during static initialization, nothing here runs. The scalar attrIdN values are small and repeat
 * across names. Each non-empty array lists distinct values in ascending order, with any values
 * near 16.8 million (the lower group) ahead of those near 2.13 billion (the upper group), all
 * within int range. Several arrays share entries, and two are empty.
 */
package resourceids;

/**
 * Final, with only static members, so everything is reached through the class name.
 */
public final class AttrIds {
  /**
   * The attrIdN fields are constant variables, so javac copies their values into any class that
   * reads them; a changed value reaches those classes only when they are recompiled.
   */
  public static final int attrId1 = 2;

  /**
   * Values do not follow name order (attrId1 is 2, attrId2 is 1), so no value can be worked out
   * from a name's suffix.
   */
  public static final int attrId2 = 1;

  public static final int attrId3 = 4;

  public static final int attrId4 = 3;

  /**
   * Repeats attrId4's value of 3. Java rejects duplicate case constants, so two such fields cannot
   * both label cases of one switch.
   */
  public static final int attrId5 = 3;

  /**
   * Breaks the run of small values; the largest value in the class is 126, at attrId48.
   */
  public static final int attrId6 = 86;

  public static final int attrId7 = 5;

  public static final int attrId8 = 4;

  public static final int attrId9 = 4;

  public static final int attrId10 = 116;

  public static final int attrId11 = 6;

  public static final int attrId12 = 5;

  public static final int attrId13 = 5;

  public static final int attrId14 = 117;

  public static final int attrId15 = 7;

  public static final int attrId16 = 6;

  public static final int attrId17 = 118;

  public static final int attrId18 = 8;

  public static final int attrId19 = 7;

  public static final int attrId20 = 119;

  public static final int attrId21 = 9;

  public static final int attrId22 = 8;

  /**
   * Zero is an ordinary value here and recurs under many names (attrId23, attrId54, attrId60 and
   * others), so reading 0 from a field does not mean it is unset.
   */
  public static final int attrId23 = 0;

  public static final int attrId24 = 120;

  public static final int attrId25 = 10;

  public static final int attrId26 = 9;

  public static final int attrId27 = 1;

  public static final int attrId28 = 121;

  public static final int attrId29 = 11;

  public static final int attrId30 = 10;

  public static final int attrId31 = 2;

  public static final int attrId32 = 122;

  public static final int attrId33 = 12;

  public static final int attrId34 = 11;

  public static final int attrId35 = 3;

  public static final int attrId36 = 123;

  public static final int attrId37 = 13;

  public static final int attrId38 = 12;

  public static final int attrId39 = 4;

  public static final int attrId40 = 124;

  public static final int attrId41 = 14;

  public static final int attrId42 = 13;

  public static final int attrId43 = 5;

  public static final int attrId44 = 125;

  public static final int attrId45 = 15;

  public static final int attrId46 = 14;

  public static final int attrId47 = 6;

  public static final int attrId48 = 126;

  public static final int attrId49 = 16;

  public static final int attrId50 = 15;

  public static final int attrId51 = 7;

  /**
   * After attrId48 the values stay at 29 or below; the climbing series 116 to 126 ends there.
   */
  public static final int attrId52 = 17;

  public static final int attrId53 = 16;

  public static final int attrId54 = 0;

  public static final int attrId55 = 18;

  public static final int attrId56 = 17;

  public static final int attrId57 = 19;

  public static final int attrId58 = 18;

  public static final int attrId59 = 1;

  public static final int attrId60 = 0;

  public static final int attrId61 = 20;

  public static final int attrId62 = 19;

  public static final int attrId63 = 2;

  public static final int attrId64 = 1;

  public static final int attrId65 = 21;

  public static final int attrId66 = 20;

  public static final int attrId67 = 3;

  public static final int attrId68 = 2;

  public static final int attrId69 = 22;

  public static final int attrId70 = 21;

  public static final int attrId71 = 3;

  public static final int attrId72 = 22;

  public static final int attrId73 = 0;

  public static final int attrId74 = 1;

  public static final int attrId75 = 23;

  public static final int attrId76 = 1;

  public static final int attrId77 = 0;

  public static final int attrId78 = 5;

  public static final int attrId79 = 24;

  public static final int attrId80 = 2;

  public static final int attrId81 = 1;

  public static final int attrId82 = 7;

  public static final int attrId83 = 25;

  public static final int attrId84 = 3;

  public static final int attrId85 = 2;

  public static final int attrId86 = 8;

  public static final int attrId87 = 26;

  public static final int attrId88 = 3;

  public static final int attrId89 = 27;

  public static final int attrId90 = 0;

  public static final int attrId91 = 0;

  public static final int attrId92 = 28;

  public static final int attrId93 = 1;

  public static final int attrId94 = 2;

  public static final int attrId95 = 29;

  public static final int attrId96 = 0;

  public static final int attrId97 = 2;

  public static final int attrId98 = 0;

  public static final int attrId99 = 1;

  public static final int attrId100 = 3;

  public static final int attrId101 = 1;

  public static final int attrId102 = 0;

  public static final int attrId103 = 2;

  public static final int attrId104 = 4;

  public static final int attrId105 = 2;

  public static final int attrId106 = 0;

  public static final int attrId107 = 4;

  public static final int attrId108 = 3;

  public static final int attrId109 = 5;

  public static final int attrId110 = 3;

  public static final int attrId111 = 1;

  public static final int attrId112 = 7;

  public static final int attrId113 = 6;

  public static final int attrId114 = 4;

  public static final int attrId115 = 0;

  public static final int attrId116 = 9;

  public static final int attrId117 = 5;

  public static final int attrId118 = 1;

  public static final int attrId119 = 10;

  public static final int attrId120 = 1;

  public static final int attrId121 = 6;

  public static final int attrId122 = 0;

  public static final int attrId123 = 2;

  public static final int attrId124 = 12;

  public static final int attrId125 = 2;

  public static final int attrId126 = 7;

  public static final int attrId127 = 1;

  public static final int attrId128 = 13;

  public static final int attrId129 = 3;

  public static final int attrId130 = 8;

  public static final int attrId131 = 2;

  public static final int attrId132 = 0;

  public static final int attrId133 = 14;

  public static final int attrId134 = 4;

  public static final int attrId135 = 3;

  public static final int attrId136 = 1;

  public static final int attrId137 = 15;

  public static final int attrId138 = 5;

  public static final int attrId139 = 4;

  public static final int attrId140 = 2;

  public static final int attrId141 = 17;

  public static final int attrId142 = 6;

  public static final int attrId143 = 0;

  public static final int attrId144 = 20;

  public static final int attrId145 = 7;

  public static final int attrId146 = 1;

  public static final int attrId147 = 22;

  public static final int attrId148 = 8;

  public static final int attrId149 = 0;

  public static final int attrId150 = 25;

  public static final int attrId151 = 9;

  public static final int attrId152 = 0;

  public static final int attrId153 = 1;

  public static final int attrId154 = 26;

  public static final int attrId155 = 10;

  public static final int attrId156 = 1;

  public static final int attrId157 = 2;

  public static final int attrId158 = 27;

  public static final int attrId159 = 11;

  public static final int attrId160 = 2;

  public static final int attrId161 = 10;

  public static final int attrId162 = 28;

  public static final int attrId163 = 12;

  public static final int attrId164 = 3;

  public static final int attrId165 = 11;

  public static final int attrId166 = 13;

  public static final int attrId167 = 4;

  public static final int attrId168 = 12;

  public static final int attrId169 = 0;

  public static final int attrId170 = 14;

  public static final int attrId171 = 5;

  public static final int attrId172 = 14;

  public static final int attrId173 = 15;

  public static final int attrId174 = 15;

  public static final int attrId175 = 0;

  public static final int attrId176 = 18;

  public static final int attrId177 = 0;

  public static final int attrId178 = 16;

  public static final int attrId179 = 19;

  public static final int attrId180 = 1;

  public static final int attrId181 = 2;

  public static final int attrId182 = 0;

  public static final int attrId183 = 0;

  public static final int attrId184 = 0;

  public static final int attrId185 = 3;

  public static final int attrId186 = 2;

  /**
   * Holds 29 upper-group values. Because the contents are sorted and free of duplicates,
   * Arrays.binarySearch returns a present value's position; for example, 2130968670 gives 2. final
   * fixes only the reference, so the elements stay writable and any write is seen by every reader.
   */
  public static final int[] attrArray1 = {
    2130968662,
    2130968669,
    2130968670,
    2130968995,
    2130968996,
    2130968997,
    2130968998,
    2130968999,
    2130969000,
    2130969043,
    2130969067,
    2130969068,
    2130969114,
    2130969256,
    2130969264,
    2130969272,
    2130969273,
    2130969278,
    2130969301,
    2130969344,
    2130969517,
    2130969690,
    2130969757,
    2130969765,
    2130969766,
    2130969954,
    2130969958,
    2130970110,
    2130970124
  };

  /**
   * A single entry, equal to the first entry of attrArray19.
   */
  public static final int[] attrArray2 = {
    16842931
  };

  /**
   * Also a single entry, so a lookup succeeds only for that exact value, at index 0.
   */
  public static final int[] attrArray3 = {
    16843071
  };

  /**
   * Empty, with length 0: any index throws ArrayIndexOutOfBoundsException, and binarySearch
   * returns -1. It is a separate object from the equally empty attrArray8, so == between them is
   * false while Arrays.equals is true.
   */
  public static final int[] attrArray4 = {  };

  /**
   * Five of these six entries also occur in attrArray1; only 2130968908 does not.
   */
  public static final int[] attrArray5 = {
    2130968662,
    2130968669,
    2130968908,
    2130969256,
    2130969958,
    2130970124
  };

  /**
   * Two entries, both from the upper group.
   */
  public static final int[] attrArray6 = {
    2130969145,
    2130969316
  };

  /**
   * Eight entries: one lower-group value, then seven upper ones, with ascending order holding
   * across the boundary.
   */
  public static final int[] attrArray7 = {
    16842994,
    2130968747,
    2130968751,
    2130969504,
    2130969505,
    2130969683,
    2130969879,
    2130969889
  };

  /**
   * The second empty array; the notes on attrArray4 apply here too.
   */
  public static final int[] attrArray8 = {  };

  /**
   * One lower-group value followed by three upper ones, the last two consecutive.
   */
  public static final int[] attrArray9 = {
    16843033,
    2130969919,
    2130970107,
    2130970108
  };

  /**
   * Same shape as attrArray9, but all three upper values here are consecutive.
   */
  public static final int[] attrArray10 = {
    16843074,
    2130970101,
    2130970102,
    2130970103
  };

  /**
   * All seven entries are from the lower group. Its first value, 16842804, also opens attrArray12
   * and attrArray27.
   */
  public static final int[] attrArray11 = {
    16842804,
    16843117,
    16843118,
    16843119,
    16843120,
    16843666,
    16843667
  };

  /**
   * 22 entries. The upper values 2130969219, 2130969229, 2130970005 and 2130970063 reappear in
   * attrArray30.
   */
  public static final int[] attrArray12 = {
    16842804,
    2130968654,
    2130968655,
    2130968656,
    2130968657,
    2130968658,
    2130969090,
    2130969091,
    2130969092,
    2130969093,
    2130969095,
    2130969096,
    2130969097,
    2130969098,
    2130969118,
    2130969181,
    2130969219,
    2130969229,
    2130969394,
    2130969497,
    2130970005,
    2130970063
  };

  /**
   * The longest array, with 128 entries: two lower-group values, then 126 upper ones. A binary
   * search over it needs at most eight comparisons.
   */
  public static final int[] attrArray13 = {
    16842839,
    16842926,
    2130968581,
    2130968582,
    2130968583,
    2130968584,
    2130968585,
    2130968586,
    2130968587,
    2130968588,
    2130968589,
    2130968590,
    2130968591,
    2130968592,
    2130968593,
    2130968595,
    2130968596,
    2130968597,
    2130968598,
    2130968599,
    2130968600,
    2130968601,
    2130968602,
    2130968603,
    2130968604,
    2130968605,
    2130968606,
    2130968607,
    2130968608,
    2130968609,
    2130968610,
    2130968611,
    2130968612,
    2130968613,
    2130968619,
    2130968625,
    2130968626,
    2130968627,
    2130968628,
    2130968651,
    2130968719,
    2130968739,
    2130968740,
    2130968741,
    2130968742,
    2130968743,
    2130968753,
    2130968754,
    2130968847,
    2130968858,
    2130968921,
    2130968922,
    2130968923,
    2130968925,
    2130968926,
    2130968927,
    2130968928,
    2130968953,
    2130968955,
    2130968977,
    2130969010,
    2130969064,
    2130969065,
    2130969066,
    2130969070,
    2130969075,
    2130969103,
    2130969105,
    2130969108,
    2130969109,
    2130969110,
    2130969272,
    2130969292,
    2130969500,
    2130969501,
    2130969502,
    2130969503,
    2130969506,
    2130969507,
    2130969508,
    2130969509,
    2130969510,
    2130969511,
    2130969512,
    2130969513,
    2130969514,
    2130969723,
    2130969724,
    2130969725,
    2130969756,
    2130969758,
    2130969773,
    2130969787,
    2130969788,
    2130969789,
    2130969846,
    2130969849,
    2130969850,
    2130969851,
    2130969900,
    2130969904,
    2130969966,
    2130970028,
    2130970030,
    2130970031,
    2130970032,
    2130970034,
    2130970035,
    2130970036,
    2130970037,
    2130970048,
    2130970051,
    2130970127,
    2130970128,
    2130970131,
    2130970132,
    2130970183,
    2130970200,
    2130970201,
    2130970202,
    2130970203,
    2130970204,
    2130970205,
    2130970206,
    2130970207,
    2130970208,
    2130970209
  };

  /**
   * A single upper-group entry.
   */
  public static final int[] attrArray14 = {
    2130968629
  };

  /**
   * Same shape as attrArray16, one lower value and three upper ones, and their lower values differ
   * by one (16843016 and 16843015).
   */
  public static final int[] attrArray15 = {
    16843016,
    2130968844,
    2130968845,
    2130968846
  };

  public static final int[] attrArray16 = {
    16843015,
    2130968744,
    2130968755,
    2130968756
  };

  /**
   * Eight entries, all from the upper group.
   */
  public static final int[] attrArray17 = {
    2130968646,
    2130968647,
    2130968692,
    2130968920,
    2130969094,
    2130969238,
    2130969898,
    2130970076
  };

  /**
   * Nine entries, five lower and four upper; 2130969068 also appears in attrArray1.
   */
  public static final int[] attrArray18 = {
    16842927,
    16842948,
    16843046,
    16843047,
    16843048,
    2130969068,
    2130969073,
    2130969618,
    2130969872
  };

  /**
   * Four lower-group entries, starting with the value that attrArray2 holds alone.
   */
  public static final int[] attrArray19 = {
    16842931,
    16842996,
    16842997,
    16843137
  };

  /**
   * Two adjacent lower-group values.
   */
  public static final int[] attrArray20 = {
    16843436,
    16843437
  };

  /**
   * Every entry except 16843232 also appears in attrArray22.
   */
  public static final int[] attrArray21 = {
    16842766,
    16842960,
    16843156,
    16843230,
    16843231,
    16843232
  };

  /**
   * 23 entries: thirteen from the lower group, then ten from the upper.
   */
  public static final int[] attrArray22 = {
    16842754,
    16842766,
    16842960,
    16843014,
    16843156,
    16843230,
    16843231,
    16843233,
    16843234,
    16843235,
    16843236,
    16843237,
    16843375,
    2130968594,
    2130968614,
    2130968616,
    2130968631,
    2130968994,
    2130969284,
    2130969285,
    2130969702,
    2130969870,
    2130970134
  };

  /**
   * Nine entries. After 16842926, the lower values run unbroken from 16843052 to 16843057,
   * followed by two upper values.
   */
  public static final int[] attrArray23 = {
    16842926,
    16843052,
    16843053,
    16843054,
    16843055,
    16843056,
    16843057,
    2130969762,
    2130969948
  };

  /**
   * Three entries, two lower and one upper.
   */
  public static final int[] attrArray24 = {
    16843126,
    16843465,
    2130969712
  };

  /**
   * A single upper-group entry.
   */
  public static final int[] attrArray25 = {
    2130969931
  };

  /**
   * Two upper-group entries.
   */
  public static final int[] attrArray26 = {
    2130969714,
    2130969721
  };

  /**
   * 29 entries, seven lower then 22 upper; 2130968671 is shared with attrArray33.
   */
  public static final int[] attrArray27 = {
    16842804,
    16842970,
    16843039,
    16843087,
    16843088,
    16843296,
    16843364,
    2130968636,
    2130968637,
    2130968653,
    2130968661,
    2130968671,
    2130968901,
    2130968982,
    2130969056,
    2130969240,
    2130969253,
    2130969263,
    2130969287,
    2130969401,
    2130969770,
    2130969771,
    2130969842,
    2130969843,
    2130969844,
    2130969953,
    2130969962,
    2130970176,
    2130970190
  };

  /**
   * Five entries. The last one, 2130969757, also appears in attrArray1 and attrArray31.
   */
  public static final int[] attrArray28 = {
    16842930,
    16843126,
    16843131,
    16843362,
    2130969757
  };

  /**
   * 14 entries: three from the lower group, then eleven from the upper.
   */
  public static final int[] attrArray29 = {
    16843044,
    16843045,
    16843074,
    2130969878,
    2130969913,
    2130969964,
    2130969965,
    2130969967,
    2130970091,
    2130970092,
    2130970093,
    2130970140,
    2130970152,
    2130970153
  };

  /**
   * 17 entries, twelve lower and five upper. Four of the five upper values, all but 2130969220,
   * also appear in attrArray12.
   */
  public static final int[] attrArray30 = {
    16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130969219,
    2130969220,
    2130969229,
    2130970005,
    2130970063
  };

  /**
   * 30 entries. The run from 2130968995 to 2130969000 and the values 2130969517, 2130969757,
   * 2130969954 and 2130970110 are also in attrArray1.
   */
  public static final int[] attrArray31 = {
    16842927,
    16843072,
    2130968745,
    2130968909,
    2130968910,
    2130968995,
    2130968996,
    2130968997,
    2130968998,
    2130968999,
    2130969000,
    2130969517,
    2130969519,
    2130969588,
    2130969619,
    2130969687,
    2130969688,
    2130969757,
    2130969954,
    2130969956,
    2130969957,
    2130970110,
    2130970114,
    2130970115,
    2130970116,
    2130970117,
    2130970118,
    2130970119,
    2130970121,
    2130970122
  };

  /**
   * Five entries; 16842970 is also in attrArray27.
   */
  public static final int[] attrArray32 = {
    16842752,
    16842970,
    2130969716,
    2130969719,
    2130970075
  };

  /**
   * Three entries, and the two upper values are consecutive.
   */
  public static final int[] attrArray33 = {
    16842964,
    2130968671,
    2130968672
  };

  /**
   * The last array, with three lower values. 16842960 is also in attrArray21 and attrArray22, and
   * 16842994 opens attrArray7.
   */
  public static final int[] attrArray34 = {
    16842960,
    16842994,
    16842995
  };
}
