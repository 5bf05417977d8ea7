/*
 * Two empty static methods whose only purpose is to hold SinceKotlin annotations.
 */
package math.constants;

import kotlin.SinceKotlin;

public abstract class MathConstantsKt {
    @SinceKotlin(
        version = "1.2"
    )
    public static void getE$annotations() {
    }

    @SinceKotlin(
        version = "1.2"
    )
    public static void getPI$annotations() {
    }
}
