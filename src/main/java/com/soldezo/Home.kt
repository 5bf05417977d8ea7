/*
 * Member-less singleton marked @Serializable, so kotlinx.serialization can encode and decode it.
 */
package com.soldezo

import kotlinx.serialization.Serializable

@Serializable
object Home
