/*
 * Renders an article reading screen built from these composables. ContentScreen holds the reader
 * settings (font size 20, letter spacing 0, line height factor 1.5, Manrope regular font), a list
 * scroll state and a bottom sheet flag in remembered state, and passes them to ContentBody inside
 * a Scaffold with a top bar and floating buttons. ContentItem draws one article: a shaded title
 * block, then the body, and an ad when the subscription manager allows it. The body is first run
 * through highlightSearchTerm, and that styled result then goes through processTextWithIndent, so
 * search highlights survive the indenting.
 */
package com.soldezo.views.Content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldezo.Data.BodyItem
import com.soldezo.Data.ConstitutionSections
import com.soldezo.Data.Content
import com.soldezo.Data.FinalChapterContent
import com.soldezo.Data.FinalChapters
import com.soldezo.Data.SectionChapters
import com.soldezo.Data.SectionContent
import com.soldezo.R
import com.soldezo.ad.CustomAdView
import com.soldezo.helper.FeatureFlag
import com.soldezo.helper.FeatureFlagManager
import com.soldezo.theorytest.ad.NativeAdResult
import com.soldezo.ui.theme.AppTheme
import com.soldezo.views.subscriptionScreen.SubscriptionFeature
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Each plain line from lines() is mapped back to a slice of the original AnnotatedString by
 * advancing an offset past the line and one newline. For "ab\ncd" the first slice is 0..2, start
 * becomes 3, and the second slice is 3..5.
 */
@Composable
fun  processTextWithIndent(text: AnnotatedString, indent: Float = 16f): AnnotatedString {

    // Without MULTILINE, ^ anchors to the start of the whole line string. The first group is any
    // run of the letters i, v, x, l, c, d, m, and the second is one letter, in either case. So
    // "(iv) text" and "(B) text" match, but "(12)" and "iv)" do not.
    val regex = Regex("^\\(([ivxlcdm]+|[a-z])\\)", RegexOption.IGNORE_CASE)

    val builder = androidx.compose.ui.text.AnnotatedString.Builder()

    // Styling from the incoming AnnotatedString is carried through because each line is taken as a
    // slice of it and appended as an AnnotatedString, keeping search highlights.
    var start = 0
    val lines = text.lines().map { plain ->
        text.subSequence(start, start + plain.length).also { start += plain.length + 1 }
    }
    lines.forEachIndexed { index, line ->
        // Lines starting with an enumerator such as (i) or (a) get an indented paragraph
        val trimmedLine = line.trimStart()
        // Leading spaces are trimmed only for the test; the appended line keeps them.
        if (regex.containsMatchIn(trimmedLine.toString())) {
            // With the default 16f, both the first line and any wrapped lines start 16.sp in, so
            // the whole enumerated paragraph is shifted. Lines without an enumerator get no
            // ParagraphStyle.
            val styleIndex = builder.pushStyle(ParagraphStyle(textIndent = TextIndent(firstLine = indent.sp, restLine = indent.sp)))
            // pushStyle returns the index of the style it opened, and popping that index in
            // finally closes the paragraph even if append throws.
            try {
                builder.append(line)
            } finally {
                builder.pop(styleIndex)
            }
        } else {
            builder.append(line)
        }
        // A newline is re-added between lines, so the result has the line breaks of the input.
        if (index < lines.lastIndex) builder.append("\n")
    }

    return builder.toAnnotatedString()
}

/**
 * Draws one article with the reader settings it is given. The index parameter is not read in this
 * body.
 */
@Composable
fun ContentItem(
    content: Content,
    index: Int,
    fontSize: Float,
    lineHeightFactor: Float,
    letterSpacing: Float,
    fontFamily: FontFamily,
    nativeAdResult: NativeAdResult?,
    onRemoveAdsClick: () -> Unit,
    searchTerm: String,
) {
    // Marks every case-insensitive occurrence of the term in bold red
    fun highlightSearchTerm(text: String, term: String): AnnotatedString {
        // An empty term would make split match at every position, so the text is returned
        // unstyled.
        if (term.isEmpty()) {
            return AnnotatedString(text)
        }
        // position tracks the offset in the original text, so each highlighted slice keeps its
        // original casing. For "Law and law" with term "LAW", the parts are "", " and ", "". The
        // code highlights text[0,3]="Law", appends " and " to reach 8, then highlights "law".
        val parts = text.split(term, ignoreCase = true)
        val builder = AnnotatedString.Builder()
        var position = 0
        parts.forEachIndexed { partIndex, part ->
            builder.append(part)
            position += part.length
            // A match lies between each pair of parts, so none follows the last part.
            if (partIndex < parts.size - 1) {
                builder.pushStyle(SpanStyle(color = Color.Red, fontWeight = FontWeight.Bold))
                builder.append(text.substring(position, position + term.length))
                position += term.length
                builder.pop()
            }
        }
        return builder.toAnnotatedString()
    }

    // Stacks the title block, the selectable body and the optional ad, top to bottom.
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .fillMaxWidth()
                .padding(horizontal = 20.dp,  vertical = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses the same fontSize as the body, only bold. Its line height is fontSize
            // times the factor, for example 20 × 1.5 = 30.sp.
            Text(
                text = content.title,
                modifier = Modifier,
                style = MaterialTheme.typography.headlineLarge.copy(
                    fontSize = fontSize.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing.sp,
                    lineHeight = (fontSize * lineHeightFactor).sp
                ))
        }

        // Lets the reader select and copy the body text.
        SelectionContainer {
            val normalText = MaterialTheme.typography.bodySmall.copy(
                fontSize = fontSize.sp,
                letterSpacing = letterSpacing.sp,
                lineHeight = (fontSize * lineHeightFactor).sp,
                fontFamily = fontFamily
            )
            Text(
                text = processTextWithIndent(highlightSearchTerm(content.body, searchTerm)),
                modifier = Modifier,
                style = normalText
            )
        }
       // The divider and ad are shown only when canUseFeature(SeeADS) returns true.
       if (SubscriptionFeatureManager.getInstance()
               .canUseFeature(SubscriptionFeature.SeeADS)
       ) {
           HorizontalDivider()


           // The native ad is shown only if the CAN_SEE_NATIVE_ADS flag is on. Its remove-ads
           // action forwards to the caller's onRemoveAdsClick.
           CustomAdView(
               nativeAdResult,
               FeatureFlagManager.isFeatureEnabled(FeatureFlag.CAN_SEE_NATIVE_ADS),
               0,
               stringResource(R.string.ad_content_banner_1),
               modifier = Modifier.padding(vertical = 20.dp),
               removeAds = { onRemoveAdsClick() }
           )
       }
    }
}

/**
 * The screen receives the data and callbacks from its caller; the reader settings are held locally
 * and survive recomposition but reset when the screen leaves composition.
 */
@Composable
fun ContentScreen(
    title: String,
    constitutionShortTitle: String? = "",
    contentList: ConstitutionSections,
    contentId: Int? = null,
    backPressed: (() -> Unit)? = {},
    onGotoSearch: () -> Unit,
    onRemoveAdsClick: () -> Unit,
    nativeAdResult: NativeAdResult? = null,
) {
    // This one list state is handed to ContentBody and is also scrolled by the LaunchedEffect
    // below, so both act on the same list.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The same MutableState object goes to ContentFabs and ContentBody, so a change made by one is
    // seen by the other.
    val showBottomSheet = remember { mutableStateOf(false) }
    val context = LocalContext.current

    var fontSize by remember { mutableFloatStateOf(20f) } // Initial font size
    var letterSpacing by remember { mutableFloatStateOf(0f) } // Initial letter spacing


    // Line height factor (line gap)
    var lineHeightFactor by remember { mutableFloatStateOf(1.5f) } // Initial line height factor

    // State for the selected font family
    var selectedFontFamily by remember { mutableStateOf(FontFamily(Font(R.font.manrope_regular))) } // Initial font


    // The effect is keyed on contentId, so it reruns only when the id changes. contentId is used
    // directly as a list index: with contentId = 1, as in the preview, the list animates to index
    // 1. A null id leaves the list where it is.
    LaunchedEffect(contentId) {
        if (contentId != null) {
            listState.animateScrollToItem(index = contentId)
        }
    }

    // The Scaffold supplies innerPadding, which ContentBody receives so its content is not hidden
    // under the top bar.
    Scaffold(
        topBar = {
            ConstitutionTopBar(
                title,
                onBackClick = backPressed,
                onSearchClick = onGotoSearch
            )
        },
        floatingActionButton = {
            ContentFabs(showBottomSheet)
        },
        content = { innerPadding ->
            ContentBody(
                innerPadding,
                showBottomSheet,
                onRemoveAdsClick,
                fontSize,
                lineHeightFactor,
                letterSpacing,
                selectedFontFamily,
                listState,
                contentList,
                nativeAdResult,
                constitutionShortTitle
            )
        }
    )
}

/**
 * Builds a small ConstitutionSections with one section, one final chapter article and empty rules,
 * enough to render the screen in the preview.
 */
@Preview(showBackground = true)
@Composable
fun ContentScreenPreview() {
    // AppTheme provides the colours and typography that ContentItem reads from MaterialTheme.
    AppTheme {
        Scaffold(
            modifier = Modifier,
            content = { innerPadding ->
                ContentScreen(
                    title = "Constitution Title",
                    constitutionShortTitle = "Short Title",
                    contentList = ConstitutionSections(
                        sections = SectionChapters(
                            title = "",
                            category = "Chapter 1",
                            icon = "",
                            chapters = listOf(
                                SectionContent(
                                    title = "Section 1",
                                    category = "Chapter 1",
                                    id = 1,
                                    articleNumber = "1.1",
                                    body = listOf(
                                        BodyItem("p", "1.1", "This is content of section 1."),
                                    )
                                ),

                            )
                        ),
                        final = FinalChapters(
                            title = "",
                            icon = "",
                            chapters = listOf(
                                FinalChapterContent(
                                    title = "Chapter 1",
                                    articles = listOf(
                                        Content(
                                            id = 1,
                                            category = "Chapter 1",
                                            body = "This is content of chapter 1.",
                                            title = "Chapter 1 Title",
                                            articleNumber = "1",
                                        ),
                                    )
                                ),
                            )
                        ),
                        rules = SectionChapters(
                            title = "",
                            category = "",
                            icon = "",
                            chapters = listOf()
                        )
                    ),
                    backPressed = {},
                    onGotoSearch = {},
                    onRemoveAdsClick = {},
                    contentId = 1,
                )
            },
        )
    }
}
