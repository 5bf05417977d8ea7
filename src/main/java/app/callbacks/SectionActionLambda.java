/*
 * Deferred actions over section and home-screen data, chosen by classId. One flips a section's
 * visibility and publishes it to a Compose state. Another loads a file and stores a daily pick in
 * state. The third forwards a section to a four-argument callback. The two constructors fill the
 * three shared slots differently, so each slot's type depends on the branch.
 */
package app.callbacks;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.soldezo.data.ContentDataKt;
import com.soldezo.data.Sections;
import com.soldezo.helper.ContentOfTheDayKt;
import com.soldezo.views.homeScreen.HomeScreenListItem;
import com.soldezo.views.sectionScreen.SectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SectionActionLambda implements Function0 {
    public final int classId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Always builds the file-loading action: arg0 is the state to write, arg1 the Context used to
     * read the file, arg2 the optional list item.
     */
    public SectionActionLambda(Context context, MutableState mutableState, HomeScreenListItem homeScreenListItem) {
        this.classId = 1;
        this.arg0 = mutableState;
        this.arg1 = context;
        this.arg2 = homeScreenListItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Sections sections = (Sections) this.arg2;
                String title = sections.getTitle();
                SectionViewModel sectionViewModel = (SectionViewModel) this.arg1;
                sectionViewModel.toggleVisibility(title);
                ((MutableState) this.arg0).setValue(sectionViewModel.getVisibilityForSection(sections.getTitle()));
                return Unit.INSTANCE;
            case 1:
                HomeScreenListItem homeScreenListItem = (HomeScreenListItem) this.arg2;
                // A null item is not rejected: String.valueOf turns the missing name into the text
                // "null", which is then used as the file name.
                String fileName = String.valueOf(homeScreenListItem != null ? homeScreenListItem.getFileName() : null);
                ((MutableState) this.arg0).setValue(ContentOfTheDayKt.pickDailyRandomContent(ContentDataKt.getFile((Context) this.arg1, fileName)));
                return Unit.INSTANCE;
        }
        ((Function4) this.arg1).invoke((Sections) this.arg2, 0, 0, (String) this.arg0);
        return Unit.INSTANCE;
    }

    /**
     * The first argument goes to arg1 and the third to arg0, so for classId 0 obj is the view
     * model and obj2 the state.
     */
    public SectionActionLambda(Object obj, Sections sections, Object obj2, int classId) {
        this.classId = classId;
        this.arg1 = obj;
        this.arg2 = sections;
        this.arg0 = obj2;
    }
}
