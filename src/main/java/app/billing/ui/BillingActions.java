/*
 * Runs one view-model action chosen by the index captured at construction, so a single class
 * serves as many different no-argument callbacks. Indexes 0 and 4 switch screens, and 1 to 3 save
 * a split-tunnel mode. Indexes 5 to 12 call the view model's API client and return either its raw
 * fetch result or a String or model object built from the JSON reply. Any other index handles back
 * navigation. The return type therefore depends on the index, and callers must cast the Object
 * that invoke returns to match.
 */
package app.billing.ui;

import app.api.ApiClient;
import app.model.Account;
import app.model.CliqPayment;
import app.model.PublicInfo;
import app.model.SplitMode;
import app.model.VpnSettings;
import app.vpn2.DelayCoroutineKt;
import app.vpn2.HomeViewModel;
import app.vpn2.Screen;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both fields are final, so one instance performs the same action on the same view model each time
 * it is invoked.
 */
public final class BillingActions extends Lambda implements Function0 {
    public final int index;
    public final HomeViewModel viewModel;

    public BillingActions(HomeViewModel homeViewModel, int index) {
        super(0);
        this.index = index;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        // Any throwable, including a checked JSONException or one from api.request, leaves invoke()
        // unwrapped with its original type.
        try {
            switch (index) {
                case 0:
                    this.viewModel.setScreen(Screen.MAIN);
                    return Unit.INSTANCE;
                case 1:
                    // Cases 1 to 3 differ only in the SplitMode passed to saveSettings.
                    SplitMode allMode = SplitMode.ALL;
                    HomeViewModel target = this.viewModel;
                    // getClass() throws NullPointerException when the view model is null, before
                    // saveSettings is reached. The function handed to saveSettings builds a
                    // VpnSettings copy that carries the chosen mode.
                    target.getClass();
                    target.saveSettings(settings -> VpnSettings.copy(settings, allMode, null, false, false, false, false, 0x3E), true);
                    return Unit.INSTANCE;
                case 2:
                    SplitMode excludeMode = SplitMode.EXCLUDE;
                    HomeViewModel target2 = this.viewModel;
                    target2.getClass();
                    target2.saveSettings(settings -> VpnSettings.copy(settings, excludeMode, null, false, false, false, false, 0x3E), true);
                    return Unit.INSTANCE;
                case 3:
                    SplitMode includeMode = SplitMode.INCLUDE;
                    HomeViewModel target3 = this.viewModel;
                    target3.getClass();
                    target3.saveSettings(settings -> VpnSettings.copy(settings, includeMode, null, false, false, false, false, 0x3E), true);
                    return Unit.INSTANCE;
                case 4:
                    this.viewModel.setScreen(Screen.APPS);
                    return Unit.INSTANCE;
                case 5:
                    // Cases 5 and 6 are identical and return whatever fetch() returns, without
                    // parsing it.
                    return this.viewModel.api.fetch();
                case 6:
                    return this.viewModel.api.fetch();
                case 7:
                    // This passes an empty JSONObject as the request's second argument, whereas
                    // cases 10 to 12 pass null. getString throws JSONException when portal_url is
                    // absent, and that exception leaves invoke unwrapped.
                    String portalUrl = new JSONObject(this.viewModel.api.request("/billing/portal", new JSONObject())).getString("portal_url");
                    Intrinsics.checkNotNullExpressionValue(portalUrl, "getString(...)");
                    return portalUrl;
                case 8:
                    // This has the same shape as case 7 but reads checkout_url from the
                    // /billing/checkout reply.
                    String checkoutUrl = new JSONObject(this.viewModel.api.request("/billing/checkout", new JSONObject())).getString("checkout_url");
                    Intrinsics.checkNotNullExpressionValue(checkoutUrl, "getString(...)");
                    return checkoutUrl;
                case 9:
                    JSONObject cliqJson = new JSONObject(this.viewModel.api.request("/billing/cliq", new JSONObject()));
                    // reference, amount_jod, cliq_alias, beneficiary and status are required.
                    // getString throws JSONException if any of them is missing, so a CliqPayment
                    // is never built from a partial reply.
                    String cliqAlias = cliqJson.getString("cliq_alias");
                    String reference = cliqJson.getString("reference");
                    Intrinsics.checkNotNullExpressionValue(reference, "getString(...)");
                    String amountJod = cliqJson.getString("amount_jod");
                    Intrinsics.checkNotNullExpressionValue(amountJod, "getString(...)");
                    Intrinsics.checkNotNull(cliqAlias);
                    String beneficiary = cliqJson.getString("beneficiary");
                    Intrinsics.checkNotNullExpressionValue(beneficiary, "getString(...)");
                    String status = cliqJson.getString("status");
                    Intrinsics.checkNotNullExpressionValue(status, "getString(...)");
                    // contact is optional. When optStringOrNull gives null, the cliq alias is used
                    // instead, so a reply without contact still produces a non-null contact.
                    String contact = ApiClient.optStringOrNull("contact", cliqJson);
                    if (contact == null) {
                        contact = cliqAlias;
                    }
                    // activation_working_days falls back to 2 when it is missing or is not an
                    // integer; for example, a reply without it builds a CliqPayment with 2 days.
                    int activationDays = cliqJson.optInt("activation_working_days", 2);
                    return new CliqPayment(reference, amountJod, cliqAlias, beneficiary, status, contact, activationDays);
                case 10:
                    JSONObject accountJson = new JSONObject(this.viewModel.api.request("/me", null));
                    String email = accountJson.getString("email");
                    Intrinsics.checkNotNullExpressionValue(email, "getString(...)");
                    boolean subscribed = accountJson.getBoolean("subscribed");
                    // Only email and subscribed are required here. plan_status defaults to
                    // expired, auto_renew and is_admin default to false, and the three
                    // optStringOrNull fields may be null.
                    String planStatus = accountJson.optString("plan_status", "expired");
                    Intrinsics.checkNotNullExpressionValue(planStatus, "optString(...)");
                    boolean autoRenew = accountJson.optBoolean("auto_renew");
                    String activeUntil = ApiClient.optStringOrNull("active_until", accountJson);
                    String serverTime = ApiClient.optStringOrNull("server_time", accountJson);
                    String subscriptionStatus = ApiClient.optStringOrNull("subscription_status", accountJson);
                    return new Account(email, subscribed, planStatus, autoRenew, activeUntil, serverTime, subscriptionStatus, accountJson.optBoolean("is_admin"));
                case 11:
                    String latestStatus = null;
                    // The reply is a JSON array. Only the status of its first element is returned,
                    // and the result is null when the array is empty.
                    JSONArray payments = new JSONArray(this.viewModel.api.request("/billing/payments", null));
                    if (payments.length() != 0) {
                        latestStatus = payments.getJSONObject(0).getString("status");
                    }
                    return latestStatus;
                case 12:
                    JSONObject infoJson = new JSONObject(this.viewModel.api.request("/public/info", null));
                    JSONObject plan = infoJson.getJSONObject("plan");
                    JSONArray methods = infoJson.getJSONArray("payment_methods");
                    // cliq is optional, and when it is absent both cliqPrice and cliqDays become
                    // null. plan, payment_methods, server_region, trial_days and price are
                    // required and throw JSONException if missing.
                    JSONObject cliq = infoJson.optJSONObject("cliq");
                    String region = infoJson.getString("server_region");
                    Intrinsics.checkNotNullExpressionValue(region, "getString(...)");
                    int trialDays = plan.getInt("trial_days");
                    String price = plan.getString("price");
                    Intrinsics.checkNotNullExpressionValue(price, "getString(...)");
                    // This copies payment_methods into a list of strings in array order, with the
                    // list sized to the array length up front.
                    ArrayList methodNames = new ArrayList(methods.length());
                    for (int i = 0; i < methods.length(); i++) {
                        methodNames.add(methods.getString(i));
                    }
                    // optString without a fallback gives an empty string when support or
                    // card_charge is missing, so neither value is null.
                    String support = infoJson.optString("support");
                    Intrinsics.checkNotNullExpressionValue(support, "optString(...)");
                    String cliqPrice = cliq != null ? cliq.getString("price") : null;
                    Integer cliqDays = cliq != null ? Integer.valueOf(cliq.getInt("days")) : null;
                    String cardCharge = plan.optString("card_charge");
                    Intrinsics.checkNotNullExpressionValue(cardCharge, "optString(...)");
                    return new PublicInfo(region, trialDays, price, methodNames, support, cliqPrice, cliqDays, cardCharge);
                default:
                    // Back handling: from APPS go to SETTINGS and, if the tunnel is enabled, launch
                    // delayReconnect; from any other screen go to MAIN.
                    HomeViewModel homeViewModel = this.viewModel;
                    if (homeViewModel.screen.getValue() != Screen.APPS) {
                        homeViewModel.screen.setValue(Screen.MAIN);
                    } else {
                        homeViewModel.screen.setValue(Screen.SETTINGS);
                        if (homeViewModel.isAutoConnectEnabled()) {
                            homeViewModel.launchSettingsSync(DelayCoroutineKt::delayReconnect);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword here only lets the compiler
            // treat this path as ending invoke.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the API calls without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and erased at runtime, so the cast
        // never fails and invoke needs no throws clause for checked exceptions.
        throw (T) thrown;
    }
}
