/*
 * Declares a tree of object identifier constants rooted at 2.16.840.1.101.3.4, each child built
 * from its parent constant and one further arc string. Three groups hang under the root, with arcs
 * '2', '1' and '3', holding 20, 24 and 16 children.
 */
package com.fensatia.sdk.internal;

/**
 * Fields of an interface are implicitly public, static and final, so each constant is created once
 * when the interface is initialized and shared by every user.
 */
public interface NistOids {
    /**
     * Root of every other constant here; the dotted string is passed to ObjectIdentifier
     * unchanged.
     */
    ObjectIdentifier nistAlgorithms = new ObjectIdentifier("2.16.840.1.101.3.4");

    /**
     * Built from nistAlgorithms and arc '2'. A parent must be declared above its children, since a
     * field initializer may not refer by simple name to a field declared later.
     */
    ObjectIdentifier nistGroup2 = new ObjectIdentifier(nistAlgorithms, "2");

    /**
     * Children of nistGroup2 take arcs 1 through 20 with no gaps.
     */
    ObjectIdentifier nistGroup2Arc1 = new ObjectIdentifier(nistGroup2, "1");
    ObjectIdentifier nistGroup2Arc2 = new ObjectIdentifier(nistGroup2, "2");
    ObjectIdentifier nistGroup2Arc3 = new ObjectIdentifier(nistGroup2, "3");
    ObjectIdentifier nistGroup2Arc4 = new ObjectIdentifier(nistGroup2, "4");
    ObjectIdentifier nistGroup2Arc5 = new ObjectIdentifier(nistGroup2, "5");
    ObjectIdentifier nistGroup2Arc6 = new ObjectIdentifier(nistGroup2, "6");
    ObjectIdentifier nistGroup2Arc7 = new ObjectIdentifier(nistGroup2, "7");
    ObjectIdentifier nistGroup2Arc8 = new ObjectIdentifier(nistGroup2, "8");
    ObjectIdentifier nistGroup2Arc9 = new ObjectIdentifier(nistGroup2, "9");
    ObjectIdentifier nistGroup2Arc10 = new ObjectIdentifier(nistGroup2, "10");
    ObjectIdentifier nistGroup2Arc11 = new ObjectIdentifier(nistGroup2, "11");
    ObjectIdentifier nistGroup2Arc12 = new ObjectIdentifier(nistGroup2, "12");
    ObjectIdentifier nistGroup2Arc13 = new ObjectIdentifier(nistGroup2, "13");
    ObjectIdentifier nistGroup2Arc14 = new ObjectIdentifier(nistGroup2, "14");
    ObjectIdentifier nistGroup2Arc15 = new ObjectIdentifier(nistGroup2, "15");
    ObjectIdentifier nistGroup2Arc16 = new ObjectIdentifier(nistGroup2, "16");
    ObjectIdentifier nistGroup2Arc17 = new ObjectIdentifier(nistGroup2, "17");
    ObjectIdentifier nistGroup2Arc18 = new ObjectIdentifier(nistGroup2, "18");
    ObjectIdentifier nistGroup2Arc19 = new ObjectIdentifier(nistGroup2, "19");
    ObjectIdentifier nistGroup2Arc20 = new ObjectIdentifier(nistGroup2, "20");

    /**
     * Declared after the nistGroup2 block, which is allowed because it depends only on
     * nistAlgorithms above.
     */
    ObjectIdentifier nistGroup1 = new ObjectIdentifier(nistAlgorithms, "1");

    /**
     * Arcs 1 to 8 come first, and then the numbering jumps.
     */
    ObjectIdentifier nistGroup1Arc1 = new ObjectIdentifier(nistGroup1, "1");
    ObjectIdentifier nistGroup1Arc2 = new ObjectIdentifier(nistGroup1, "2");
    ObjectIdentifier nistGroup1Arc3 = new ObjectIdentifier(nistGroup1, "3");
    ObjectIdentifier nistGroup1Arc4 = new ObjectIdentifier(nistGroup1, "4");
    ObjectIdentifier nistGroup1Arc5 = new ObjectIdentifier(nistGroup1, "5");
    ObjectIdentifier nistGroup1Arc6 = new ObjectIdentifier(nistGroup1, "6");
    ObjectIdentifier nistGroup1Arc7 = new ObjectIdentifier(nistGroup1, "7");
    ObjectIdentifier nistGroup1Arc8 = new ObjectIdentifier(nistGroup1, "8");
    /**
     * Second run of eight children, arcs 21 to 28; arcs 9 to 20 are not declared.
     */
    ObjectIdentifier nistGroup1Arc21 = new ObjectIdentifier(nistGroup1, "21");
    ObjectIdentifier nistGroup1Arc22 = new ObjectIdentifier(nistGroup1, "22");
    ObjectIdentifier nistGroup1Arc23 = new ObjectIdentifier(nistGroup1, "23");
    ObjectIdentifier nistGroup1Arc24 = new ObjectIdentifier(nistGroup1, "24");
    ObjectIdentifier nistGroup1Arc25 = new ObjectIdentifier(nistGroup1, "25");
    ObjectIdentifier nistGroup1Arc26 = new ObjectIdentifier(nistGroup1, "26");
    ObjectIdentifier nistGroup1Arc27 = new ObjectIdentifier(nistGroup1, "27");
    ObjectIdentifier nistGroup1Arc28 = new ObjectIdentifier(nistGroup1, "28");
    /**
     * Third run, arcs 41 to 48, bringing nistGroup1 to 24 children; arcs 29 to 40 are absent.
     */
    ObjectIdentifier nistGroup1Arc41 = new ObjectIdentifier(nistGroup1, "41");
    ObjectIdentifier nistGroup1Arc42 = new ObjectIdentifier(nistGroup1, "42");
    ObjectIdentifier nistGroup1Arc43 = new ObjectIdentifier(nistGroup1, "43");
    ObjectIdentifier nistGroup1Arc44 = new ObjectIdentifier(nistGroup1, "44");
    ObjectIdentifier nistGroup1Arc45 = new ObjectIdentifier(nistGroup1, "45");
    ObjectIdentifier nistGroup1Arc46 = new ObjectIdentifier(nistGroup1, "46");
    ObjectIdentifier nistGroup1Arc47 = new ObjectIdentifier(nistGroup1, "47");
    ObjectIdentifier nistGroup1Arc48 = new ObjectIdentifier(nistGroup1, "48");

    ObjectIdentifier nistGroup3 = new ObjectIdentifier(nistAlgorithms, "3");

    /**
     * An alias holding the same object as nistGroup3, not a new identifier; the children below are
     * built from it and so share nistGroup3 as their parent.
     */
    ObjectIdentifier nistGroup3Arcs = nistGroup3;

    /**
     * Children of nistGroup3 take arcs 1 through 16 with no gaps.
     */
    ObjectIdentifier nistGroup3Arc1 = new ObjectIdentifier(nistGroup3Arcs, "1");
    ObjectIdentifier nistGroup3Arc2 = new ObjectIdentifier(nistGroup3Arcs, "2");
    ObjectIdentifier nistGroup3Arc3 = new ObjectIdentifier(nistGroup3Arcs, "3");
    ObjectIdentifier nistGroup3Arc4 = new ObjectIdentifier(nistGroup3Arcs, "4");
    ObjectIdentifier nistGroup3Arc5 = new ObjectIdentifier(nistGroup3Arcs, "5");
    ObjectIdentifier nistGroup3Arc6 = new ObjectIdentifier(nistGroup3Arcs, "6");
    ObjectIdentifier nistGroup3Arc7 = new ObjectIdentifier(nistGroup3Arcs, "7");
    ObjectIdentifier nistGroup3Arc8 = new ObjectIdentifier(nistGroup3Arcs, "8");
    ObjectIdentifier nistGroup3Arc9 = new ObjectIdentifier(nistGroup3Arcs, "9");
    ObjectIdentifier nistGroup3Arc10 = new ObjectIdentifier(nistGroup3Arcs, "10");
    ObjectIdentifier nistGroup3Arc11 = new ObjectIdentifier(nistGroup3Arcs, "11");
    ObjectIdentifier nistGroup3Arc12 = new ObjectIdentifier(nistGroup3Arcs, "12");
    ObjectIdentifier nistGroup3Arc13 = new ObjectIdentifier(nistGroup3Arcs, "13");
    ObjectIdentifier nistGroup3Arc14 = new ObjectIdentifier(nistGroup3Arcs, "14");
    ObjectIdentifier nistGroup3Arc15 = new ObjectIdentifier(nistGroup3Arcs, "15");
    ObjectIdentifier nistGroup3Arc16 = new ObjectIdentifier(nistGroup3Arcs, "16");
}
