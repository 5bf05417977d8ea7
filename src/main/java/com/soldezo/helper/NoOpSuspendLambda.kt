package com.soldezo.helper

// Suspend block that does nothing.
class NoOpSuspendLambda {
    suspend fun invoke() {  }
}
