/*
 * Holds one public static array of seven fixed integer values that any code can reach.
 */
package prineria;

public abstract class Attrs {
    public static final int[] attrs = {2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635};
}
