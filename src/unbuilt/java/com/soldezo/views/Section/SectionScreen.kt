/*
 * Shows a titled, scrollable list of constitution sections in which each section card expands on
 * tap to list its parts and their content items. A tap on a content item travels up through three
 * callbacks: PartItem supplies the content index, SectionItem adds the part index, and
 * SectionScreen adds the section title before calling onGotoContent. After every third section, an
 * ad card is added when the subscription manager allows the SeeADS feature.
 */
package com.soldezo.views.Section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldezo.Data.ConstitutionSections
import com.soldezo.Data.Content
import com.soldezo.Data.Part
import com.soldezo.theorytest.ad.NativeAdResult
import com.soldezo.ui.theme.AppTheme
import com.soldezo.views.subscriptionScreen.SubscriptionFeature
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager
import preamble.PreambleTopBarContent

/**
 * Shows the content title in a clickable card and forwards the tap unchanged.
 */
@Composable
fun ContentItem(content: Content, onClick: () -> Unit) {
    Card(onClick = { onClick() }) {
        Text(text = content.title)
    }

}

/**
 * Puts a divider before each content item, and a tap reports that item's zero-based index within
 * this part.
 */
@Composable
fun PartItem(part: Part, onClick: (startPoint: Int) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        part.content.forEachIndexed { index, content ->
            HorizontalDivider()
            ContentItem(content, onClick = { onClick(index) })
        }
    }
}

/**
 * The callback gets the part's index as its first argument and the tapped content's index within
 * that part as its second.
 */
@Composable
fun SectionItem(section: ConstitutionSections, onGotoContent: (startPoint: Int, endPoint: Int) -> Unit) {
    // Sections start collapsed. The flag is held with remember, so it goes back to collapsed if
    // the item leaves composition.
    var state by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Card(modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = true, onClick = { state = !state })) {
            Text(text = section.title)
            // The parts are only listed while the section is expanded
            if (state) {
                section.parts.forEachIndexed { partIndex, part ->
                    PartItem(part) { startPoint ->
                        onGotoContent(partIndex, startPoint)
                    }
                }
            }
        }
    }
}

/**
 * A null sections list is shown the same way as an empty one. The section title is passed to
 * onGotoContent with the two indices from SectionItem.
 */
@Composable
fun SectionScreen(
    title: String,
    sections: List<ConstitutionSections>? = emptyList(),
    onGotoContent: (title: String, startPoint: Int, endPoint: Int) -> Unit,
    onBackPress: () -> Unit,
    onGotoSearch: () -> Unit,
    onRemoveAdsClick: () -> Unit,
    result: NativeAdResult?
) {

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            PreambleTopBarContent(
                title = title, onBackPress = onBackPress, onSearchClick = onGotoSearch
            )
        }) { innerPadding ->
        LazyColumn(contentPadding = innerPadding) {
            itemsIndexed(
                items = sections ?: emptyList(),
            ) { index, it ->
                SectionItem(it) { startPoint, endPoint ->
                    onGotoContent(it.title, startPoint, endPoint)
                }

                // With zero-based indices, this is true at 2, 5, 8, and so on, which places the ad
                // after the 3rd, 6th, and 9th sections.
                if (((index + 1) % 3) == 0) { // Check if current index plus one is a multiple of 3

                    // The ad result is passed on even when it is null, and a tap on the ad content
                    // calls onRemoveAdsClick.
                    if(SubscriptionFeatureManager.getInstance().canUseFeature(SubscriptionFeature.SeeADS)){
                        Card(modifier = Modifier.padding(top = 10.dp)) {
                            SectionScreenAdContent(result) {
                                onRemoveAdsClick()
                            }
                        }
                    }

                }
            }
        }
    }
}


@Preview(showBackground = true)
@Composable
fun SectionScreenPreview() {
    // The theme wraps no content, so the preview shows only the background.
    AppTheme {
    }
}
