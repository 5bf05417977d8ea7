/*
 * Double constants computed at class initialization: ln 2, the square and fourth roots of
 * Math.ulp(1.0) (2^-52), and their reciprocals.
 */
package math.constants;

public abstract class MathConstants {
    public static final double LN2 = Math.log(2.0);
    public static final double SQRT_EPSILON;
    public static final double SQRT_SQRT_EPSILON;
    static {
        SQRT_EPSILON = Math.sqrt(Math.ulp(1.0));
        SQRT_SQRT_EPSILON = Math.sqrt(SQRT_EPSILON);
    }
    /**
     * This must come after the static block, which assigns SQRT_EPSILON first.
     */
    public static final double INV_SQRT_EPSILON = 1 / SQRT_EPSILON;
    public static final double INV_SQRT_SQRT_EPSILON = 1 / SQRT_SQRT_EPSILON;
}
