/*
 * Shows a section's content items as one scrolling list, each with a header for bookmarks and
 * notes, optional Arabic text, a main text with search matches highlighted and enumerated lines
 * indented, and an ad when the subscription state allows it. ContentScreen reads the reading
 * settings from SettingsPreferenceHelper flows and the bookmarks and notes from DataStoreManager,
 * then passes them down to one ContentItem per content. ContentItem hands each pair of texts to
 * HighlightedTextView. That view runs highlightSearchTerm first and processTextWithIndent on its
 * result, so the indenting keeps the highlight spans. Bookmark taps and note saves come back up
 * through callbacks that update ContentScreen's local lists and write through DataStoreManager.
 */
package com.soldezo.views.contentScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.notes.ui.ThemeSheetContent
import com.soldezo.R
import com.soldezo.ad.CustomAdView
import com.soldezo.ad.NativeAdResult
import com.soldezo.data.Bookmark
import com.soldezo.data.Content
import com.soldezo.data.Note
import com.soldezo.data.Repository.DataStoreManager
import com.soldezo.data.Repository.SettingsPreferenceHelper
import com.soldezo.data.Sections
import com.soldezo.ui.theme.AppTheme
import com.soldezo.views.subscriptionScreen.FeatureFlag
import com.soldezo.views.subscriptionScreen.FeatureFlagManager
import com.soldezo.views.subscriptionScreen.SubscriptionFeature
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager

import kotlinx.coroutines.launch

/**
 * The main screen for displaying a list of content items within a book or section.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentScreen(
    title: String,
    searchTerm: String? = "",
    section: Sections,
    sectionId: Int,
    selectedPartId: Int,
    selectedItemId: Int? = null,
    onBackClick: (() -> Unit)? = {},
    onGotoSearch: () -> Unit,
    onRemoveAdsClick: () -> Unit,
    nativeAd: NativeAdResult?,
) {

    // Shared with the scroll effect below, which positions this list once when the screen first
    // appears.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The floating button sets this to show the settings bottom sheet, and dismissing the sheet
    // clears it.
    var showSheet by remember { mutableStateOf(false) }

    val context = LocalContext.current
    val settingsHelper = remember { SettingsPreferenceHelper }

    // Each setting is a flow collected into state, and the initial values are what the first
    // frames use until a stored value arrives, for example text at 20sp with a 1.5 line-height
    // multiplier.
    val fontSize by settingsHelper.getFontSize(context)
        .collectAsState(initial = 20f)
    val lineHeight by settingsHelper.getLineHeight(context)
        .collectAsState(initial = 1.5f)
    val letterSpacing by settingsHelper.getLetterSpacing(context)
        .collectAsState(initial = 0f)
    // ContentItem uses fontIndex as a position in the fonts list.
    val fontIndex by settingsHelper.getFontIndex(context).collectAsState(initial = 0)
    val showArabic by settingsHelper.getShowArabic(context).collectAsState(initial = true)

    // A second scope, handed only to the settings sheet content.
    val settingsScope = rememberCoroutineScope()
    val dataStoreManager = remember { DataStoreManager(context) }

    // These are local copies of the stored bookmarks and notes. They start empty, the load effect
    // fills them, and each row reads them to decide its bookmark and note state.
    var bookmarks by remember { mutableStateOf<List<Bookmark>>(emptyList()) }
    var notes by remember { mutableStateOf<List<Note>>(emptyList()) }

    // Writes the note, then reloads every note from the store instead of patching the local list,
    // so the list matches what was stored.
    fun saveNote(note: Note) {
        coroutineScope.launch {
            dataStoreManager.saveNote(note)
            notes = dataStoreManager.getAllNotes()
        }
    }

    // Adds the bookmark when the content isn't bookmarked in this section yet, removes it otherwise
    fun toggleBookmark(contentId: Int) {
        // The part id is the id of the first part whose content holds this id, or 0 when no part
        // holds it.
        val partId = section.part.firstOrNull { part -> part.content.any { it.id == contentId } }?.id ?: 0
        // A stored bookmark is matched the way presence is decided (contentId and sectionId), so
        // removing it and the stored toggle both act on the entry the first tap stored.
        val bookmark = bookmarks.firstOrNull { it.contentId == contentId && it.sectionId == sectionId }
            ?: Bookmark(sectionId = sectionId, contentId = contentId, partId = partId)
        // The local list changes at once, so the icon updates before the launched write runs.
        // Removal drops the matched stored entry by equality.
        bookmarks = if (bookmarks.any { it.contentId == contentId && it.sectionId == sectionId }) {
            bookmarks - bookmark
        } else {
            bookmarks + bookmark
        }
        // The same bookmark object goes to saveBookmark on both the add and the remove path.
        coroutineScope.launch {
            dataStoreManager.saveBookmark(bookmark)
        }
    }

    // Load saved bookmarks and notes
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the screen enters composition. Each list stays empty
        // until its own read returns.
        bookmarks = dataStoreManager.getAllBookmarks()
        notes = dataStoreManager.getAllNotes()
    }

    // Scroll to the selected item
    LaunchedEffect(Unit) {
        // This is also keyed on Unit, so a later change to selectedItemId does not scroll again.
        if (selectedItemId != null) {
            // The index is taken over all parts' contents flattened in order, which is the same
            // list the LazyColumn shows with one row per content. With parts of 3 and 2 items, the
            // second item of the second part is at index 4.
            val index = section.part.flatMap { it.content }.indexOfFirst { it.id == selectedItemId }
            // indexOfFirst gives -1 when the id is not found, and then no scroll happens.
            if (index >= 0) {
                listState.scrollToItem(index)
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = { onBackClick?.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onGotoSearch) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                }
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { showSheet = true }) {
                Icon(Icons.Default.Settings, contentDescription = null)
            }
        },
        content = { paddingValues ->
            if (showSheet) {
                ModalBottomSheet(onDismissRequest = { showSheet = false }) {
                    // The current settings are wrapped as State through rememberUpdatedState, so
                    // the sheet reads fresh values as the settings flows emit. Content() is then
                    // called with ThemeSheetContent as its receiver.
                    with(ThemeSheetContent(
                        settingsScope,
                        settingsHelper,
                        context,
                        onRemoveAdsClick,
                        rememberUpdatedState(fontSize),
                        rememberUpdatedState(lineHeight),
                        rememberUpdatedState(letterSpacing),
                        rememberUpdatedState(fontIndex),
                        rememberUpdatedState(showArabic)
                    )) { Content() }
                }
            }

            val contents = section.part.flatMap { it.content }
            LazyColumn(state = listState, modifier = Modifier.padding(paddingValues)) {
                // Each row gets its position in the flattened list, which ContentItem receives as
                // index and which also picks out the last row.
                itemsIndexed(contents) { index, item ->
                    // True only for the final item, which then gets extra bottom padding under its
                    // ad.
                    val isLastItem = index == contents.lastIndex

                    // A note counts for this item only when both its content id and the section
                    // match; when there is none the note is empty, which also marks the header as
                    // having no note.
                    val itemNote = notes.find { it.contentId == item.id && it.sectionId == sectionId }?.note.orEmpty()

                    // Bookmark state matches on the content id and this screen's section id, the
                    // same test toggleBookmark uses.
                    val itemIsBookmarked = bookmarks.any { it.contentId == item.id && it.sectionId == sectionId }

                    // A null searchTerm becomes an empty string, which turns highlighting off in
                    // highlightSearchTerm.
                    ContentItem(
                        content = item,
                        sectionId = sectionId,
                        selectedPartId = selectedPartId,
                        note = itemNote,
                        index = index,
                        fontSize = fontSize,
                        lineHeight = lineHeight,
                        letterSpacing = letterSpacing,
                        fontIndex = fontIndex,
                        nativeAd = nativeAd,
                        searchTerm = searchTerm ?: "",
                        isBookmarked = itemIsBookmarked,
                        onRemoveAdsClick = onRemoveAdsClick,
                        onBookmarkClick = { toggleBookmark(item.id) },
                        onNoteSave = { saveNote(it) },
                        isLast = isLastItem,
                        showArabic = showArabic
                    )
                }
            }
        }
    )
}

/**
 * Lays out one content entry: the header, then the Arabic texts right-to-left while enabled, then
 * the main text, then an ad block when ads are allowed.
 */
@Composable
fun ContentItem(
    content: Content,
    sectionId: Int,
    selectedPartId: Int,
    note: String,
    index: Int,
    fontSize: Float,
    lineHeight: Float,
    letterSpacing: Float,
    fontIndex: Int,
    nativeAd: NativeAdResult?,
    searchTerm: String,
    isBookmarked: Boolean,
    onRemoveAdsClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    onNoteSave: (Note) -> Unit,
    isLast: Boolean,
    showArabic: Boolean
) {
    // This is collected as State from the subscription manager, so the ad block appears or
    // disappears when feature availability changes.
    val featureAvailability = SubscriptionFeatureManager.getInstance().featureAvailability.collectAsState()

    Column(modifier = Modifier.fillMaxWidth()) {
        // The has-note flag comes from the note text, so an empty string means no note. A save
        // wraps the new text in a Note keyed by the section, this item's id and the screen's
        // selected part id.
        ContentHeader(
            content.title,
            note,
            fontSize,
            letterSpacing,
            lineHeight,
            fontIndex,
            isBookmarked,
            note.isNotEmpty(),
            onBookmarkClick,
            { onNoteSave(Note(sectionId = sectionId, contentId = content.id, partId = selectedPartId, note = it)) }
        )

        // The Arabic texts show while the show-Arabic setting is on.
        AnimatedVisibility(visible = showArabic) {
            // Both Arabic strings are laid out right-to-left, and fontIndex picks the font from
            // fonts by position.
            HighlightedTextView(
                content.narratedArabic,
                content.contentArabic,
                searchTerm,
                fontSize,
                letterSpacing,
                lineHeight,
                fonts[fontIndex],
                LayoutDirection.Rtl,
                Modifier.fillMaxWidth()
            )
        }

        // The main text keeps the default left-to-right direction.
        HighlightedTextView(
            content.narrated,
            content.content,
            searchTerm,
            fontSize,
            letterSpacing,
            lineHeight,
            fonts[fontIndex],
            modifier = Modifier.fillMaxWidth()
        )

        // A missing SeeADS entry reads as null and hides the ad, just as false does.
        if (featureAvailability.value[SubscriptionFeature.SeeADS] == true) {
            HorizontalDivider()
            // Read from FeatureFlagManager at each composition and passed to CustomAdView with the
            // native ad, which may be null.
            val canSeeNativeAds = FeatureFlagManager.isFeatureEnabled(FeatureFlag.CAN_SEE_NATIVE_ADS)
            // Every row gets 20dp above and below the ad. The last row gets 20dp above and 140dp
            // below, because the two bottom paddings add up.
            CustomAdView(
                nativeAd,
                canSeeNativeAds,
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .padding(bottom = if (isLast) 120.dp else 0.dp),
                adUnitId = stringResource(R.string.ad_content_banner_1),
                onRemoveAdsClick = { onRemoveAdsClick() }
            )
        }
    }
}

/**
 * Preview for the ContentScreen.
 */
@Preview(showBackground = true)
@Composable
fun ContentScreenPreview() {
    // No selectedItemId is passed, so the scroll effect does nothing. searchTerm keeps its empty
    // default, so no text is highlighted.
    AppTheme {
        ContentScreen(
            title = "ContentScreenPreviewContentScreenPreview" ,
            section = Sections(id = 0, title = "", heading = ""), // Provide a dummy Sections object for the preview
            sectionId = 0,
            selectedPartId = 0,
            onBackClick = {},
            onGotoSearch = {},
            onRemoveAdsClick = {},
            nativeAd = null
        )
    }
}

/**
 * Renders up to two styled texts in one selectable column: text in the default color, then
 * colorHighlightedText in the theme's primary color.
 */
@Composable
fun HighlightedTextView(
    text: String?,
    colorHighlightedText: String?,
    searchTerm: String,
    fontSize: Float,
    letterSpacing: Float,
    lineHeight :Float,
    fontFamily: FontFamily,
    layoutDirection: LayoutDirection? = LayoutDirection.Ltr,
    modifier :Modifier=Modifier
) {
    // Nothing is composed when both strings are null or blank. Otherwise each blank string is
    // skipped on its own below.
    if ((text == null || text.isBlank()) && 
        (colorHighlightedText == null || colorHighlightedText.isBlank())) return

    // layoutDirection is nullable but asserted non-null here, so passing null throws. The
    // direction applies to both texts.
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection!!) {
        // Both texts share one SelectionContainer, so a selection can span them.
        SelectionContainer(modifier = modifier) {
            Column {
                if (!text.isNullOrBlank()) {
                    // lineHeight is a multiplier of the font size: 20sp text with 1.5 gives 30sp
                    // lines.
                    Text(
                        text = processTextWithIndent(highlightSearchTerm(text, searchTerm)),
                        fontSize = fontSize.sp,
                        letterSpacing = letterSpacing.sp,
                        lineHeight = (fontSize * lineHeight).sp,
                        fontFamily = fontFamily
                    )
                }
                if (!colorHighlightedText.isNullOrBlank()) {
                    Text(
                        text = processTextWithIndent(highlightSearchTerm(colorHighlightedText, searchTerm)),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = fontSize.sp,
                        letterSpacing = letterSpacing.sp,
                        lineHeight = (fontSize * lineHeight).sp,
                        fontFamily = fontFamily
                    )
                }
            }
        }
    }
}

/**
 * Returns text with each case-insensitive occurrence of searchTerm styled red and bold, keeping
 * the match's own characters.
 */
fun highlightSearchTerm(text: String, searchTerm: String): AnnotatedString {
    // If the search term is empty, return the original text without any highlight
    if (searchTerm.isEmpty()) {
        return AnnotatedString(text)
    }

    // Split the text by the search term, ignoring case
    val parts = text.split(searchTerm, ignoreCase = true)
    // position is the offset in the original text after everything appended so far, and each match
    // is copied from text at that offset.
    var position = 0

    return buildAnnotatedString {
        // For text "Abc abc" and term "abc" the parts are "", " " and "". The loop appends "",
        // then "Abc" highlighted from offsets 0 to 3, then " ", then "abc" from 4 to 7, then the
        // empty tail.
        parts.forEachIndexed { index, part ->
            append(part) // Append the non-matching part
            position += part.length
            // If it's not the last part, re-insert the search term
            if (index < parts.size - 1) {
                // Apply highlight style specifically to the search term
                pushStyle(SpanStyle(color = Color.Red, fontWeight = FontWeight.Bold))
                // Appends the matched slice of the text, so each match keeps its own casing.
                append(text.substring(position, position + searchTerm.length))
                position += searchTerm.length
                // pop closes the highlight, so the next non-matching part is unstyled.
                pop()
            }
        }
    }
}

/**
 * Returns the annotated text line by line, giving a 16sp first-line and rest-line indent to lines
 * that start, after leading whitespace, with a marker such as (i), (iv) or (b).
 */
@Composable
fun processTextWithIndent(
    text: AnnotatedString,
    indentSp: Float = 16f
): AnnotatedString {
    // Regex matches (i), (ii), (iii), (a), (b)...
    val regex = Regex("^\\(([ivxlcdm]+|[a-z])\\)", RegexOption.IGNORE_CASE)

    return buildAnnotatedString {
        // Each line is taken as a slice of the annotated input, so span styles already in it
        // (such as search highlights) are kept.
        var start = 0
        // start tracks where each line begins in the input and advances by the line's length plus
        // one for the separator. For "ab\n(i) x" the slices run from 0 to 2 and from 3 to 8.
        val lines = text.lines().map { plain ->
            text.subSequence(start, start + plain.length).also { start += plain.length + 1 }
        }

        lines.forEachIndexed { index, line ->
            val trimmedLine = line.trimStart()

            // The marker is tested on the trimmed line, but the untrimmed line is appended, so
            // leading spaces stay. A single letter such as (c) or (x) fits both regex alternatives
            // and is indented either way.
            if (regex.containsMatchIn(trimmedLine)) {
                // Apply first-line and subsequent-line indentation
                withStyle(
                    ParagraphStyle(
                        textIndent = TextIndent(
                            firstLine = indentSp.sp,
                            restLine = indentSp.sp
                        )
                    )
                ) {
                    append(line)
                }
            } else {
                append(line)
            }
            // A newline is appended between lines, so the result keeps the line breaks of the
            // input and adds none at the end.
            if (index < lines.lastIndex) append("\n")
        }
    }
}
