/*
 * A SignalHandler whose only behavior is an empty handle method.
 */
package app.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class InterruptSignalTrap implements SignalHandler {
    // Ignores the received signal.
    @Override
    public final void handle(Signal signal) {
    }
}
