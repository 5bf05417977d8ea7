/*
 * Records a fetched or failed font into a TextAppearance, then forwards the outcome to a
 * TextAppearanceFontCallback.
 */
package text;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

/** A {@link ResourcesCompat.FontCallback} to correctly update state when fonts are retrieved. */
public final class ResourcesFontCallback extends ResourcesCompat.FontCallback {
  public final TextAppearance textAppearance;
  public final TextAppearanceFontCallback callback;

  public ResourcesFontCallback(TextAppearance textAppearance, TextAppearanceFontCallback callback) {
    this.textAppearance = textAppearance;
    this.callback = callback;
  }

  @Override
  public void onFontRetrieved(Typeface typeface) {
    // The text appearance's style is applied to the fetched typeface. The callback gets that
    // styled font rather than the raw one, with fallbackToSystem set to false.
    textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
    textAppearance.fontResolved = true;
    callback.onFontRetrieved(textAppearance.font, false);
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    // The font counts as resolved even on failure, and its value is left as it was.
    textAppearance.fontResolved = true;
    callback.onFontRetrievalFailed(reason);
  }
}
