/*
 * Wraps a Kotlin no-argument callback so that invoking the wrapper runs it and returns Unit. The
 * stored classId selects a switch branch, but every branch makes the same call, including the
 * default for values outside 0 to 17. Only the branch for 5 checks the callback for null first, so
 * a null callback is tolerated there alone.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    /**
     * Branch selector fixed at construction; any int is accepted because the default branch
     * catches values the cases do not name.
     */
    public final int classId;
    /**
     * May be null only when classId is 5; for any other value a null callback makes invoke throw
     * NullPointerException.
     */
    public final Function0 callbackFunction;

    public CallbackInvoker(int classId, Function0 callbackFunction) {
        this.classId = classId;
        this.callbackFunction = callbackFunction;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.callbackFunction.invoke();
                break;
            case 1:
                this.callbackFunction.invoke();
                break;
            case 2:
                this.callbackFunction.invoke();
                break;
            case 3:
                this.callbackFunction.invoke();
                break;
            case 4:
                this.callbackFunction.invoke();
                break;
            case 5:
                // With classId 5 and no callback, nothing runs and invoke still returns Unit.
                if (this.callbackFunction != null) {
                    this.callbackFunction.invoke();
                    break;
                }
                break;
            case 6:
                this.callbackFunction.invoke();
                break;
            case 7:
                this.callbackFunction.invoke();
                break;
            case 8:
                this.callbackFunction.invoke();
                break;
            case 9:
                this.callbackFunction.invoke();
                break;
            case 10:
                this.callbackFunction.invoke();
                break;
            case 11:
                this.callbackFunction.invoke();
                break;
            case 12:
                this.callbackFunction.invoke();
                break;
            case 13:
                this.callbackFunction.invoke();
                break;
            case 14:
                this.callbackFunction.invoke();
                break;
            case 15:
                this.callbackFunction.invoke();
                break;
            case 16:
                this.callbackFunction.invoke();
                break;
            case 17:
                this.callbackFunction.invoke();
                break;
            default:
                this.callbackFunction.invoke();
                break;
        }
        // The callback's own return value is discarded, so callers always get Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
