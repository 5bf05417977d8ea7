package app.composables.tabs
