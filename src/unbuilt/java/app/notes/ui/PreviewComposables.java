/*
 * Renders fixed sample content as composable bodies: a content header with a long sample title, a
 * bare prompt text, and a notes component holding a sample note. Three shared instances are kept,
 * each with its own variant, and invoke switches on that variant. Every branch reads the composer
 * and changed mask, skips when allowed, and otherwise draws between trace start and end calls.
 * Callbacks for the header and the notes component are stored in the composition, so later
 * recompositions reuse the same objects.
 */
package app.notes.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.callbacks.AppInitializer;
import helpers.ComposeNodeHelper;
import lambdas.OneArgLambda;

import com.soldezo.views.contentScreen.ContentHeaderKt;
import com.soldezo.views.contentScreen.NoteBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewComposables implements Function2 {
	/**
	 * Variants 0 and 1 match their own cases; variant 2, like any other value, falls to the
	 * default branch.
	 */
	public static final PreviewComposables contentHeaderPreview = new PreviewComposables(0);
	public static final PreviewComposables noteSheetPreview = new PreviewComposables(1);
	public static final PreviewComposables notesComponentPreview = new PreviewComposables(2);
	public final int variant;

	public PreviewComposables(int variant) {
		this.variant = variant;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Each variant renders a different preview composable
		switch (this.variant) {
			case 0:
				Composer composer = (Composer) p1;
				int changed = ((Number) p2).intValue();
				// The body runs unless changed & 3 equals 2 and the composer can skip. For
				// example, changed 2 with skipping allowed goes to skipToGroupEnd.
				if ((changed & 3) != 2 || !composer.getSkipping()) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(894526194, changed, -1, "com.soldezo.views.contentScreen.ComposableSingletons$ContentHeaderKt.lambda-1.<anonymous> (ContentHeader.kt:123)");
					}
					composer.startReplaceGroup(-193984867);
					// rememberedValue returns the Empty sentinel only when nothing has been stored
					// in this slot yet. So the AppInitializer built with 23 is created once and
					// reused on later recompositions.
					Object rememberedValue = composer.rememberedValue();
					if (rememberedValue == Composer.Companion.getEmpty()) {
						rememberedValue = new AppInitializer(23);
						composer.updateRememberedValue(rememberedValue);
					}
					kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
					// The second callback is read through
					// ComposeNodeHelper.nextGroupRememberedValue under its own key. It is created
					// and stored only when that call returns Empty.
					Object rememberedKeyed = ComposeNodeHelper.nextGroupRememberedValue(composer, -193983939);
					if (rememberedKeyed == Composer.Companion.getEmpty()) {
						rememberedKeyed = new OneArgLambda(17);
						composer.updateRememberedValue(rememberedKeyed);
					}
					kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedKeyed;
					// Both remembered slots sit in one replace group, which is closed before
					// ContentHeader is called.
					composer.endReplaceGroup();
					// The sample uses title size 20, letter spacing 1, spacing 1.5, maxLines 0,
					// the bookmark shown, the note hidden and a null modifier.
					ContentHeaderKt.ContentHeader("Sample title with very long title", "Sample Note", 20.0f, 1.0f, 1.5f, 0, true, false, function0, function1, null, composer, 920350134, 0, 1024);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				} else {
					composer.skipToGroupEnd();
				}
				break;
			case 1:
				Composer composer2 = (Composer) p1;
				int changed2 = ((Number) p2).intValue();
				if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-1320893286, changed2, -1, "com.soldezo.views.contentScreen.ComposableSingletons$NoteBottomSheetKt.lambda-2.<anonymous> (NoteBottomSheet.kt:76)");
					}
					// Only the prompt text is supplied; the other arguments are null or zero
					// values.
					TextKt.Text__4IGK_g("Enter your note", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				} else {
					composer2.skipToGroupEnd();
				}
				break;
			default:
				Composer composer3 = (Composer) p1;
				int changed3 = ((Number) p2).intValue();
				if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-1452206390, changed3, -1, "com.soldezo.views.contentScreen.ComposableSingletons$NoteBottomSheetKt.lambda-3.<anonymous> (NoteBottomSheet.kt:95)");
					}
					composer3.startReplaceGroup(384763875);
					// As in the header case, the callback built with 18 is stored on first
					// composition and reused afterwards, within its own replace group.
					Object rememberedValue2 = composer3.rememberedValue();
					if (rememberedValue2 == Composer.Companion.getEmpty()) {
						rememberedValue2 = new OneArgLambda(18);
						composer3.updateRememberedValue(rememberedValue2);
					}
					composer3.endReplaceGroup();
					// NotesComponent gets a null first argument, the sample note text and the
					// remembered callback.
					NoteBottomSheetKt.NotesComponent(null, "Sample Note", (kotlin.jvm.functions.Function1) rememberedValue2, composer3, 432, 1);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				} else {
					composer3.skipToGroupEnd();
				}
				break;
		}
		return kotlin.Unit.INSTANCE;
	}
}
