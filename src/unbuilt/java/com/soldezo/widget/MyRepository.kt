/*
 * Repository contract with one suspending save operation that accepts a value of any type.
 */
package com.soldezo.widget

interface MyRepository {
    suspend fun saveApple(apple: Any)
    companion object {
        fun getInstance(): MyRepository {
            TODO("Example")
        }
    }
}
