/*
 * Tests that drive the activation use cases through the cloud user repository against
 * StubBackend's server. A code is first requested with an anonymous token, the stub is asked which
 * code it issued, and activation with it is expected to succeed. The returned access token must
 * then read the profile for that number. With any other code the answer must be an API error with
 * code 400 and the key invalid_activation_code.
 */
package ir.elrara.app.data

import app.model.Activation
import app.model.Profile
import app.model.Result
import app.usecase.ActivateUserUseCase
import app.usecase.GetActivationCodeUseCase
import app.usecase.GetProfile
import ir.elrara.app.data.api.datasource.CloudProfileDataSource
import ir.elrara.app.data.api.datasource.CloudUserDataSource
import ir.elrara.app.data.api.datasource.ProfileDataSourceFactory
import ir.elrara.app.data.api.datasource.UserDataSourceFactory
import ir.elrara.app.data.api.repository.CloudProfileRepositoryImpl
import ir.elrara.app.data.api.repository.CloudUserRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivationTest {
    private val mobile = "09121234567"
    /**
     * Built once per test instance on StubBackend's factory, so every request goes to the running
     * stub.
     */
    private val users = CloudUserRepositoryImpl(UserDataSourceFactory(CloudUserDataSource(StubBackend.factory)))

    /**
     * Sends the mobile number and the code as the activation form, with the anonymous token. code
     * may be null.
     */
    private fun activate(code: String?, token: String): Result<*> = StubBackend.first(
        ActivateUserUseCase(users).createFlow(
            ActivateUserUseCase.Inputs(hashMapOf("mobile_number" to mobile, "activation_code" to code), token)))

    @Test
    fun codeGivesATokenThatReadsTheProfile() {
        val server = StubBackend.start()
        // The anonymous token comes from the config use case, as the splash gets it.
        val anon = StubBackend.anonymousToken()
        val sent = StubBackend.first<Result<*>>(
            GetActivationCodeUseCase(users).createFlow(GetActivationCodeUseCase.Inputs(mobile, anon)))
        // An exact class check, so any subtype or Error result fails.
        assertEquals(Result.Success::class.java, sent.javaClass)
        // codeFor returns what the stub issued in the request just above, so the activation must
        // follow that request.
        val activation = activate(server.codeFor(mobile), anon) as Result.Success<*>
        val token = (activation.data as Activation).accessToken
        val profiles = GetProfile(CloudProfileRepositoryImpl(ProfileDataSourceFactory(CloudProfileDataSource(StubBackend.factory))))
        // The profile is read with the user's access token, not the anonymous one.
        val profile = StubBackend.first<Result.Success<Profile>>(profiles.createFlow(GetProfile.GetProfileInputs(token)))
        assertEquals(mobile, profile.data.mobileNumber)
    }

    @Test
    fun wrongCodeGivesAnApiError() {
        val server = StubBackend.start()
        val anon = StubBackend.anonymousToken()
        StubBackend.first<Result<*>>(GetActivationCodeUseCase(users).createFlow(GetActivationCodeUseCase.Inputs(mobile, anon)))
        // Picks a code that surely differs from the issued one: if the stub issued "0000", "1111"
        // is sent, otherwise "0000".
        val wrong = if (server.codeFor(mobile) == "0000") "1111" else "0000"
        val error = activate(wrong, anon) as Result.Error<*>
        assertEquals(400, error.errors[0].code)
        assertEquals("invalid_activation_code", error.errors[0].key)
    }
}
