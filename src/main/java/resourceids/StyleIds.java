/*
 * Four int constants, copied at compile time into any class that reads them.
 */
package resourceids;

public final class StyleIds {
  public static final int styleId1 = 2132083247;

  public static final int styleId2 = 2132083341;

  public static final int styleId3 = 2132083353;

  public static final int styleId4 = 2132083354;
}
