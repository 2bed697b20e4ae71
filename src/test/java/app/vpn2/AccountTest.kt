/*
 * Exercises the account functions, from runLogin to the payment and admin calls, against the test
 * server and checks what they leave in the view model: uiError, signedIn, account and the payment
 * and admin values. Users are added on the server first with a password, a plan status and an
 * admin flag.
 */
package app.vpn2

import app.AppTest
import app.vpn.TunnelManager
import com.torridex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {
    @Test
    fun signInWithAWrongThenTheRightPassword() {
        service.addUser("a@x.jo", "password1", "expired", false)
        run { runLogin(vm, "a@x.jo", "nope", false) }
        assertEquals(UiMessage(null, R.string.error_invalid), vm.uiError.value)
        assertFalse(vm.signedIn.value)
        run { runLogin(vm, "a@x.jo", "password1", false) }
        assertNull(vm.uiError.value)
        assertTrue(vm.signedIn.value)
        assertEquals("a@x.jo", vm.account.value!!.email)
        // Six more wrong passwords, after the success above, end in the too-many-attempts error.
        repeat(6) { run { runLogin(vm, "a@x.jo", "nope", false) } }
        assertEquals(UiMessage(null, R.string.error_too_many_attempts), vm.uiError.value)
    }

    @Test
    fun createAnAccountThenTheSameEmailIsTakenAndAShortPasswordWeak() {
        run { runLogin(vm, "new@x.jo", "password1", true) }
        // A newly created account starts with the expired plan.
        assertEquals("expired", vm.account.value!!.planStatus)
        run { runLogin(vm, "new@x.jo", "password2", true) }
        assertEquals(UiMessage(null, R.string.error_email_taken), vm.uiError.value)
        // Five characters is too short and gives the weak-password error.
        run { runLogin(vm, "other@x.jo", "short", true) }
        assertEquals(UiMessage(null, R.string.error_weak_password), vm.uiError.value)
    }

    @Test
    fun loadTheAccountThenSignOutAndAnExpiredSessionSignsOut() {
        signIn("a@x.jo")
        // Cleared first, so only reloadAccount can have filled it in again.
        vm.account.value = null
        run { reloadAccount(vm) }
        assertTrue(vm.account.value!!.subscribed)
        run { signOutAccount(vm) }
        assertFalse(vm.signedIn.value)
        assertNull(vm.account.value)
        // Sign-out also drops the stored session token.
        assertNull(TunnelManager.store.token)
        signIn("b@x.jo")
        // A token the server does not know makes reload report an expired session and sign the
        // user out.
        TunnelManager.store.prefs.edit().putString("token", "stale").apply()
        run { reloadAccount(vm) }
        assertEquals(UiMessage(null, R.string.error_session_expired), vm.uiError.value)
        assertFalse(vm.signedIn.value)
    }

    @Test
    fun publicInfoLoadsWithoutAnAccount() {
        run { loadPublicInfoAndAccount(vm) }
        assertEquals("Amman", vm.profile.value!!.serverRegion)
        assertEquals(30, vm.profile.value!!.cliqDays)
        assertNull(vm.account.value)
        // Nothing listens on port 1 of the loopback address, so the next load fails with the
        // network error; the property is read at call time, as this later change takes effect.
        System.setProperty("torridex.server", "http://127.0.0.1:1")
        run { loadPublicInfoAndAccount(vm) }
        assertEquals(UiMessage(null, R.string.error_network), vm.uiError.value)
    }

    @Test
    fun checkoutAndPortalUrlsLandInThePendingActionAndCheckoutStaysUnpaid() {
        signIn("a@x.jo", "expired")
        run { loadCheckoutUrl(vm) }
        assertTrue(vm.pendingAction.value!!.startsWith(server.baseUrl() + "/pay/"))
        run { loadPortalUrl(vm) }
        assertTrue(vm.pendingAction.value!!.startsWith(server.baseUrl() + "/portal/"))
        // Fetching the checkout and portal links alone does not subscribe the account.
        run { reloadAccount(vm) }
        assertFalse(vm.account.value!!.subscribed)
    }

    @Test
    fun anAdminConfirmsARequestedCliqPaymentAndTheUserIsActive() {
        signIn("u@x.jo", "expired")
        run { requestCliqPayment(vm) }
        assertEquals("pending", vm.paymentStatus.value)
        assertEquals(2, vm.cliqPayment.value!!.activationDays)
        run { loadAdminOverview(vm) }
        // A non-admin asking for the admin overview gets the domain error.
        assertEquals(UiMessage(null, R.string.error_domain), vm.uiError.value)
        signIn("admin@x.jo", admin = true)
        run { loadAdminOverview(vm) }
        val user = vm.adminOverview.value!!.users.first { it.email == "u@x.jo" }
        assertEquals(1, vm.adminOverview.value!!.pending)
        // loadConfig with the user's id activates that user and confirms the pending payment,
        // dropping the pending count to 0.
        run { loadConfig(user.id, vm) }
        assertEquals(UiMessage(null, R.string.admin_user_activated), vm.uiError.value)
        assertEquals(0, vm.adminOverview.value!!.pending)
        // Signing in again fetches the new state: active plan, approved payment, no open CliQ
        // payment.
        run { runLogin(vm, "u@x.jo", "password1", false) }
        assertEquals("active", vm.account.value!!.planStatus)
        assertEquals("approved", vm.paymentStatus.value)
        assertNull(vm.cliqPayment.value)
    }
}
