/*
 * Re-runs LoadImageFromAssets with the arguments captured at construction, acting as that
 * composable's restart block. Each invocation passes the same path, modifier, name, crop flag and
 * size again, with a refreshed changed mask and the stored default mask.
 */
package app.composables.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soldezo.composables.LoadImageFromAssetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadImageLambda implements Function2 {
    public final String path;
    public final Modifier modifier;
    public final String name;
    public final boolean cropped;
    public final float width;
    public final float height;
    /**
     * Changed mask from the first call; bit 0 is ORed in before each rerun.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public LoadImageLambda(String path, Modifier modifier, String name, boolean cropped, float width, float height, int changedFlags, int defaultFlags) {
        this.path = path;
        this.modifier = modifier;
        this.name = name;
        this.cropped = cropped;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object o, Object i) {
        Composer composer = (Composer) o;
        ((Integer) i).intValue();

        // ORing in 1 sets bit 0, so the low two bits become 1 or 3 and never 2; for changedFlags 6
        // the value handed to updateChangedFlags is 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);


        // defaultFlags passes through untouched, so parameters defaulted in the first call stay
        // defaulted.
        LoadImageFromAssetsKt.LoadImageFromAssets_AGcomas(path, modifier, name, cropped, width, height, composer, updateChangedFlags, this.defaultFlags);

        return Unit.INSTANCE;
    }
}
