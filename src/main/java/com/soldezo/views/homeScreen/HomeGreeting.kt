/*
 * Provides pieces of the home screen: an app-name header, a search bar used only as a tap target,
 * and a card that previews the content of the day with its section and part titles. An extension
 * tells whether a user tier may open premium content.
 */
package com.soldezo.views.homeScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.soldezo.R
import com.soldezo.data.Content
import com.soldezo.data.Part
import com.soldezo.data.Sections
import com.soldezo.views.subscriptionScreen.UserTier

/**
 * Only the Pro tier counts, so every other tier gives false.
 */
val UserTier.hasAccessToPremiumContent: Boolean get() = this == UserTier.Pro

@Composable
fun GreetingInformationBox(showAds: Boolean, modifier: Modifier = Modifier) {
    // The header is always the app_name string resource in the headlineLarge style.
    Text(stringResource(R.string.app_name), modifier, style = MaterialTheme.typography.headlineLarge)
}

// Not for typing: a tap anywhere on it calls onValueChange.
@Composable
fun SearchBar(modifier: Modifier = Modifier, onValueChange: () -> Unit, enabled: Boolean = true) {
    // The value is fixed to an empty string, so typed characters never appear. Both a keystroke
    // and a click on the field call onValueChange.
    OutlinedTextField(
        value = "",
        onValueChange = { onValueChange() },
        modifier = modifier.fillMaxWidth().clickable { onValueChange() },
        enabled = enabled,
        placeholder = { Text(stringResource(R.string.search_title)) },
        leadingIcon = { Icon(Icons.Default.Search, null) },
        shape = RoundedCornerShape(30.dp),
    )
}

@Composable
fun GreetingContentOfTheDayBox(
    showAds: Boolean,
    content: Content,
    part: Part,
    section: Sections,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isLocked: Boolean,
) {
    Card(onClick = onClick, modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(20.dp)) {
            Row {
                // Joins the titles with a middle dot. For example, section "Intro" and part "One"
                // give "Intro · One".
                Text("${section.title} · ${part.title}", style = MaterialTheme.typography.labelSmall)
                // The lock icon is added only when isLocked is true, and the card stays clickable
                // either way.
                if (isLocked) Icon(Icons.Default.Lock, null)
            }
            Text(content.title, style = MaterialTheme.typography.titleMedium)
            // The body is cut to four lines and ends with an ellipsis.
            Text(content.content, maxLines = 4, overflow = TextOverflow.Ellipsis)
        }
    }
}
