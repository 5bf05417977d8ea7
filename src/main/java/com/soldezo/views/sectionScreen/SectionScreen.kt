/*
 * Renders a list of expandable section cards, each holding parts that list content titles. A click
 * on a title travels upward through nested callbacks: ContentItem reports the click, PartItem adds
 * the content id, SectionItem adds the part index, and SectionScreen adds the section title and id
 * before calling onGotoContent. SectionItem keeps its expanded flag in remembered local state,
 * seeded from SectionViewModel, and reports each toggle to that model. SectionScreen wraps the
 * list in a Scaffold with back and search buttons, and for Free-tier users shows the supplied
 * native ad after every third section.
 */
package com.soldezo.views.sectionScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.soldezo.ad.NativeAdResult
import com.soldezo.ad.NativeAdView
import com.soldezo.data.Content
import com.soldezo.data.Part
import com.soldezo.data.Sections
import com.soldezo.ui.theme.AppTheme
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager
import com.soldezo.views.subscriptionScreen.UserTier

/**
 * Shows one content title as a full-width row with 18dp padding, and the whole row is clickable.
 */
@Composable
fun ContentItem(
    content: Content,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = content.title,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(18.dp)
        )
    }
}

@Composable
fun PartItem(
    part: Part,
    onClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A divider is drawn before each content row, so the first row of a part also gets one,
        // and a part with no content draws nothing.
        part.content.forEach {
            HorizontalDivider()
            // The content's own id is passed upward, not its position in part.content.
            ContentItem(
                content = it,
                onClick = { onClick(it.id) },
            )
        }
    }
}

/**
 * The model comes from viewModel(), so every SectionItem in the same owner shares one
 * SectionViewModel instance and its per-title visibility record.
 */
@Composable
fun SectionItem(
    section: Sections,
    onGotoContent: (Int, Int) -> Unit,
    model: SectionViewModel = viewModel()
) {
    // The model is read only when this state is first remembered; after that, the click handler
    // flips the local flag and the model together so the two stay in step.
    val visible = remember { mutableStateOf(model.getVisibilityForSection(section.title)) }
    // Passing a dedicated interaction source with a null indication makes the card clickable
    // without a ripple or other press feedback.
    val source = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = {
                        visible.value = !visible.value
                        model.toggleVisibility(section.title)
                    },
                ),
        ) {
            Text(
                text = section.title,
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(18.dp)
            )
            // Parts are composed only while the section is expanded, so collapsed sections add no
            // content rows.
            if (visible.value) {
                // The part index passed upward is the position within section.part, not an id, so
                // reordering parts changes which index a content click reports.
                section.part.forEachIndexed { partIndex, part ->
                    PartItem(
                        part = part,
                        onClick = { contentId -> onGotoContent(partIndex, contentId) }
                    )
                }
            }
        }
    }
}

/**
 * A null sections value and the default empty list both produce an empty list with no ads, because
 * the null check skips items entirely.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SectionScreen(
    title: String,
    sections: List<Sections>? = listOf(),
    onGotoContent: (String, Int, Int, Int) -> Unit,
    onBackPress: () -> Unit,
    onGotoSearch: () -> Unit,
    onRemoveAdsClick: () -> Unit,
    nativeAd: NativeAdResult?
) {

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onBackPress) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onGotoSearch) {
                        Icon(imageVector = Icons.Default.Search, contentDescription = null)
                    }
                }
            )
        },
        content = { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                // The tier is collected inside each item, so a tier change recomposes the items
                // and shows or hides the ads without rebuilding the section list.
                if (sections != null) {
                    // Each ad slot reuses the same nativeAd, so every ad placement here shows the
                    // same loaded ad, and a null nativeAd is passed through to NativeAdView
                    // unchanged.
                    itemsIndexed(sections) { index, section ->
                        val isLast = index == sections.lastIndex
                        SectionItem(
                            section,
                            { partIndex, contentId ->
                                onGotoContent(section.title, section.id, partIndex, contentId)
                            }
                        )
                        val userTier by SubscriptionFeatureManager.instance.userTier.collectAsState()

                        // Free users get a native ad after every third section
                        if ((index + 1) % 3 == 0 && userTier == UserTier.Free) {
                            // With 7 sections, only indexes 2 and 5 satisfy (index + 1) % 3 == 0,
                            // so ads follow the 3rd and 6th sections and none follows the last
                            // one.
                            Card(
                                modifier = Modifier.padding(top = 10.dp)
                            ) {
                                // isLast tells NativeAdView whether this ad sits after the final
                                // section, which can only happen when the section count is a
                                // multiple of three.
                                NativeAdView(
                                    adResult = nativeAd,
                                    isLast = isLast,
                                    onRemoveAdsClick = onRemoveAdsClick
                                )
                            }
                        }
                    }
                }
            }
        }
    )

}

@Preview(showBackground = true)
@Composable
fun SectionScreenPreview() {
    // The preview body is empty, so it renders only the theme and none of this screen.
    AppTheme {
    }
}
