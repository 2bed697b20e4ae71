package app.billing.ui;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.Columns;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources;

import app.admin.AdminComponents;
import app.components.ConstraintsUtils;
import app.model.AdminOverview;
import app.model.AdminUser;
import app.model.VpnSettings;
import app.settings.AlwaysOnCard;
import app.update.AppTypography;
import app.update.TypographyLocal;
import app.vpn2.AppViewModel;
import app.vpn2.HomeViewModel;
import app.vpn2.UiMessage;

import helpers.HashUtils;

import layout.SpacedBy;

import measure.MeasurePolicy;

import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;

import runtime.Applier;
import runtime.Composables;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.LocalMap;

import text.TextStyle;

import ui.ModifierMaterializer;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Backdrop content for two screens, chosen by index. Index 0 builds the admin user overview: state
 * is an AdminOverview, viewModel an AppViewModel, and context a MutableState holding the UserFilter. Any
 * other index builds the settings screen with different types in the same fields.
 */
public final class BillingScreenLambda extends Lambda implements Function3 {
    public final int index;
    public final Object state;
    public final Object viewModel;
    public final Object context;

    public BillingScreenLambda(Object state, Object viewModel, Object context, int index) {
        super(3);
        this.index = index;
        this.state = state;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            case 0:
                BoxScope $this$JordanBackdrop = (BoxScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$JordanBackdrop, "$this$JordanBackdrop");
                // The body is emitted unless the change bits masked with 81 equal exactly 16 and
                // $composer.getSkipping() holds. In that case only $composer.skipToGroupEnd() runs and none of the
                // captured fields are read.
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    Modifier modifier2 = Modifier.Companion;
                    Modifier modifier = PaddingKt.padding(ScrollKt.verticalScroll(LayoutsKt.systemBarsPadding(SizeKt.fillMaxSize), ScrollKt.rememberScrollState($composer)), 20, 12);
                    Arrangement arrangement = Arrangement.Top;
                    MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(new SpacedBy(14), Alignment.Start, $composer, 6);
                    int hashCode = $composer.compoundKeyHash;
                    LocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize($composer, modifier);
                    UiNode.Companion.getClass();
                    NodeFactory createNode = NodeSetters.constructor;
                    // Checked once and reused for the stats row and chip row below. Any other
                    // applier ends in a throw before a node is opened.
                    boolean hasApplier = $composer.applier instanceof Applier;
                    if (!hasApplier) {
                        Composables.invalidApplier();
                        throw null;
                    }
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(createNode);
                    } else {
                        $composer.useNode();
                    }
                    KeyHashSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Composables.update($composer, setMeasurePolicy, measurePolicy);
                    KeyHashSetter setCompositionLocalMap = NodeSetters.setLocalMap;
                    Composables.update($composer, setCompositionLocalMap, currentCompositionLocalMap);
                    KeyHashSetter setCompositeKeyHash = NodeSetters.setKeyHash;
                    // The composite key hash is written only when the node is new or the stored
                    // value differs from hashCode.
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
                        HashUtils.setKeyHash(hashCode, $composer, hashCode, setCompositeKeyHash);
                    }
                    KeyHashSetter setModifier = NodeSetters.setModifier;
                    Composables.update($composer, setModifier, materialized);
                    AppViewModel actions = (AppViewModel) this.viewModel;
                    ConstraintsUtils.screenHeader(StringResources.string(2131361809, $composer), new BillingActions((HomeViewModel) actions, 0), $composer, 0);
                    AdminOverview observedState = (AdminOverview) this.state;
                    MutableState mutableBooleanState = (MutableState) this.context;
                    // Before the overview arrives, only a placeholder line shows, and its text
                    // depends on isLoading(). The stats, the chips and all user rows are skipped.
                    if (observedState == null) {
                        $composer.startReplaceGroup(-136087300);
                        Text.Text(StringResources.string(((HomeViewModel) actions).isLoading() ? 2131361858 : 2131361797, $composer), null, AppColors.lightGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(-135909825);
                        SpacedBy spacing = new SpacedBy(10);
                        FillElement fillElement = SizeKt.fillMaxWidth;
                        Alignment alignment = Alignment.CenterVertically;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, alignment, $composer, 6);
                        int rowHash = $composer.compoundKeyHash;
                        LocalMap rowLocalMap = $composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize($composer, fillElement);
                        if (!hasApplier) {
                            Composables.invalidApplier();
                            throw null;
                        }
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(createNode);
                        } else {
                            $composer.useNode();
                        }
                        Composables.update($composer, setMeasurePolicy, rowPolicy);
                        Composables.update($composer, setCompositionLocalMap, rowLocalMap);
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                            HashUtils.setKeyHash(rowHash, $composer, rowHash, setCompositeKeyHash);
                        }
                        Composables.update($composer, setModifier, rowModifier);
                        String string = StringResources.string(2131361810, $composer);
                        Modifier totalModifier = RowScope.instance.weight(Modifier.Companion, 1.0F);
                        AdminComponents.statCard(string, observedState.total, totalModifier, false, $composer, 0, 8);
                        String string2 = StringResources.string(2131361803, $composer);
                        Modifier paidModifier = RowScope.instance.weight(Modifier.Companion, 1.0F);
                        AdminComponents.statCard(string2, observedState.paid, paidModifier, false, $composer, 0, 8);
                        String string3 = StringResources.string(2131361806, $composer);
                        Modifier pendingModifier = RowScope.instance.weight(Modifier.Companion, 1.0F);
                        int pendingCount = observedState.pending;
                        // Only the pending card gets the highlight flag, and only when at least
                        // one entry is pending; pending = 0 renders it plain.
                        AdminComponents.statCard(string3, pendingCount, pendingModifier, pendingCount > 0, $composer, 0, 0);
                        // Closes the stats row before the chip row opens.
                        $composer.end(true);
                        MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(new SpacedBy(8), alignment, $composer, 6);
                        int chipRowHash = $composer.compoundKeyHash;
                        LocalMap chipRowLocalMap = $composer.currentCompositionLocalMap();
                        Modifier chipRowModifier = ModifierMaterializer.materialize($composer, modifier2);
                        if (!hasApplier) {
                            Composables.invalidApplier();
                            throw null;
                        }
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(createNode);
                        } else {
                            $composer.useNode();
                        }
                        Composables.update($composer, setMeasurePolicy, chipRowPolicy);
                        Composables.update($composer, setCompositionLocalMap, chipRowLocalMap);
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), chipRowHash)) {
                            HashUtils.setKeyHash(chipRowHash, $composer, chipRowHash, setCompositeKeyHash);
                        }
                        Composables.update($composer, setModifier, chipRowModifier);
                        String string4 = StringResources.string(2131361798, $composer);
                        boolean allSelected = (UserFilter) mutableBooleanState.getValue() == UserFilter.ALL;
                        $composer.startReplaceGroup(-1057495118);
                        // The setter is built only on a pass where the slot still holds ComposerCompanion.EMPTY.
                        // The setter indexes 0 to 3 follow the chip order ALL, PENDING, PAID,
                        // UNPAID.
                        Object value = $composer.rememberedValue();
                        EmptyMarker extraBufferCapacity = ComposerCompanion.EMPTY;
                        if (value == extraBufferCapacity) {
                            value = new StatusFilterSetter(mutableBooleanState, 0);
                            $composer.updateRememberedValue(value);
                        }
                        $composer.end(false);
                        AdminComponents.filterChip(string4, allSelected, (Function0) value, $composer, 384);
                        String string5 = StringResources.string(2131361800, $composer);
                        boolean pendingSelected = (UserFilter) mutableBooleanState.getValue() == UserFilter.PENDING;
                        $composer.startReplaceGroup(-1057490698);
                        Object value2 = $composer.rememberedValue();
                        if (value2 == extraBufferCapacity) {
                            value2 = new StatusFilterSetter(mutableBooleanState, 1);
                            $composer.updateRememberedValue(value2);
                        }
                        $composer.end(false);
                        AdminComponents.filterChip(string5, pendingSelected, (Function0) value2, $composer, 384);
                        String string6 = StringResources.string(2131361799, $composer);
                        boolean paidSelected = (UserFilter) mutableBooleanState.getValue() == UserFilter.PAID;
                        $composer.startReplaceGroup(-1057486349);
                        Object value3 = $composer.rememberedValue();
                        if (value3 == extraBufferCapacity) {
                            value3 = new StatusFilterSetter(mutableBooleanState, 2);
                            $composer.updateRememberedValue(value3);
                        }
                        $composer.end(false);
                        AdminComponents.filterChip(string6, paidSelected, (Function0) value3, $composer, 384);
                        String string7 = StringResources.string(2131361801, $composer);
                        boolean unpaidSelected = (UserFilter) mutableBooleanState.getValue() == UserFilter.UNPAID;
                        $composer.startReplaceGroup(-1057481963);
                        Object value4 = $composer.rememberedValue();
                        if (value4 == extraBufferCapacity) {
                            value4 = new StatusFilterSetter(mutableBooleanState, 3);
                            $composer.updateRememberedValue(value4);
                        }
                        $composer.end(false);
                        AdminComponents.filterChip(string7, unpaidSelected, (Function0) value4, $composer, 384);
                        $composer.end(true);
                        $composer.end(false);
                    }
                    HomeViewModel homeViewModel = (HomeViewModel) actions;
                    // Shown whether or not the overview has loaded, between the chips and the user
                    // list.
                    SubscriptionScreens.MessageText((UiMessage) homeViewModel.uiError.getValue(), $composer, 0);
                    Iterable users;
                    ArrayList filteredUsers;
                    // A missing overview or a null users list yields no rows at all, rather than
                    // an empty filtered list.
                    if (observedState != null && (users = observedState.users) != null) {
                        filteredUsers = new ArrayList<>();
                        for (Object element : users) {
                            AdminUser user = (AdminUser) element;
                            // The filter is re-read for every user and matched by ordinal
                            // position, not by constant. 0 keeps every user, 1 only users with a
                            // pendingReference, 2 only those with paidVia set, and 3 only those
                            // without. Reordering UserFilter changes which users each chip shows,
                            // and an ordinal above 3 throws NoWhenBranchMatchedException.
                            int ordinal = ((UserFilter) mutableBooleanState.getValue()).ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        if (user.paidVia != null) {
                                            continue;
                                        }
                                    } else if (user.paidVia == null) {
                                        continue;
                                    }
                                } else if (user.pendingReference == null) {
                                    continue;
                                }
                            }
                            filteredUsers.add(element);
                        }
                    } else {
                        filteredUsers = null;
                    }
                    $composer.startReplaceGroup(-1112716700);
                    if (filteredUsers != null) {
                        for (AdminUser adminUser : (ArrayList<AdminUser>) filteredUsers) {
                            // Row actions are disabled while loading, and each row's callback
                            // captures its own AdminUser.
                            AdminComponents.userRow(adminUser, !homeViewModel.isLoading(), () -> { homeViewModel.confirmPayment(adminUser); return Unit.INSTANCE; }, $composer, 0);
                        }
                    }
                    $composer.end(false);
                    // The reload button calls loadAdmin and, like the rows, is disabled while
                    // loading.
                    CallbackAction callbackAction = new CallbackAction(0, homeViewModel, AppViewModel.class, "loadAdmin", "loadAdmin()V", 0, 0);
                    boolean enabled2 = !homeViewModel.isLoading();
                    ButtonKt.TextButton(callbackAction, new HorizontalAlignElement(), enabled2, ComposableHolder.lambda, $composer, 805306368, 504);
                    $composer.end(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BoxScope $this$JordanBackdrop2 = (BoxScope) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$JordanBackdrop2, "$this$JordanBackdrop");
                // Settings screen: state is the HomeViewModel, viewModel the VpnSettings and
                // context an Android Context.
                if (($changed2 & 81) != 16 || !$composer2.getSkipping()) {
                    Modifier modifier4 = Modifier.Companion;
                    Modifier modifier3 = ScrollKt.verticalScroll(LayoutsKt.systemBarsPadding(SizeKt.fillMaxSize), ScrollKt.rememberScrollState($composer2));
                    // 12 serves as column spacing, as vertical padding and in the footer note's
                    // padding; horizontal padding is 16.
                    float changed = 12;
                    Modifier paddedModifier = PaddingKt.padding(modifier3, 16.0f, changed);
                    Arrangement arrangement2 = Arrangement.Top;
                    MeasurePolicy measurePolicy2 = Columns.columnMeasurePolicy(new SpacedBy(changed), Alignment.Start, $composer2, 6);
                    int hashCode2 = $composer2.compoundKeyHash;
                    LocalMap currentCompositionLocalMap2 = $composer2.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize($composer2, paddedModifier);
                    UiNode.Companion.getClass();
                    NodeFactory createNode2 = NodeSetters.constructor;
                    if (!($composer2.applier instanceof Applier)) {
                        Composables.invalidApplier();
                        throw null;
                    }
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(createNode2);
                    } else {
                        $composer2.useNode();
                    }
                    Composables.update($composer2, NodeSetters.setMeasurePolicy, measurePolicy2);
                    Composables.update($composer2, NodeSetters.setLocalMap, currentCompositionLocalMap2);
                    KeyHashSetter setCompositeKeyHash2 = NodeSetters.setKeyHash;
                    if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), hashCode2)) {
                        HashUtils.setKeyHash(hashCode2, $composer2, hashCode2, setCompositeKeyHash2);
                    }
                    Composables.update($composer2, NodeSetters.setModifier, materialized2);
                    HomeViewModel settingsViewModel = (HomeViewModel) this.state;
                    ConstraintsUtils.screenHeader(StringResources.string(2131361914, $composer2), new BillingActions(settingsViewModel, 0), $composer2, 0);
                    ConstraintsUtils.sectionTitle(StringResources.string(2131361929, $composer2), $composer2, 0);
                    VpnSettings settings = (VpnSettings) this.viewModel;
                    // The first two cards share settings and the view model and differ only in the
                    // SettingsSectionLambda index. Each card passes its own key to ComposableLambda.composableLambda.
                    ConstraintsUtils.sectionCard(ComposableLambda.composableLambda(1600521423, new ConnectionOptions(settings, settingsViewModel, 0), $composer2), $composer2, 6);
                    ConstraintsUtils.sectionTitle(StringResources.string(2131361825, $composer2), $composer2, 0);
                    ConstraintsUtils.sectionCard(ComposableLambda.composableLambda(-469595898, new ConnectionOptions(settings, settingsViewModel, 1), $composer2), $composer2, 6);
                    ConstraintsUtils.sectionTitle(StringResources.string(2131361813, $composer2), $composer2, 0);
                    // The third card receives only the Context.
                    ConstraintsUtils.sectionCard(ComposableLambda.composableLambda(785186119, new AlwaysOnCard(2, (Context) this.context), $composer2), $composer2, 6);
                    String string8 = StringResources.string(2131361887, $composer2);
                    TextStyle textStyle = ((AppTypography) $composer2.consume(TypographyLocal.local)).caption;
                    // Footer note padded with 4, 12, 4 and 0, drawn in amber with the theme text
                    // style.
                    Modifier modifier5 = PaddingKt.padding(modifier4, 4.0f, changed, 4.0f, 0.0f, 8);
                    long color = AppColors.amber;
                    Text.Text(string8, modifier5, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 384, 0, 65528);
                    $composer2.end(true);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
