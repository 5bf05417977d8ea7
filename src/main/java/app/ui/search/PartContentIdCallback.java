/*
 * When invoked with no arguments, this reads the captured part's and content's ids and passes them
 * to the four-argument callback, along with the captured sections and search term, then returns
 * Unit. The ids are read at each invoke rather than at construction, so they reflect the objects'
 * state at call time.
 */
package app.ui.search;

import com.soldezo.data.Content;
import com.soldezo.data.Part;
import com.soldezo.data.Sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class PartContentIdCallback implements Function0 {
    public final Function4 callback;
    public final Sections sections;
    public final Part part;
    public final Content content;
    public final String searchTerm;

    public PartContentIdCallback(Function4 callback, Sections sections, Part part, Content content, String searchTerm) {
        this.callback = callback;
        this.sections = sections;
        this.part = part;
        this.content = content;
        this.searchTerm = searchTerm;
    }

    @Override
    public final Object invoke() {
        Integer partId = this.part.getId();
        Integer contentId = this.content.getId();
        this.callback.invoke(this.sections, partId, contentId, this.searchTerm);
        return Unit.INSTANCE;
    }
}
