package notes;

import kotlin.jvm.functions.Function1;

public final class SlideOutLambda implements Function1<Integer, Integer> {
    public static final SlideOutLambda INSTANCE = new SlideOutLambda();

    public SlideOutLambda() {
    }

    @Override
    public Integer invoke(Integer num) {
        // Unboxes and delegates, so a null argument throws NullPointerException.
        return invoke(num.intValue());
    }

    // The offset is fixed and does not depend on the given width.
    public final int invoke(int fullWidth) {
        return -300;
    }
}
