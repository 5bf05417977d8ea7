/*
 * Supplies no-op behavior for NestedScrollConnection's four callbacks as static methods that take
 * the connection explicitly. Every path consumes nothing: scroll callbacks return a zero Offset
 * and fling callbacks return a zero Velocity. The forward methods call the on methods, and the
 * fling ones pass on again to the zero methods, so changing a zero method changes every fling path
 * above it.
 */
package scroll;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.Velocity;

import kotlin.coroutines.Continuation;

/** Default implementations of the {@link NestedScrollConnection} callbacks. */
public abstract class NestedScrollDefaults {
    /**
     * The connection, consumed and available values are ignored, so the result depends on no
     * input.
     */
    public static Object onPostFling(NestedScrollConnection connection, long consumed, long available, Continuation continuation) {
        return zeroPostFling(connection, consumed, available, continuation);
    }

    public static long onPostScroll(NestedScrollConnection connection, long consumed, long available, int source) {
        // Returning zero reports that none of the leftover scroll was consumed.
        return Offset.Companion.getZero_F1C5BW0();
    }

    public static Object onPreFling(NestedScrollConnection connection, long available, Continuation continuation) {
        return zeroPreFling(connection, available, continuation);
    }

    public static long onPreScroll(NestedScrollConnection connection, long available, int source) {
        return Offset.Companion.getZero_F1C5BW0();
    }

    /**
     * Goes through onPostFling rather than straight to zeroPostFling, so both entry points share
     * one result.
     */
    public static Object forwardPostFling(NestedScrollConnection connection, long consumed, long available, Continuation continuation) {
        return onPostFling(connection, consumed, available, continuation);
    }

    public static long forwardPostScroll(NestedScrollConnection connection, long consumed, long available, int source) {
        return onPostScroll(connection, consumed, available, source);
    }

    public static Object forwardPreFling(NestedScrollConnection connection, long available, Continuation continuation) {
        return onPreFling(connection, available, continuation);
    }

    public static long forwardPreScroll(NestedScrollConnection connection, long available, int source) {
        return onPreScroll(connection, available, source);
    }

    public static Object zeroPostFling(NestedScrollConnection connection, long consumed, long available, Continuation continuation) {
        // The Velocity is boxed into an Object and returned at once, so the Continuation is never
        // used and the call does not suspend.
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }

    public static Object zeroPreFling(NestedScrollConnection connection, long available, Continuation continuation) {
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }
}
