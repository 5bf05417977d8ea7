/*
 * Renders a full-screen, centered placeholder for when there are no notes: an icon, then a title,
 * then a subtitle, stacked with fixed gaps. A preview shows it inside AppTheme with a plain gray
 * painter.
 */
package com.soldezo.views.emptyNotesView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldezo.ui.theme.AppTheme

/**
 * The title is also used as the icon's content description, so callers don't pass a separate
 * accessibility label.
 */
@Composable
fun EmptyNotesView(imagePainter: Painter, title: String, subTitle: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon tints whatever the painter draws with half-transparent primary, so any supplied
        // image loses its own colours.
        Icon(
            painter = imagePainter,
            contentDescription = title,
            modifier = Modifier.size(50.dp),
            tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The title and subtitle share the same 60% onSurface colour. Only the title sets
        // headlineLarge; the subtitle keeps Text's default style.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            style = MaterialTheme.typography.headlineLarge,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = subTitle,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            textAlign = TextAlign.Center
        )
    }
}


@Preview(showBackground = true)
@Composable
fun PreviewNotesScreen() {
    // Wrapping in AppTheme lets the MaterialTheme colours and typography used above resolve to the
    // app's theme in the preview.
    AppTheme {
        // A ColorPainter stands in for the image, so the preview needs no drawable resource.
        EmptyNotesView(
            imagePainter = ColorPainter(Color.Gray),
            title = "No notes",
            subTitle = "Notes you add will appear here"
        )
    }
}
