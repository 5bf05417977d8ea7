/*
 * Wraps SearchViewContent in a stored composable lambda so it can be passed as a value.
 */
package com.soldezo.views.searchScreen

import androidx.compose.runtime.Composable
import app.ui.search.SearchViewContent

val searchViewContent: @Composable () -> Unit = {
    SearchViewContent()
}
