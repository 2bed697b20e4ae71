/*
 * Draws one of two groups of setting rows bound to a HomeViewModel, with kind choosing the group.
 * Kind 0 shows the split mode as three radio rows and, outside ALL, a row with the app count plus
 * a hint when no apps are chosen. Every other kind shows four toggle rows for onLaunch, onBoot,
 * onWifi and onMobile, each wired to the HomeViewModel setter named in its ToggleSetting. All
 * shown values come from the VpnSettings given at construction.
 */
package app.billing.ui;

import androidx.compose.material3.Text;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources;
import androidx.compose.ui.unit.TextUnitUtils;

import app.model.SplitMode;
import app.model.VpnSettings;
import app.settings.SettingRows;
import app.vpn2.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConnectionOptions extends Lambda implements Function2 {
    /**
     * 0 selects the split-mode rows. Every other value selects the toggle rows.
     */
    public final int kind;
    /**
     * Rows read their current values from this object on each invoke.
     */
    public final VpnSettings settings;
    public final HomeViewModel viewModel;

    public ConnectionOptions(VpnSettings settings, HomeViewModel viewModel, int kind) {
        super(2);
        this.kind = kind;
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerArg;
                // The body is skipped only when the flags masked with 11 equal 2 and composer.getSkipping()
                // is true. Every other flag value draws the rows.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                long color = AppColors.lightGray;
                Text.Text(StringResources.string(2131361919, composer), null, color, TextUnitUtils.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                boolean allSelected = this.settings.splitMode == SplitMode.ALL;
                HomeViewModel homeViewModel = this.viewModel;
                // Each radio row gets its own BillingActions with a distinct number. Selection
                // comes from comparing splitMode, so only the row matching it is marked, and a
                // null splitMode marks none.
                SettingRows.radioRow(StringResources.string(2131361917, composer), allSelected, new BillingActions(homeViewModel, 1), composer, 0);
                boolean excludeSelected = this.settings.splitMode == SplitMode.EXCLUDE;
                SettingRows.radioRow(StringResources.string(2131361920, composer), excludeSelected, new BillingActions(homeViewModel, 2), composer, 0);
                boolean includeSelected = this.settings.splitMode == SplitMode.INCLUDE;
                SettingRows.radioRow(StringResources.string(2131361921, composer), includeSelected, new BillingActions(homeViewModel, 3), composer, 0);
                // Example: EXCLUDE with no apps shows the count row formatted with 0 and, below
                // it, the empty-list hint.
                if (this.settings.splitMode != SplitMode.ALL) {
                    SettingRows.textRow(StringResources.string(2131361918, composer), StringResources.format(2131361925, new Object[]{Integer.valueOf(this.settings.splitApps.size())}, composer), new BillingActions(homeViewModel, 4), composer, 0);
                    if (this.settings.splitApps.isEmpty()) {
                        Text.Text(StringResources.string(2131361922, composer), null, color, TextUnitUtils.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    }
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                // Same skip rule as kind 0, applied before any setting is read.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Text.Text(StringResources.string(2131361818, composer), null, AppColors.lightGray, TextUnitUtils.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                boolean onLaunch = this.settings.onLaunch;
                HomeViewModel viewModel = this.viewModel;
                // Each toggle shows its stored flag and receives a ToggleSetting naming the
                // matching HomeViewModel setter. The last constructor number differs for each
                // toggle.
                SettingRows.toggleRow(StringResources.string(2131361820, composer), onLaunch, new ToggleSetting(1, viewModel, HomeViewModel.class, "setOnLaunch", "setOnLaunch(Z)V", 0, 0), composer, 0);
                boolean onBoot = this.settings.onBoot;
                SettingRows.toggleRow(StringResources.string(2131361816, composer), onBoot, new ToggleSetting(1, viewModel, HomeViewModel.class, "setOnBoot", "setOnBoot(Z)V", 0, 1), composer, 0);
                boolean onWifi = this.settings.onWifi;
                SettingRows.toggleRow(StringResources.string(2131361826, composer), onWifi, new ToggleSetting(1, viewModel, HomeViewModel.class, "setOnWifi", "setOnWifi(Z)V", 0, 2), composer, 0);
                boolean onMobile = this.settings.onMobile;
                SettingRows.toggleRow(StringResources.string(2131361821, composer), onMobile, new ToggleSetting(1, viewModel, HomeViewModel.class, "setOnMobile", "setOnMobile(Z)V", 0, 3), composer, 0);
                return Unit.INSTANCE;
        }
    }
}
