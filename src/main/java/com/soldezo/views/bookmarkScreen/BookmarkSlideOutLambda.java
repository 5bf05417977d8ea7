package com.soldezo.views.bookmarkScreen;

import kotlin.jvm.functions.Function1;

/**
 * The bookmark list's slide-out offset: -300 whatever the full width.
 */
public final class BookmarkSlideOutLambda implements Function1 {
    public static final BookmarkSlideOutLambda INSTANCE = new BookmarkSlideOutLambda();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object fullWidth) {
        ((Number) fullWidth).intValue();
        // The offset is a fixed number of pixels, so the slide distance does not scale with the
        // row's width.
        return -300;
    }
}
