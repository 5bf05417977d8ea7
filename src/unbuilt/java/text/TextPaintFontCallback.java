/*
 * Wraps a TextAppearanceFontCallback so that a fetched font is first applied to a TextPaint before
 * the wrapped callback hears of it.
 */
package text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

/** A {@link TextAppearanceFontCallback} that wraps calls and updates the given paint. */
public final class TextPaintFontCallback extends TextAppearanceFontCallback {
  public final Context context;
  public final TextPaint paint;
  public final TextAppearanceFontCallback callback;
  public final TextAppearance textAppearance;

  public TextPaintFontCallback(
      TextAppearance textAppearance,
      Context context,
      TextPaint paint,
      TextAppearanceFontCallback callback) {
    this.textAppearance = textAppearance;
    this.context = context;
    this.paint = paint;
    this.callback = callback;
  }

  @Override
  public void onFontRetrieved(Typeface typeface, boolean fallbackToSystem) {
    // The paint goes through updateTextPaintMeasureState before forwarding, so whatever that call
    // changes is already in place when the wrapped callback runs.
    textAppearance.updateTextPaintMeasureState(context, paint, typeface);
    callback.onFontRetrieved(typeface, fallbackToSystem);
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    // On failure the paint is not touched; only the reason is passed on.
    callback.onFontRetrievalFailed(reason);
  }
}
