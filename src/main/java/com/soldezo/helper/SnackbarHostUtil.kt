/*
 * Holds one SnackbarHostState shared by both update snackbar classes.
 */
package com.soldezo.helper

import androidx.compose.material3.SnackbarHostState

object SnackbarHostUtil {
    val snackbarHostState = SnackbarHostState()
}
