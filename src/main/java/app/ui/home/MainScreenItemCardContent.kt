/*
 * Builds the top of a home-screen card: a row with a round tinted icon and an optional ad badge,
 * then a 30 dp gap and a title with its subtitle. All content sits inside a full-width row padded
 * 20 dp on every side. The caller supplies the text, the drawable resource id, whether the badge
 * shows and what a tap on the badge does.
 */
package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.soldezo.ad.AdIcon
import com.soldezo.composables.Title
import com.soldezo.views.homeScreen.iconColor

@Composable
fun ColumnScope.MainScreenItemCardContent(
    title: String,
    subtitle: String,
    showAdIcon: Boolean,
    onAdIconClick: () -> Unit,
    iconRes: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The circle is fixed at 40 dp, and its fill comes from iconColor(), so the
                // white-tinted image stays visible against it.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(iconColor(), shape = CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The image is 20 dp tall and takes the full 40 dp width of the circle, so the
                    // drawable is scaled to fit a 40 by 20 dp area, centred in the circle. The
                    // title doubles as the accessibility label.
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = title,
                        modifier = Modifier
                            .clip(RoundedCornerShape(10))
                            .heightIn(20.dp, 20.dp)
                            .fillMaxWidth(),
                        colorFilter = ColorFilter.tint(Color.White)

                    )

                }
                // When the badge is hidden, the row holds only the icon circle, which stays at the
                // start. When the badge is shown, SpaceBetween pushes it to the far end, and it is
                // centred vertically against the 40 dp circle.
                if (showAdIcon) {
                    AdIcon(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        onItemClick = onAdIconClick
                    )
                }

            }
            // The fixed 30 dp gap separates the icon row from the text.
            Spacer(modifier = Modifier.height(30.dp))
            Title(title, subtitle)
        }
    }
}
