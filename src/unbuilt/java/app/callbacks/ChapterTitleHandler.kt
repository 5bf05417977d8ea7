package app.callbacks

// No-op callback for a chapter selection.
class ChapterTitleHandler : (String, Int, Int, Int) -> Unit {
    /**
     * Ignores all four arguments and returns Unit, so selecting a chapter has no effect here.
     */
    override fun invoke(chapterTitle: String, sectionId: Int, partId: Int, contentId: Int) = Unit
}
