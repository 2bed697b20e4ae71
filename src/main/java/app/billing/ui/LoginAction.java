/*
 * Packs a sign-in call into a no-argument function, so it can run later on whatever thread invokes
 * it.
 */
package app.billing.ui;

import app.vpn2.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Signs in with the given email and password, or creates the account when remember is set;
 * returns the session token.
 */
public final class LoginAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;
    public final String username;
    public final String password;
    public final boolean remember;

    public LoginAction(HomeViewModel viewModel, String username, String password, boolean remember) {
        super(0);
        this.viewModel = viewModel;
        this.username = username;
        this.password = password;
        this.remember = remember;
    }

    @Override
    public final Object invoke() {
        // Blocks on the HTTP call; ApiException or IOException from ApiClient propagate out of
        // invoke.
        return viewModel.api.login(username, password, remember);
    }
}
