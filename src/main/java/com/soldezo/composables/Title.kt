package com.soldezo.composables

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soldezo.ui.theme.AppTheme

/**
 * Composable function to display a title with a subtitle.
 * This function is used to display a title with a subtitle in a column layout.
 * @param title The title to display
 * @param subTitle The subtitle to display
 * @param modifier The modifier to apply to the column
 * @param style The style to apply to the title
 */
@Composable
fun Title(
    title: String,
    subTitle: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.headlineSmall,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty title is skipped along with its spacer, so the subtitle then sits at the top
        // with no leading gap.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                style = style
            )
            // The spacer belongs to the title branch, so the 3dp gap appears only when a title is
            // present.
            Spacer(modifier = Modifier.height(3.dp))
        }
        // An empty subtitle is skipped too; if both strings are empty the column renders no
        // children.
        if (subTitle.isNotEmpty()) {
            Text(
                text = subTitle,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
fun TitlePreview() {
    AppTheme {
        // This preview shows the title, the 3dp gap and the subtitle stacked together.
        Title(
            title = "Some Title",
            subTitle = "Some Optional Subtitle"
        )
    }
}

@Composable
@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
fun EmptyTitlePreview() {
    AppTheme {
        // This preview covers the empty title case, where only the subtitle line is drawn.
        Title(
            title = "",
            subTitle = "Some Optional Subtitle"
        )
    }
}
