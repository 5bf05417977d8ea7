/*
 * Runs one parameterless preview or helper composable chosen by classId. It passes the stored
 * changed mask, with its lowest bit set, through the runtime's updateChangedFlags. It serves as
 * the restart lambda for these composables: each call re-composes the same target with the same
 * flags. The branches differ only in which function they call.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.zensalix.views.subscriptionScreen.PremiumButtonKt;
import app.zensalix.views.subscriptionScreen.ProductCardKt;
import app.zensalix.views.subscriptionScreen.SmallItemKt;
import app.zensalix.views.subscriptionScreen.SubscriptionScreenKt;

import com.soldezo.MainActivityKt;
import com.soldezo.composables.TitleBarKt;
import com.soldezo.composables.TitleKt;
import com.soldezo.views.contentScreen.ContentHeaderKt;
import com.soldezo.views.contentScreen.ContentScreenKt;
import com.soldezo.views.contentScreen.NoteBottomSheetKt;
import com.soldezo.views.contentScreen.ThemeBottomSheetContentKt;
import com.soldezo.views.emptyNotesView.EmptyNotesViewKt;
import com.soldezo.views.homeScreen.ConstitutionHomeScreenKt;
import com.soldezo.views.homeScreen.HadithHomeScreenKt;
import com.soldezo.views.homeScreen.HomeScreenKt;
import com.soldezo.views.homeScreen.MainScreenItemWithIconKt;
import com.soldezo.views.noteScreen.NotesScreenKt;
import com.soldezo.views.preambleScreen.PreambleScreenKt;
import com.soldezo.views.sectionScreen.SectionScreenKt;
import com.soldezo.widget.SecondWidgetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.soldezo.views.bookmarkScreen.BookmarkScreenKt;
import lambdas.ComposableCaptureHelperKt;

public final class PreviewRunner implements Function2 {
    /**
     * Cases 0 to 25 name a target; any other value, such as 26 or a negative number, runs the
     * preamble preview.
     */
    public final int classId;
    /**
     * Raw changed mask captured at construction; it is never modified, so every invoke passes the
     * same value.
     */
    public final int updateChangedFlags;

    /**
     * The first parameter is the mask and the second the classId, the reverse of the field order;
     * swapping them at a call site picks the wrong preview.
     */
    public PreviewRunner(int i, int i2) {
        this.classId = i2;
        this.updateChangedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // For example, a stored mask of 0 becomes 0 | 1 = 1 before updateChangedFlags;
                // every branch sets this bit.
                SectionScreenKt.SectionScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 1:
                BookmarkScreenKt.PreviewBookmarkListScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 2:
                // Cases 2 and 3 both come from the second widget file: its preview and its content
                // composable.
                SecondWidgetKt.SecondWidgetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 3:
                SecondWidgetKt.WidgetContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 4:
                // Cases 4 and 5 call the capture-and-share helpers, the preview first and the
                // button itself second.
                ComposableCaptureHelperKt.PreviewShareButton(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 5:
                ComposableCaptureHelperKt.CaptureAndShareComposableButton(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 6:
                MainActivityKt.GreetingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 7:
                // Cases 7 to 9 cover title composables: a title-bar preview and two title
                // previews.
                TitleBarKt.TitleBarPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 8:
                TitleKt.TitlePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 9:
                TitleKt.EmptyTitlePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 10:
                // Cases 10 to 13 run the subscription screen's previews: button, product card,
                // small items and the whole screen.
                PremiumButtonKt.PremiumButtonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 11:
                ProductCardKt.ProductCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 12:
                SmallItemKt.SmallItemsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 13:
                SubscriptionScreenKt.SubscriptionScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 14:
                // Cases 14 to 17 run content-screen previews: header, full screen, note sheet and
                // theme sheet.
                ContentHeaderKt.ContentHeaderPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 15:
                ContentScreenKt.ContentScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 16:
                NoteBottomSheetKt.PreviewNotesComponent(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 17:
                List list = ThemeBottomSheetContentKt.fontFamilies;
                ThemeBottomSheetContentKt.ThemeBottomSheetContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 18:
                EmptyNotesViewKt.PreviewNotesScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 19:
                // Cases 19 to 22 run home-screen previews for each home variant and for an item
                // with an icon.
                ConstitutionHomeScreenKt.ConstitutionHomeScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 20:
                HadithHomeScreenKt.HadithHomeScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 21:
                HomeScreenKt.HomeScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 22:
                MainScreenItemWithIconKt.MainScreenItemPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 23:
                // Cases 23 to 25 all call into the notes screen file, two previews followed by a
                // divider composable.
                NotesScreenKt.PreviewNotesScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 24:
                NotesScreenKt.PreviewNotesScreen2(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            case 25:
                NotesScreenKt.VerticalDividerWithRadius(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
            default:
                PreambleScreenKt.PreambleScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                break;
        }
        // Every branch breaks out of the switch, so Unit is returned whichever target ran.
        return Unit.INSTANCE;
    }
}
