package com.rensavex.kotlin.auth

/**
 * A no-operation implementation of AuthManager that always returns null.
 */
class NoOpAuthManager : AuthManager {
    /**
     * Returns null on every call, the interface's sign that no token is available.
     */
    override suspend fun getJWT(): String? = null
}
