/*
 * Both branches emit a vertically scrolling column that fills the screen inside system-bar
 * padding. Each column starts with a header whose back action is BillingActions index 0. The admin
 * branch adds three stat cards, four filter chips backed by the captured MutableState, an error
 * message, one row per user that passes the chip filter, and a reload button. The settings branch
 * adds three titled section cards and an amber footer. Each layout node is emitted inline: start a
 * reusable node, create or reuse it, set its measure policy, locals, key hash and modifier, emit
 * its children, then close it with end(true).
 */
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
import androidx.compose.foundation.layout.SpacedBy;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyLocal;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerCompanion;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.LocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierMaterializer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.KeyHashSetter;
import androidx.compose.ui.node.NodeFactory;
import androidx.compose.ui.node.NodeSetters;
import androidx.compose.ui.node.UiNode;
import androidx.compose.ui.res.StringResources;
import androidx.compose.ui.text.TextStyle;

import app.admin.AdminComponents;
import app.components.ConstraintsUtils;
import app.model.AdminOverview;
import app.model.AdminUser;
import app.model.VpnSettings;
import app.settings.AlwaysOnCard;
import app.vpn2.AppViewModel;
import app.vpn2.HomeViewModel;
import app.vpn2.UiMessage;

import helpers.HashUtils;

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
    /**
     * These fields are typed Object because their meaning changes with index. In the settings
     * branch, state holds the HomeViewModel, viewModel holds the VpnSettings, and context holds an
     * Android Context. A mismatched combination fails with ClassCastException at the cast.
     */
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

    /**
     * receiver is the backdrop's BoxScope. composerArg and changedArg are the Composer and the
     * packed change bits used for the skip test.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                BoxScope backdropScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // checkNotNullParameter throws when the BoxScope receiver is null, before anything
                // is emitted.
                Intrinsics.checkNotNullParameter(backdropScope, "$this$JordanBackdrop");
                // The body is emitted unless the change bits masked with 81 equal exactly 16 and
                // composer.getSkipping() holds. In that case only composer.skipToGroupEnd() runs and none of the
                // captured fields are read.
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    // This is the bare Modifier, which is later materialized for the chip row.
                    Modifier plainModifier = Modifier.Companion;
                    // The chain is built inside out: fill the size, pad for the system bars,
                    // scroll vertically with a remembered scroll state, then apply padding with
                    // the arguments 20 and 12.
                    Modifier columnModifier = PaddingKt.padding(ScrollKt.verticalScroll(LayoutsKt.systemBarsPadding(SizeKt.fillMaxSize), ScrollKt.rememberScrollState(composer)), 20, 12);
                    Arrangement arrangement = Arrangement.Top;
                    // Children are stacked from the top, aligned to the start, with 14 between
                    // each pair.
                    MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(new SpacedBy(14), Alignment.Start, composer, 6);
                    int columnHash = composer.compoundKeyHash;
                    LocalMap columnLocalMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.constructor;
                    // The applier check is made once here and reused for the two rows below, since
                    // all three nodes are emitted through the same composer.
                    boolean hasApplier = composer.applier instanceof Applier;
                    if (!hasApplier) {
                        Composables.invalidApplier();
                        throw null;
                    }
                    // On the first composition, while inserting, a new node is built from the
                    // factory; on later passes the existing node at this slot is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    KeyHashSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Composables.update(composer, setMeasurePolicy, measurePolicy);
                    KeyHashSetter setCompositionLocalMap = NodeSetters.setLocalMap;
                    Composables.update(composer, setCompositionLocalMap, columnLocalMap);
                    KeyHashSetter setCompositeKeyHash = NodeSetters.setKeyHash;
                    // The composite key hash is written only when the node is new or the stored
                    // value differs from columnHash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        HashUtils.setKeyHash(columnHash, composer, columnHash, setCompositeKeyHash);
                    }
                    KeyHashSetter setModifier = NodeSetters.setModifier;
                    Composables.update(composer, setModifier, materialized);
                    AppViewModel adminViewModel = (AppViewModel) this.viewModel;
                    // The header's back action is BillingActions index 0, which sets Screen.MAIN.
                    // The AppViewModel is cast to HomeViewModel for it.
                    ConstraintsUtils.screenHeader(StringResources.string(2131361809, composer), new BillingActions((HomeViewModel) adminViewModel, 0), composer, 0);
                    AdminOverview overview = (AdminOverview) this.state;
                    MutableState filterState = (MutableState) this.context;
                    // A null overview means there is no data yet. A single text line is shown
                    // instead, choosing between two string resources by isLoading, and the stat
                    // and chip rows are left out.
                    if (overview == null) {
                        // Each branch uses its own replace-group key, so switching between the
                        // placeholder and the data replaces the group rather than reusing its
                        // slots.
                        composer.startReplaceGroup(-136087300);
                        Text.Text(StringResources.string(((HomeViewModel) adminViewModel).isLoading() ? 2131361858 : 2131361797, composer), null, AppColors.lightGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-135909825);
                        SpacedBy spacing = new SpacedBy(10);
                        FillElement fillElement = SizeKt.fillMaxWidth;
                        Alignment alignment = Alignment.CenterVertically;
                        // The stat row fills the width, centers its children vertically and spaces
                        // them 10 apart.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, alignment, composer, 6);
                        int rowHash = composer.compoundKeyHash;
                        LocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, fillElement);
                        if (!hasApplier) {
                            Composables.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composables.update(composer, setMeasurePolicy, rowPolicy);
                        Composables.update(composer, setCompositionLocalMap, rowLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            HashUtils.setKeyHash(rowHash, composer, rowHash, setCompositeKeyHash);
                        }
                        Composables.update(composer, setModifier, rowModifier);
                        String totalLabel = StringResources.string(2131361810, composer);
                        // Each card gets weight 1, so the three cards split the row width equally.
                        Modifier totalModifier = RowScope.instance.weight(Modifier.Companion, 1.0F);
                        AdminComponents.statCard(totalLabel, overview.total, totalModifier, false, composer, 0, 8);
                        String paidLabel = StringResources.string(2131361803, composer);
                        Modifier paidModifier = RowScope.instance.weight(Modifier.Companion, 1.0F);
                        AdminComponents.statCard(paidLabel, overview.paid, paidModifier, false, composer, 0, 8);
                        String pendingLabel = StringResources.string(2131361806, composer);
                        Modifier pendingModifier = RowScope.instance.weight(Modifier.Companion, 1.0F);
                        int pendingCount = overview.pending;
                        // Only the pending card passes a flag, pendingCount > 0. For example, 3
                        // pending users set it to true, and 0 leaves it false.
                        AdminComponents.statCard(pendingLabel, pendingCount, pendingModifier, pendingCount > 0, composer, 0, 0);
                        // This closes the stat row node, so the chip row below is a sibling in the
                        // column rather than a child of the stat row.
                        composer.end(true);
                        // The chip row uses the bare modifier, so it wraps its content, with 8
                        // between chips.
                        MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(new SpacedBy(8), alignment, composer, 6);
                        int chipRowHash = composer.compoundKeyHash;
                        LocalMap chipRowLocalMap = composer.currentCompositionLocalMap();
                        Modifier chipRowModifier = ModifierMaterializer.materialize(composer, plainModifier);
                        if (!hasApplier) {
                            Composables.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composables.update(composer, setMeasurePolicy, chipRowPolicy);
                        Composables.update(composer, setCompositionLocalMap, chipRowLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipRowHash)) {
                            HashUtils.setKeyHash(chipRowHash, composer, chipRowHash, setCompositeKeyHash);
                        }
                        Composables.update(composer, setModifier, chipRowModifier);
                        String allChipLabel = StringResources.string(2131361798, composer);
                        // Selection compares the current filter value with this chip's constant,
                        // and the value is read again on each pass.
                        boolean allSelected = (UserFilter) filterState.getValue() == UserFilter.ALL;
                        // Each setter sits in its own replace group with a fixed key, so the four
                        // remembered slots stay distinct and in chip order.
                        composer.startReplaceGroup(-1057495118);
                        // The setter is built only on a pass where the slot still holds ComposerCompanion.EMPTY.
                        // The setter indexes 0 to 3 follow the chip order ALL, PENDING, PAID,
                        // UNPAID.
                        Object allSetter = composer.rememberedValue();
                        EmptyMarker empty = ComposerCompanion.EMPTY;
                        if (allSetter == empty) {
                            // Keeping the setter in the slot gives filterChip the same callback
                            // object on every pass, bound to the captured filterState.
                            allSetter = new StatusFilterSetter(filterState, 0);
                            composer.updateRememberedValue(allSetter);
                        }
                        composer.end(false);
                        AdminComponents.filterChip(allChipLabel, allSelected, (Function0) allSetter, composer, 384);
                        String pendingChipLabel = StringResources.string(2131361800, composer);
                        boolean pendingSelected = (UserFilter) filterState.getValue() == UserFilter.PENDING;
                        composer.startReplaceGroup(-1057490698);
                        Object pendingSetter = composer.rememberedValue();
                        if (pendingSetter == empty) {
                            pendingSetter = new StatusFilterSetter(filterState, 1);
                            composer.updateRememberedValue(pendingSetter);
                        }
                        composer.end(false);
                        AdminComponents.filterChip(pendingChipLabel, pendingSelected, (Function0) pendingSetter, composer, 384);
                        String paidChipLabel = StringResources.string(2131361799, composer);
                        boolean paidSelected = (UserFilter) filterState.getValue() == UserFilter.PAID;
                        composer.startReplaceGroup(-1057486349);
                        Object paidSetter = composer.rememberedValue();
                        if (paidSetter == empty) {
                            paidSetter = new StatusFilterSetter(filterState, 2);
                            composer.updateRememberedValue(paidSetter);
                        }
                        composer.end(false);
                        AdminComponents.filterChip(paidChipLabel, paidSelected, (Function0) paidSetter, composer, 384);
                        String unpaidChipLabel = StringResources.string(2131361801, composer);
                        boolean unpaidSelected = (UserFilter) filterState.getValue() == UserFilter.UNPAID;
                        composer.startReplaceGroup(-1057481963);
                        Object unpaidSetter = composer.rememberedValue();
                        if (unpaidSetter == empty) {
                            unpaidSetter = new StatusFilterSetter(filterState, 3);
                            composer.updateRememberedValue(unpaidSetter);
                        }
                        composer.end(false);
                        AdminComponents.filterChip(unpaidChipLabel, unpaidSelected, (Function0) unpaidSetter, composer, 384);
                        // The first end(true) closes the chip row node. The end(false) after it
                        // closes the replace group opened for the non-null overview.
                        composer.end(true);
                        composer.end(false);
                    }
                    // This is the same view model, now typed as HomeViewModel for uiError,
                    // isLoading and confirmPayment.
                    HomeViewModel homeViewModel = (HomeViewModel) adminViewModel;
                    // The error message is emitted whether or not an overview exists, after the
                    // stat and chip rows.
                    SubscriptionScreens.MessageText((UiMessage) homeViewModel.uiError.getValue(), composer, 0);
                    Iterable users;
                    ArrayList filteredUsers;
                    // filteredUsers stays null when the overview or its user list is null, and in
                    // that case no user rows are emitted.
                    if (overview != null && (users = overview.users) != null) {
                        filteredUsers = new ArrayList<>();
                        for (Object element : users) {
                            AdminUser user = (AdminUser) element;
                            // The filter is re-read for every user and matched by ordinal
                            // position, not by constant. 0 keeps every user, 1 only users with a
                            // pendingReference, 2 only those with paidVia set, and 3 only those
                            // without. Reordering UserFilter changes which users each chip shows,
                            // and an ordinal above 3 throws NoWhenBranchMatchedException.
                            int ordinal = ((UserFilter) filterState.getValue()).ordinal();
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
                    composer.startReplaceGroup(-1112716700);
                    if (filteredUsers != null) {
                        // Rows follow the order of overview.users, minus any users the filter
                        // dropped.
                        for (AdminUser adminUser : (ArrayList<AdminUser>) filteredUsers) {
                            // Each row is enabled only while the view model is not loading. Its
                            // callback confirms payment for the user captured from that iteration.
                            AdminComponents.userRow(adminUser, !homeViewModel.isLoading(), () -> { homeViewModel.confirmPayment(adminUser); return Unit.INSTANCE; }, composer, 0);
                        }
                    }
                    composer.end(false);
                    // This is a bound reference to AppViewModel.loadAdmin on this view model, used
                    // as the button's click action. Like the user rows, the button is disabled
                    // while loading.
                    CallbackAction reloadAction = new CallbackAction(0, homeViewModel, AppViewModel.class, "loadAdmin", "loadAdmin()V", 0, 0);
                    boolean reloadEnabled = !homeViewModel.isLoading();
                    ButtonKt.TextButton(reloadAction, new HorizontalAlignElement(), reloadEnabled, ComposableHolder.lambda, composer, 805306368, 504);
                    // This closes the column node opened at the top of this branch.
                    composer.end(true);
                } else {
                    // Nothing is emitted, and the content this group produced before is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BoxScope settingsScope = (BoxScope) receiver;
                Composer settingsComposer = (Composer) composerArg;
                int settingsChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(settingsScope, "$this$JordanBackdrop");
                // This uses the same skip rule as the admin branch. For example, change bits of 16
                // give 16 & 81 = 16 and may skip, while 17 gives 17 & 81 = 17 and always composes.
                if ((settingsChanged & 81) != 16 || !settingsComposer.getSkipping()) {
                    Modifier footerBase = Modifier.Companion;
                    // This is the same chain as the admin column, except that the padding
                    // arguments are 16 and gap.
                    Modifier scrolledModifier = ScrollKt.verticalScroll(LayoutsKt.systemBarsPadding(SizeKt.fillMaxSize), ScrollKt.rememberScrollState(settingsComposer));
                    // gap is used in three places: in the column's padding, as the spacing between
                    // children, and in the footer's padding. Changing it moves all three.
                    float gap = 12;
                    Modifier paddedModifier = PaddingKt.padding(scrolledModifier, 16.0f, gap);
                    Arrangement settingsArrangement = Arrangement.Top;
                    MeasurePolicy settingsColumnMeasure = Columns.columnMeasurePolicy(new SpacedBy(gap), Alignment.Start, settingsComposer, 6);
                    int settingsColumnHash = settingsComposer.compoundKeyHash;
                    LocalMap settingsColumnLocalMap = settingsComposer.currentCompositionLocalMap();
                    Modifier settingsColumnModifier = ModifierMaterializer.materialize(settingsComposer, paddedModifier);
                    UiNode.Companion.getClass();
                    NodeFactory settingsColumnNodeFactory = NodeSetters.constructor;
                    // The applier is checked only once in this branch because only this one layout
                    // node is emitted directly.
                    if (!(settingsComposer.applier instanceof Applier)) {
                        Composables.invalidApplier();
                        throw null;
                    }
                    settingsComposer.startReusableNode();
                    if (settingsComposer.inserting) {
                        settingsComposer.createNode(settingsColumnNodeFactory);
                    } else {
                        settingsComposer.useNode();
                    }
                    Composables.update(settingsComposer, NodeSetters.setMeasurePolicy, settingsColumnMeasure);
                    Composables.update(settingsComposer, NodeSetters.setLocalMap, settingsColumnLocalMap);
                    KeyHashSetter settingsColumnKeyHashSetter = NodeSetters.setKeyHash;
                    if (settingsComposer.inserting || !Intrinsics.areEqual(settingsComposer.rememberedValue(), settingsColumnHash)) {
                        HashUtils.setKeyHash(settingsColumnHash, settingsComposer, settingsColumnHash, settingsColumnKeyHashSetter);
                    }
                    Composables.update(settingsComposer, NodeSetters.setModifier, settingsColumnModifier);
                    // The header's back action is again BillingActions index 0, so it goes to
                    // Screen.MAIN.
                    HomeViewModel settingsViewModel = (HomeViewModel) this.state;
                    ConstraintsUtils.screenHeader(StringResources.string(2131361914, settingsComposer), new BillingActions(settingsViewModel, 0), settingsComposer, 0);
                    ConstraintsUtils.sectionTitle(StringResources.string(2131361929, settingsComposer), settingsComposer, 0);
                    // The captured settings go only to the first two cards; the third card
                    // receives the context instead.
                    VpnSettings settings = (VpnSettings) this.viewModel;
                    // The first two cards share settings and the view model and differ only in the
                    // SettingsSectionLambda index. Each card passes its own key to ComposableLambda.composableLambda.
                    ConstraintsUtils.sectionCard(ComposableLambda.composableLambda(1600521423, new ConnectionOptions(settings, settingsViewModel, 0), settingsComposer), settingsComposer, 6);
                    ConstraintsUtils.sectionTitle(StringResources.string(2131361825, settingsComposer), settingsComposer, 0);
                    ConstraintsUtils.sectionCard(ComposableLambda.composableLambda(-469595898, new ConnectionOptions(settings, settingsViewModel, 1), settingsComposer), settingsComposer, 6);
                    ConstraintsUtils.sectionTitle(StringResources.string(2131361813, settingsComposer), settingsComposer, 0);
                    // The third card gets AlwaysOnCard with index 2 and the captured context cast
                    // to Context. A value that is not a Context fails here with
                    // ClassCastException.
                    ConstraintsUtils.sectionCard(ComposableLambda.composableLambda(785186119, new AlwaysOnCard(2, (Context) this.context), settingsComposer), settingsComposer, 6);
                    String footerText = StringResources.string(2131361887, settingsComposer);
                    // The footer text takes the caption style from the current typography local
                    // and is drawn in amber.
                    TextStyle textStyle = ((Typography) settingsComposer.consume(TypographyLocal.local)).caption;
                    Modifier footerModifier = PaddingKt.padding(footerBase, 4.0f, gap, 4.0f, 0.0f, 8);
                    long color = AppColors.amber;
                    Text.Text(footerText, footerModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, settingsComposer, 384, 0, 65528);
                    // This closes the settings column node.
                    settingsComposer.end(true);
                } else {
                    settingsComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
