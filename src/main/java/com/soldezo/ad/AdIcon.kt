/*
 * Draws a small red badge with rounded corners holding the localized ad label, sized and placed by
 * the caller's modifier.
 */
package com.soldezo.ad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.soldezo.R

@Composable
fun AdIcon(
    modifier: Modifier = Modifier,
    onItemClick: () -> Unit,
){
    // Clip comes before background so the red fill follows the 7 dp rounded corners; swapped, the
    // corners would be painted square.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(7.dp))
            .background(Color.Red),
        contentAlignment = Alignment.TopStart
    ){
        // The 5 dp padding keeps the label off the curved edges.
        Text(
            text = stringResource(R.string.ad),
            modifier = Modifier.padding(5.dp),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
