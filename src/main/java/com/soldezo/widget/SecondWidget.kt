/*
 * Defines a Glance home-screen widget that shows a daily pick from the first home-screen item that
 * has a file name. SecondWidget's provideGlance hands composition to WidgetContent. WidgetContent
 * looks the item up through AppConfig, loads its file with getFile and passes it to
 * pickDailyRandomContent, then holds the resulting triple in remembered state. The whole column is
 * clickable and launches MainActivity, passing the triple's section, part and content ids and the
 * section title under the key constants declared here. WidgetContentLambda renders the body.
 */
package com.soldezo.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import app.composables.tabs.WidgetContentLambda
import com.soldezo.MainActivity
import com.soldezo.data.getFile
import com.soldezo.helper.pickDailyRandomContent
import com.soldezo.views.homeScreen.AppConfig
import com.soldezo.views.homeScreen.HomeScreenListItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SecondWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {

        provideContent { WidgetContent() }
    }
}

/**
 * Keys for the action parameters attached to the widget click in WidgetContent.
 */
const val PART_ID_KEY = "partId"
const val CONTENT_ID_KEY = "contentId"
const val SECTION_ID_KEY = "sectionId"
const val SECTION_TITLE_KEY = "sectionTileKey"

@Preview(showBackground = true)
@Composable
fun SecondWidgetPreview() {
    WidgetContent()
}

@Composable
fun WidgetContent() {

    val timeStamp = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())
    val context = LocalContext.current
    // find returns the first item whose fileName is neither null nor empty, or null when no item
    // qualifies.
    val firstBook: HomeScreenListItem? = AppConfig.getHomeScreenItems().find { !it.fileName.isNullOrEmpty() }
    // remember keeps the pick from being loaded again on recomposition, so the file is read only
    // once per composition.
    val contentOfTheDay = remember {
        // A null firstBook turns into the string "null" via toString().
        mutableStateOf(pickDailyRandomContent(getFile(context, firstBook?.fileName.toString())))
    }
    // Calling toString() on a null safe-call chain yields the string "null", so a missing section,
    // part or content is sent as "null" rather than being left out.
    Column(
        modifier = GlanceModifier
            .background(Color(android.graphics.Color.parseColor("#F3F7FB")))
            .fillMaxWidth()
            .fillMaxHeight()
            .clickable(
                actionStartActivity<MainActivity>(
                    actionParametersOf(
                        ActionParameters.Key<String>(SECTION_ID_KEY) to contentOfTheDay.value?.first?.id.toString(),
                        ActionParameters.Key<String>(PART_ID_KEY) to contentOfTheDay.value?.second?.id.toString(),
                        ActionParameters.Key<String>(CONTENT_ID_KEY) to contentOfTheDay.value?.third?.id.toString(),
                        ActionParameters.Key<String>(SECTION_TITLE_KEY) to contentOfTheDay.value?.first?.title.toString()
                    )
                )
            )
    ) {


        // invoke(this) runs the returned lambda with this column as its receiver scope.
        WidgetContentLambda(context, contentOfTheDay, firstBook).invoke(this)
    }
}
