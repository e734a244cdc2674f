package com.rensavex.kotlin.auth

/**
 * An interface for managing authentication.
 */
interface AuthManager {
    /**
     * Returns a JWT token for authentication, or null if no token is available.
     */
    suspend fun getJWT(): String?
}
