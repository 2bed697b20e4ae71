/*
 * Holds several unrelated two-argument bodies in one Lambda class, and invoke picks a body by id.
 * The constructor's target and extra are cast to whatever that case expects, so an id must always
 * be paired with matching objects. Most cases are composable: they read the changed flags, skip
 * when allowed, and otherwise emit UI or drive the composer directly. The default case builds the
 * HomeViewModel and effects for MainActivity, then creates an instance with id 9 that switches
 * between screens and shows the update dialog. Case 2 renders the update card for each
 * UpdateState.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.ModifiersKt;
import androidx.compose.foundation.gestures.DragDelta;
import androidx.compose.foundation.gestures.DraggableNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Columns;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacedBy;
import androidx.compose.foundation.lazy.layout.CachedItem;
import androidx.compose.foundation.lazy.layout.ItemContentFactory;
import androidx.compose.foundation.lazy.layout.ItemMeasureScope;
import androidx.compose.foundation.lazy.layout.ItemProvider;
import androidx.compose.foundation.lazy.layout.LazyItems;
import androidx.compose.foundation.lazy.layout.LazySaveableHolder;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ProgressBars;
import androidx.compose.material.RangeHolder;
import androidx.compose.material.RangeState;
import androidx.compose.material.Typography;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerCompanion;
import androidx.compose.runtime.CoroutineHolder;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.LocalMap;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.ChangeList;
import androidx.compose.runtime.changelist.ChangeListWriter;
import androidx.compose.runtime.changelist.DeactivateGroupOperation;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableHolder;
import androidx.compose.runtime.saveable.SaveableInit;
import androidx.compose.runtime.saveable.SaveableLocals;
import androidx.compose.runtime.saveable.SaveableRegistry;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierMaterializer;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.layout.ContentHost;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.OnGloballyPositionedKt;
import androidx.compose.ui.layout.SubcomposeScope;
import androidx.compose.ui.node.KeyHashSetter;
import androidx.compose.ui.node.NodeFactory;
import androidx.compose.ui.node.NodeSetters;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources;
import androidx.compose.ui.semantics.Semantics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;

import com.torridex.app.MainActivity;

import app.billing.ui.AppColors;
import app.billing.ui.AppComponents;
import app.billing.ui.BillingActions;
import app.billing.ui.MainScreens;
import app.billing.ui.CallbackAction;
import app.billing.ui.SubscriptionScreens;
import app.update2.Available;
import app.update2.Downloading;
import app.update2.Failed;
import app.update2.Idle;
import app.update2.Installing;
import app.update2.NeedsPermission;
import app.update2.Release;
import app.update2.UpdateManager;
import app.update2.UpdateState;
import channels.EventChannel;
import helpers.ComposeEffects;
import helpers.ComposeHelpers;
import helpers.HashUtils;
import home.ErrorEffect;
import app.vpn2.HomeViewModel;
import home.IntentEffect;
import home.LauncherCallbacks;
import app.vpn2.Screen;
import home.SyncEffect;
import node.ActivityAction;
import pages.Pages;
import panels.Panels;
import platform.SwitchCallback;
import pointer.PointerLambda;
import androidx.compose.ui.window.PopupCallbacks;
import androidx.compose.ui.window.PopupContent;
import androidx.compose.ui.window.PopupLambda;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupMeasurePolicy;
import support.LauncherAction;
import text.ProvideContent;
import widgets.Widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/** Composable and callback bodies selected by {@code id}. */
public final class UpdateContent extends Lambda implements Function2 {
    /**
     * Selects the switch branch in invoke; any value outside 0–9 runs the default branch.
     */
    public final int id;
    /**
     * The object a branch acts on; its type depends on id, for example an UpdateState for 2 or
     * MainActivity for the default.
     */
    public final Object target;
    /**
     * A second per-case object, such as the UpdateManager for 2, a content lambda, or a Ref that
     * the default branch fills.
     */
    public final Object extra;

    /**
     * super(2) declares the lambda's arity to match Function2.invoke.
     */
    public UpdateContent(Object target, int id, Object extra) {
        super(2);
        this.id = id;
        this.target = target;
        this.extra = extra;
    }

    /**
     * In the composable cases first is the Composer and second is the changed-flags Number; other
     * cases reinterpret both arguments. A wrong pairing of id and types fails with a
     * ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Modifier emptyModifier = Modifier.Companion;
        EmptyMarker empty = ComposerCompanion.EMPTY;
        // Stays null unless case 2 finds non-blank release notes.
        String notes = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object extra = this.extra;
        switch (this.id) {
            // Range callback: both bounds are stored in the RangeState, and the start value is
            // also copied into the shared FloatRef.
            case 0: {
                float startValue = ((Number) first).floatValue();
                float endValue = ((Number) second).floatValue();
                RangeState range = ((RangeHolder) target).range;
                range.first.set(startValue);
                range.second.set(endValue);
                ((Ref.FloatRef) extra).element = startValue;
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                // Skipping is allowed only when the flags masked with 3 equal 2 and the composer
                // reports skipping; for example, flags 2 may skip and flags 3 always recompose.
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextStyle style = ((Typography) target).bodyStyle;
                    ComposableLambda content = (ComposableLambda) extra;
                    // The content is wrapped in a new composable lambda so that it renders under
                    // the body text style.
                    Text.ProvideTextStyle(style, ComposableLambda.composableLambda(181426554, new ProvideContent(0, content), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                // Mask 11 also covers bit 3, so flags 10 (10 & 11 = 10) always recompose while
                // flags 2 may skip.
                if ((((Number) second).intValue() & 11) != 2 || !composer.getSkipping()) {
                    FillElement fillMaxWidth = SizeKt.fillMaxWidth;
                    long surface = AppColors.surface;
                    float cornerSize = 24;
                    // The full-width card gets a surface background, a 1-unit outline border, and
                    // 24-unit padding inside, with the same 24 corner radius on both shapes.
                    Modifier modifier = PaddingKt.padding(ModifiersKt.border(ModifiersKt.background(fillMaxWidth,
                            surface, new RoundedCornerShape(cornerSize)), 1, AppColors.outline, new RoundedCornerShape(cornerSize)), cornerSize);
                    Arrangement arrangement = Arrangement.Top;
                    // Children are stacked with 12 units between them and centred horizontally.
                    MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(new SpacedBy(12), Alignment.CenterHorizontally, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory constructor = NodeSetters.constructor;
                    // Emits the column node in the same way as other layout nodes: check the
                    // applier, create or reuse, then update the measure policy, locals, key hash
                    // and modifier.
                    if (!(composer.applier instanceof Applier)) {
                        Composables.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composables.update(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    Composables.update(composer, NodeSetters.setLocalMap, localMap);
                    KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtils.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Composables.update(composer, NodeSetters.setModifier, materialized);
                    UpdateState state = (UpdateState) target;
                    boolean isAvailable = state instanceof Available;
                    UpdateManager manager = (UpdateManager) extra;
                    // Each state branch opens its own replace group with a distinct key. When the
                    // state type changes, the previous branch's slots are replaced instead of
                    // being matched against the new content.
                    if (isAvailable) {
                        composer.startReplaceGroup(474556025);
                        Widgets.title(StringResources.string(2131361964, composer), composer, 0);
                        Object[] args = new Object[1];
                        Available available = (Available) state;
                        args[0] = available.release.versionName;
                        // The release's versionName is the single format argument for the body
                        // text.
                        Widgets.body(StringResources.format(2131361949, args, composer), false, composer, 0, 2);
                        composer.startReplaceGroup(-1206451024);
                        // Only the language of the first configured locale is checked. "ar"
                        // selects notesArabic and every other language selects notes.
                        boolean arabic = Intrinsics.areEqual(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration))
                                .getLocales().get(0).getLanguage(), "ar");
                        Release release = available.release;
                        String releaseNotes;
                        if (arabic) {
                            releaseNotes = release.notesArabic;
                        } else {
                            releaseNotes = release.notes;
                        }
                        // Blank notes leave notes null, so the group below shows no notes text.
                        if (!StringsKt.isBlank(releaseNotes)) {
                            notes = releaseNotes;
                        }
                        composer.end(false);
                        composer.startReplaceGroup(-1924348465);
                        if (notes != null) {
                            Widgets.body(notes, true, composer, 48, 0);
                        }
                        composer.end(false);
                        LayoutsKt.Spacer(composer, SizeKt.height(emptyModifier, 4));
                        // The primary button wraps a reference to UpdateManager.update and the
                        // outlined button wraps one to later; each button builds its own
                        // CallbackAction.
                        AppComponents.TextButton(StringResources.string(2131361959, composer),
                                new CallbackAction(0, manager, UpdateManager.class, "update", "update()V", 0, 11), false, null, composer, 0,
                                12);
                        AppComponents.OutlinedButton(StringResources.string(2131361958, composer),
                                new CallbackAction(0, manager, UpdateManager.class, "later", "later()V", 0, 12), false, null, composer, 0, 12);
                        composer.end(false);
                    } else if (state instanceof Downloading) {
                        composer.startReplaceGroup(475068362);
                        Object[] args = new Object[1];
                        Downloading downloading = (Downloading) state;
                        args[0] = downloading.percent;
                        Widgets.title(StringResources.format(2131361952, args, composer), composer, 0);
                        // The percent is scaled into a fraction for the progress bar; for example,
                        // 45 becomes 0.45.
                        ProgressBars.determinate(downloading.percent / 100.0F, 0, 48, AppColors.primary, AppColors.track, composer, fillMaxWidth);
                        Widgets.body(StringResources.string(2131361957, composer), true, composer, 48, 0);
                        composer.end(false);
                    } else if (state instanceof NeedsPermission) {
                        composer.startReplaceGroup(475507787);
                        Widgets.title(StringResources.string(2131361962, composer), composer, 0);
                        Widgets.body(StringResources.string(2131361961, composer), false, composer, 0, 2);
                        LayoutsKt.Spacer(composer, SizeKt.height(emptyModifier, 4));
                        // The buttons call openPermissionSettings or dismiss on the same manager.
                        AppComponents.TextButton(StringResources.string(2131361960, composer),
                                new CallbackAction(0, manager, UpdateManager.class, "openPermissionSettings",
                                "openPermissionSettings()V", 0, 13), false, null, composer, 0, 12);
                        AppComponents.OutlinedButton(StringResources.string(2131361958, composer),
                                new CallbackAction(0, manager, UpdateManager.class, "dismiss", "dismiss()V", 0, 14), false, null, composer, 0,
                                12);
                        composer.end(false);
                    } else if (state instanceof Installing) {
                        composer.startReplaceGroup(475969005);
                        Widgets.title(StringResources.string(2131361955, composer), composer, 0);
                        // No percent exists in this state, so the bar is indeterminate.
                        ProgressBars.indeterminate(fillMaxWidth, AppColors.primary, AppColors.track, 0, composer, 6);
                        Widgets.body(StringResources.string(2131361956, composer), true, composer, 48, 0);
                        composer.end(false);
                    } else if (state instanceof Failed) {
                        composer.startReplaceGroup(476333689);
                        Widgets.title(StringResources.string(2131361954, composer), composer, 0);
                        // The body text comes from the message resource carried by the Failed
                        // state.
                        Widgets.body(StringResources.string(((Failed) state).messageRes, composer), false, composer, 0, 2);
                        LayoutsKt.Spacer(composer, SizeKt.height(emptyModifier, 4));
                        // The retry button calls update again, and the second button calls
                        // dismiss.
                        AppComponents.TextButton(StringResources.string(2131361963, composer),
                                new CallbackAction(0, manager, UpdateManager.class, "update", "update()V", 0, 15), false, null, composer, 0,
                                12);
                        AppComponents.OutlinedButton(StringResources.string(2131361950, composer),
                                new CallbackAction(0, manager, UpdateManager.class, "dismiss", "dismiss()V", 0, 16), false, null, composer, 0,
                                12);
                        composer.end(false);
                    } else if (Intrinsics.areEqual(state, Idle.INSTANCE)) {
                        composer.startReplaceGroup(-1924284203);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(476749585);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier semanticsModifier = Semantics.semantics(emptyModifier, false, PopupCallbacks.SEMANTICS);
                    PopupLayout popupLayout = (PopupLayout) target;
                    // The position callback is rebuilt only when popupLayout changes or nothing
                    // has been remembered yet; otherwise the remembered instance is reused.
                    boolean changed = composer.changed(popupLayout);
                    Object positionCallback = composer.rememberedValue();
                    if (changed || positionCallback == empty) {
                        positionCallback = new PopupLambda(popupLayout, 1);
                        composer.updateRememberedValue(positionCallback);
                    }
                    // Alpha stays at 0 while canCalculatePosition is false, so the popup is laid
                    // out but not visible until its position can be worked out.
                    Modifier modifier = ComposeHelpers.alpha(OnGloballyPositionedKt.onGloballyPositioned(semanticsModifier, (Function1) positionCallback),
                            popupLayout.getCanCalculatePosition() ? 1.0F : 0.0F);
                    State contentState = (State) extra;
                    // The content is read from the State passed as extra, through PopupContent.
                    ComposableLambda content = ComposableLambda.composableLambda(606497925, new PopupContent(contentState, 2), composer);
                    PopupMeasurePolicy measurePolicy = PopupMeasurePolicy.INSTANCE;
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory constructor = NodeSetters.constructor;
                    if (!(composer.applier instanceof Applier)) {
                        Composables.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composables.update(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    Composables.update(composer, NodeSetters.setLocalMap, localMap);
                    KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtils.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Composables.update(composer, NodeSetters.setModifier, materialized);
                    // The content is invoked inside the node opened above, before end(true) closes
                    // the node.
                    content.invoke(composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Drag handler: each pointer change goes to the velocity tracker first, whether or
                // not a channel exists.
                PointerInputChange change = (PointerInputChange) first;
                long delta = ((Offset) second).packedValue;
                ComposeEffects.addPointerInputChange((VelocityTracker) target, change);
                EventChannel channel = ((DraggableNode) extra).channel;
                // With no channel the delta is dropped, but the tracker has already been updated.
                if (channel != null) {
                    channel.trySend(new DragDelta(delta));
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The active value is used both as the reusable group's key and as the branch
                    // switch.
                    Boolean value = (Boolean) ((ContentHost) target).activeState.getValue();
                    boolean active = value;
                    composer.startReusableGroup(value);
                    // This records whether active differs from the last composition; that decides
                    // below between a plain skip and a deactivation.
                    boolean activeChanged = composer.changed(active);
                    composer.startReplaceGroup(-869707859);
                    if (active) {
                        ((Function2) extra).invoke(composer, 0);
                    } else {
                        // nodeExpected must be 0, because deactivating after a node has been
                        // emitted would leave that node unmatched.
                        if ((composer.nodeExpected == 0 ? 1 : 0) == 0) {
                            Composables.composeRuntimeError("No nodes can be emitted before calling dactivateToEndGroup");
                            throw null;
                        }
                        // Nothing is deactivated while inserting, since no existing group exists
                        // yet.
                        if (!composer.inserting) {
                            // When active was already false, the reader skips over the group
                            // unchanged.
                            if (!activeChanged) {
                                composer.skipReaderToGroupEnd();
                            } else {
                                // When active has just turned false, a deactivate operation is
                                // queued for the current group. Pending invalidations inside the
                                // group's slot range are removed, and the reader skips past the
                                // group.
                                SlotReader reader = composer.reader;
                                int start = reader.currentGroup;
                                int end = reader.currentEnd;
                                ChangeListWriter writer = composer.changeListWriter;
                                writer.realizeOperationLocation(false);
                                ChangeList changeList = writer.changeList;
                                DeactivateGroupOperation operation = DeactivateGroupOperation.INSTANCE;
                                changeList.operations.push(operation);
                                Composables.removeRange(composer.invalidations, start, end);
                                composer.reader.skipToGroupEnd();
                            }
                        }
                    }
                    composer.end(false);
                    // Reuse mode ends once the reader is back at the reusing group's parent, so
                    // later groups compose normally.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ItemContentFactory factory = (ItemContentFactory) target;
                    // The item provider is fetched on each composition, so any change to the item
                    // list is seen here.
                    ItemProvider itemProvider = (ItemProvider) factory.itemProvider.invoke();
                    CachedItem cachedItem = (CachedItem) extra;
                    int index = cachedItem.index;
                    int itemCount = itemProvider.itemCount();
                    Object key = cachedItem.key;
                    // The cached index is trusted only while it is in range and the key at that
                    // index still matches. Otherwise the index is looked up by key; for example,
                    // cached index 5 with 3 items triggers indexOf(key).
                    if (index >= itemCount || !itemProvider.getKey(index).equals(key)) {
                        index = itemProvider.keyIndexMap.indexOf(key);
                        // A found index is written back, so the next pass takes the fast path.
                        if (index != -1) {
                            cachedItem.index = index;
                        }
                    }
                    // Index -1 means the key no longer exists, and an empty group is emitted
                    // instead of the item.
                    if (index != -1) {
                        composer.startReplaceGroup(-660479623);
                        LazyItems.itemContent(itemProvider, factory.stateHolder, index, cachedItem.key, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-660272047);
                        composer.end(false);
                    }
                    // The dispose callback is rebuilt only when cachedItem changes, and the effect
                    // is keyed by the item's key.
                    boolean changed = composer.changed(cachedItem);
                    Object disposeEffect = composer.rememberedValue();
                    if (changed || disposeEffect == empty) {
                        disposeEffect = new SwitchCallback(2, cachedItem);
                        composer.updateRememberedValue(disposeEffect);
                    }
                    Composables.disposableEffect(key, (Function1) disposeEffect, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7:
                // Measure callback: the subcompose scope is wrapped with the content factory, and
                // a new Constraints holding the same value is passed to the measure lambda held in
                // extra.
                return (MeasureResult) ((Function2) extra).invoke(new ItemMeasureScope((ItemContentFactory) target, (SubcomposeScope) first), new Constraints(((Constraints) second).value));
            case 8: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-796080049);
                    Object[] noInputs = new Object[0];
                    // The holder is restored or created with no inputs and lives across
                    // configuration changes through its SAVER.
                    SaveableHolder holder = (SaveableHolder) ComposeHelpers.rememberSaveable(noInputs, SaveableHolder.SAVER, SaveableInit.CREATE, composer, 3072, 4);
                    // The parent registry is reassigned on each composition, so it always matches
                    // the registry provided at this position.
                    holder.parentRegistry = (SaveableRegistry) composer.consume(SaveableLocals.REGISTRY);
                    composer.end(false);
                    LazySaveableHolder lazyHolder = (LazySaveableHolder) target;
                    // The holder is published into wrappedHolder before the content runs, so the
                    // content can use it.
                    lazyHolder.wrappedHolder.setValue(holder);
                    ((Function3) extra).invoke(lazyHolder, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 11) != 2 || !composer.getSkipping()) {
                    HomeViewModel homeViewModel = (HomeViewModel) target;
                    // The screen is chosen by the ordinal of the current Screen value: 0 to 3 pick
                    // the four screens, and any other ordinal emits an empty group.
                    int ordinal = ((Screen) homeViewModel.screen.getValue()).ordinal();
                    if (ordinal == 0) {
                        composer.startReplaceGroup(-1642531493);
                        MainScreens.mainScreen(homeViewModel, composer, 8);
                        composer.end(false);
                    } else if (ordinal == 1) {
                        composer.startReplaceGroup(-1642529569);
                        Pages.secondScreen(homeViewModel, composer, 8);
                        composer.end(false);
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(621349883);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1642525668);
                            Widgets.fourthScreen(homeViewModel, composer, 8);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1642527648);
                        Panels.thirdScreen(homeViewModel, composer, 8);
                        composer.end(false);
                    }
                    // updates is a late-initialised property of MainActivity; reading it before it
                    // is set throws here instead of passing null on.
                    UpdateManager updateManager = ((MainActivity) extra).updates;
                    if (updateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("updates");
                        throw null;
                    }
                    // The update dialog is composed after whichever screen is shown, on every pass
                    // that does not skip.
                    Widgets.updateDialog(updateManager, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // The coroutine scope holder is remembered once and reused on later passes; it
                    // supplies the scope handed to HomeViewModel.
                    Object scopeHolder = composer.rememberedValue();
                    if (scopeHolder == empty) {
                        CoroutineScope compositionScope = Composables.createCompositionScope(composer);
                        CoroutineHolder coroutineHolder = new CoroutineHolder(compositionScope);
                        composer.updateRememberedValue(coroutineHolder);
                        scopeHolder = coroutineHolder;
                    }
                    CoroutineScope coroutineScope = ((CoroutineHolder) scopeHolder).coroutineScope;
                    ActivityResultContract contract = new ActivityResultContract(1);
                    Ref.ObjectRef viewModelRef = (Ref.ObjectRef) extra;
                    // The activity-result callback gets the ObjectRef instead of the view model,
                    // because the view model is only created further down and stored in that ref.
                    ActivityResultLauncher activityLauncher = ComposeEffects.rememberLauncher(contract, new PointerLambda(viewModelRef, 4), composer, 8);
                    ActivityResultLauncher permissionLauncher = ComposeEffects.rememberLauncher(new ActivityResultContract(0), LauncherCallbacks.RESULT, composer, 56);
                    composer.startReplaceGroup(-848460552);
                    Object remembered = composer.rememberedValue();
                    MainActivity activity = (MainActivity) target;
                    // The view model is built only on the first composition, with the application
                    // context, the remembered scope and three callbacks. Later passes reuse the
                    // remembered instance.
                    if (remembered == empty) {
                        Context applicationContext = activity.getApplicationContext();
                        ActivityAction activityAction = new ActivityAction(11, activity);
                        SwitchCallback launchCallback = new SwitchCallback(11, activityLauncher);
                        LauncherAction launcherAction = new LauncherAction(activity, 16, permissionLauncher);
                        remembered = new HomeViewModel(applicationContext, coroutineScope, activityAction, launchCallback, launcherAction);
                        viewModelRef.element = remembered;
                        composer.updateRememberedValue(remembered);
                    }
                    HomeViewModel homeViewModel = (HomeViewModel) remembered;
                    composer.end(false);
                    // SyncEffect is keyed on Unit, which never changes, while ErrorEffect is keyed
                    // on pendingAction and is launched again for each new value.
                    Composables.launchedEffect(composer, new SyncEffect(homeViewModel, null), unit);
                    String pendingAction = (String) homeViewModel.pendingAction.getValue();
                    Composables.launchedEffect(composer, new ErrorEffect(homeViewModel, activity, null), pendingAction);
                    // The back handler is enabled only while the current screen is not MAIN.
                    ComposeHelpers.backHandler((Screen) homeViewModel.screen.getValue() != Screen.MAIN, new BillingActions(homeViewModel, 13), composer, 0);
                    UpdateManager updateManager = activity.updates;
                    if (updateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("updates");
                        throw null;
                    }
                    Intent installIntent = (Intent) updateManager.installIntent.getValue();
                    // IntentEffect is keyed on the manager's install intent, so a new intent
                    // launches it again.
                    Composables.launchedEffect(composer, new IntentEffect(activity, null), installIntent);
                    // The themed content is an id-9 instance bound to this view model and
                    // activity, so it renders the screen switch and the update dialog.
                    AppComponents.ThemedButton(ComposableLambda.composableLambda(1314302056, new UpdateContent(homeViewModel, 9, activity), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
