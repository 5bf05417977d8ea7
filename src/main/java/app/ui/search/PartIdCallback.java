/*
 * When invoked with no arguments, this passes the captured sections, the captured part's id, a
 * content id of 0 and the search term to the four-argument callback, then returns Unit.
 */
package app.ui.search;

import com.soldezo.data.Part;
import com.soldezo.data.Sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class PartIdCallback implements Function0 {
    public final Function4 callback;
    public final Sections sections;
    public final Part part;
    public final String searchTerm;

    public PartIdCallback(Function4 callback, Sections sections, Part part, String searchTerm) {
        this.callback = callback;
        this.sections = sections;
        this.part = part;
        this.searchTerm = searchTerm;
    }

    @Override
    public final Object invoke() {
        Integer partId = this.part.getId();
        // No content object is captured here, so 0 fills the content-id position that
        // PartContentIdCallback fills with a real id.
        Integer contentId = 0;
        this.callback.invoke(this.sections, partId, contentId, this.searchTerm);
        return Unit.INSTANCE;
    }
}
