/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here).
 * Sign-in is a service that can't be had, so this keeps email/password accounts in memory while
 * the app runs, with only the members the app calls. A Google credential can't be verified here
 * and is always refused.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseUser internal constructor(val uid: String, val email: String?)

class AuthResult internal constructor(val user: FirebaseUser?)

open class AuthCredential internal constructor(val provider: String)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential("google.com")
}

class FirebaseAuthException(message: String) : Exception(message)

class FirebaseAuth private constructor() {
    private class Account(val password: String, val user: FirebaseUser)

    private val accounts = HashMap<String, Account>()

    var currentUser: FirebaseUser? = null
        private set

    /**
     * The stub answers at once with a Task that has already finished, whereas Firebase completes
     * the Task later, after contacting its service.
     */
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = accounts[email.trim().lowercase()]
            ?: return Tasks.forException(FirebaseAuthException("There is no user record corresponding to this identifier."))
        if (account.password != password) {
            return Tasks.forException(FirebaseAuthException("The password is invalid or the user does not have a password."))
        }
        currentUser = account.user
        return Tasks.forResult(AuthResult(account.user))
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = email.trim().lowercase()
        if (accounts.containsKey(key)) {
            return Tasks.forException(FirebaseAuthException("The email address is already in use by another account."))
        }
        val user = FirebaseUser(UUID.randomUUID().toString(), key)
        accounts[key] = Account(password, user)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    /**
     * The stub refuses every credential, whereas Firebase verifies a Google credential and signs
     * the user in.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(FirebaseAuthException("A ${credential.provider} credential can't be verified here."))

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
