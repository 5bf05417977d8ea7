/*
 * Draws one tappable menu card: a rounded card holding a 40.dp icon slot, with the title and a
 * smaller subtitle stacked below it. When isSelected is true, the icon sits on a filled circle in
 * the theme's primaryContainer colour. Otherwise the slot keeps the same size but has no
 * background. Tapping anywhere on the card runs onItemClick, and the caller supplies every piece
 * of text and the icon.
 */
package com.soldezo.views.Home

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldezo.R
import com.soldezo.ui.theme.AppTheme

/**
 * The two Preview annotations render the same sample card twice, once in the default mode and once
 * with UI_MODE_NIGHT_YES, so both colour schemes can be checked.
 */
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun MainScreenItemPreview() {
    AppTheme {
        MainScreenItemWithIcon(
            title = "Super Resolution Upscaler",
            subTitle = "Best for all types of images",
            icon = R.drawable.artsmith,
            onItemClick = {})
    }
}

@Composable
fun MainScreenItemWithIcon(
    title: String,
    subTitle: String,
    @DrawableRes icon: Int,
    isSelected: Boolean = false,
    onItemClick: () -> Unit
) {

    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(30.dp),
        onClick = { onItemClick() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Column {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = if (isSelected) {
                        Modifier
                            .size(40.dp)
                            .background(MaterialTheme.colorScheme.primaryContainer, CircleShape)
                    } else {
                        Modifier
                            .size(40.dp)
                    }
                ) {
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = title
                    )
                }
                // This 8.dp gap separates the icon from the title, while the title and subtitle
                // sit directly against each other.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = subTitle,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
