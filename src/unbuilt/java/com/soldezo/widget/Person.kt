/*
 * Data class pairing a string id with a name; equality compares both fields.
 */
package com.soldezo.widget

data class Person(val id: String, val name: String)
