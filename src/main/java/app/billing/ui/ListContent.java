/*
 * Emits Compose UI by hand through the Composer for two unrelated layouts chosen by kind. Kind 0
 * builds one horizontal row node and, inside a replace group, one column card node per Pair in the
 * list, each showing a count above a string-resource label, with the first card tinted by color.
 * Kind 1 either wraps a SelectionHandle in a centred box sized from a packed size, or passes the
 * modifier straight to SelectionHandle when the size is unspecified. Every startReusableNode is
 * closed by end(true) and every startReplaceGroup by end(false), in nested order.
 */
package app.billing.ui;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ModifiersKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Boxes;
import androidx.compose.foundation.layout.Columns;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacedBy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierMaterializer;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsUtils;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.KeyHashSetter;
import androidx.compose.ui.node.NodeFactory;
import androidx.compose.ui.node.NodeSetters;
import androidx.compose.ui.node.UiNode;
import androidx.compose.ui.res.StringResources;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitUtils;

import helpers.HashUtils;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two layouts in one class. Kind 0 (first constructor) lays out a row of count cards from a List.
 * Kind 1 (second constructor) treats color as a packed size and items as a Modifier. items is cast
 * according to kind, so the two must stay paired.
 */
public final class ListContent extends Lambda implements Function2 {

    /**
     * Kind 0 reads this as a color for the first card's border and count text; kind 1 reads it as
     * a packed Size that it passes to Size.width and Size.height.
     */
    public final long color;
    /**
     * invoke casts this with no instanceof check, so a value that does not match kind raises
     * ClassCastException during composition.
     */
    public final Object items;
    /**
     * Set by whichever constructor runs, 0 for the List one and 1 for the Modifier one; invoke
     * treats every value other than 0 as kind 1.
     */
    public final int kind;

    public ListContent(List items, long color) {
        super(2);
        this.kind = 0;
        this.items = items;
        this.color = color;
    }

    public ListContent(long color, Modifier modifier) {
        super(2);
        this.kind = 1;
        this.color = color;
        this.items = modifier;
    }

    /**
     * Compose calls this with the composer and the changed bitmask, and it returns Unit on every
     * path, skip paths included.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;

        // Both branches use these local copies; in kind 1 the name color holds a size, not a
        // color.
        long color = this.color;
        Object items = this.items;
        switch (kind) {
            case 0:
                Composer rowComposer = (Composer) composerArg;
                // This branch masks with 0b1011, while kind 1 uses 0b0011. When the masked bits
                // equal 0b0010 and getSkipping() is true, skipToGroupEnd() replaces all drawing.
                if ((((Number) changedArg).intValue() & 0b1011) == 0b0010 && rowComposer.getSkipping()) {
                    rowComposer.skipToGroupEnd();
                } else {
                    // The row modifier takes the full available width plus padding of 6 from
                    // PaddingKt.padding.
                    Modifier rowModifier = PaddingKt.padding(
                            SizeKt.fillMaxWidth,
                            0.0F,
                            6,
                            0.0F,
                            0.0F,
                            13
                    );
                    Arrangement arrangement = Arrangement.Top;
                    // Cards are placed left to right with 8 between neighbours and centred
                    // vertically, so three cards have two gaps of 8.
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(
                            new SpacedBy(8),
                            Alignment.CenterVertically,
                            rowComposer,
                            6
                    );
                    // The key hash, the local map and the materialized modifier are all taken
                    // before startReusableNode opens the node, and the card loop below repeats the
                    // same order.
                    int keyHash =
                            rowComposer.compoundKeyHash;
                    LocalMap localMap = rowComposer.currentCompositionLocalMap();
                    Modifier composedModifier =
                            ModifierMaterializer.materialize(rowComposer, rowModifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    // From startReusableNode() on, the call order must match the other node blocks in this file:
                    // createNode(factory) when inserting is true, otherwise useNode(); then the policy, the
                    // local map, the key step and finally the modifier.
                    if (rowComposer.applier instanceof Applier) {
                        rowComposer.startReusableNode();
                        if (rowComposer.inserting) {
                            rowComposer.createNode(factory);
                        } else {
                            rowComposer.useNode();
                        }
                        Composables.update(
                                rowComposer,
                                NodeSetters.setMeasurePolicy,
                                policy
                        );
                        Composables.update(
                                rowComposer,
                                NodeSetters.setLocalMap,
                                localMap
                        );
                        KeyHashSetter keyHashSetter =
                                NodeSetters.setKeyHash;
                        // The key step runs on first insertion (inserting) or whenever rememberedValue() no longer
                        // equals keyHash.
                        if (rowComposer.inserting ||
                                !Intrinsics.areEqual(
                                        rowComposer.rememberedValue(),
                                        keyHash
                                )
                        ) {
                            HashUtils.setKeyHash(
                                    keyHash,
                                    rowComposer,
                                    keyHash,
                                    keyHashSetter
                            );
                        }
                        // The materialized modifier is set last, after the key step.
                        Composables.update(
                                rowComposer,
                                NodeSetters.setModifier,
                                composedModifier
                        );
                        // Group 776573047 is closed by the end(false) after the loop. Each card's
                        // startReusableNode() is closed by its own end(true), and the outer row's startReusableNode() by the final
                        // end(true). These pairs must stay balanced.
                        rowComposer.startReplaceGroup(776573047);
                        int index = 0;
                        // An empty list produces no cards but still opens and closes both the
                        // replace group and the row node.
                        for (Object element : (List) items) {
                            int nextIndex = index + 1;
                            // index can become negative only through int overflow, after more than
                            // Integer.MAX_VALUE items.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each element must be a Pair whose first is a Number holding the count
                            // and whose second is a Number holding a string resource. Anything else
                            // fails these casts.
                            Pair entry = (Pair) element;
                            // Any Number works for the count, since both Long and Integer go
                            // through longValue().
                            long shareUnits = ((Number) entry.getFirst()).longValue();
                            // labelRes is resolved through StringResources.string for the caption
                            // below the count.
                            int labelRes = ((Number) entry.getSecond()).intValue();
                            // Weight 1.0 on every card splits the row's space evenly after
                            // spacing: with 320 of content width and three cards, each card gets
                            // (320 - 2 * 8) / 3, about 101.3.
                            Modifier rowItemModifier = RowScope.instance.weight(Modifier.Companion, 1.0F);
                            // The clip to a 14-radius rounded shape comes before the background,
                            // so the rectangle background ends up with rounded corners.
                            Modifier clipShape = ClipKt.clip(
                                    rowItemModifier,
                                    new RoundedCornerShape(14)
                            );
                            Modifier contentModifier =
                                    ModifiersKt.background(
                                            clipShape,
                                            AppColors.surfaceDark,
                                            GraphicsUtils.rectangleShape
                                    );
                            // The border is 1 wide on the same 14 radius. Only the first card,
                            // index 0, uses color at alpha 0.45; every other card uses
                            // AppColors.outline.
                            Modifier withBorder = ModifiersKt.border(
                                    contentModifier,
                                    1,
                                    index == 0 ?
                                            (Color.copy(color, 0.45f)) :
                                            AppColors.outline,
                                    new RoundedCornerShape(14)
                            );
                            // The padding of 12 follows the border in the chain, so it spaces the
                            // two texts inside the border.
                            Modifier paddedModifier =
                                    PaddingKt.padding(
                                            withBorder,
                                            0.0F,
                                            12,
                                            1
                                    );
                            Alignment horizontal =
                                    Alignment.CenterHorizontally;
                            // Each card is a column whose two texts are centred horizontally.
                            MeasurePolicy rowItemPolicy = Columns.columnMeasurePolicy(
                                    Arrangement.Start,
                                    horizontal,
                                    rowComposer,
                                    48
                            );
                            int itemKeyHash =
                                    rowComposer.compoundKeyHash;
                            LocalMap itemLocalMap =
                                    rowComposer.currentCompositionLocalMap();
                            Modifier itemComposedModifier =
                                    ModifierMaterializer.materialize(rowComposer, paddedModifier);
                            UiNode.Companion.getClass();
                            NodeFactory itemFactory = NodeSetters.constructor;
                            // Unlike the row, each card checks the applier before building
                            // anything and stops before opening its node.
                            if (!(rowComposer.applier instanceof Applier)) {
                                Composables.invalidApplier();
                                throw null;
                            }
                            rowComposer.startReusableNode();
                            if (rowComposer.inserting) {
                                rowComposer.createNode(itemFactory);
                            } else {
                                rowComposer.useNode();
                            }
                            Composables.update(
                                    rowComposer,
                                    NodeSetters.setMeasurePolicy,
                                    rowItemPolicy
                            );
                            Composables.update(
                                    rowComposer,
                                    NodeSetters.setLocalMap,
                                    itemLocalMap
                            );
                            KeyHashSetter itemKeyHashSetter = NodeSetters.setKeyHash;
                            // This is the same key rule as for the row: it runs on insertion or
                            // when rememberedValue() differs from itemKeyHash.
                            if (rowComposer.inserting || !Intrinsics.areEqual(
                                    rowComposer.rememberedValue(),
                                    itemKeyHash
                            )) {
                                HashUtils.setKeyHash(
                                        itemKeyHash,
                                        rowComposer,
                                        itemKeyHash,
                                        itemKeyHashSetter
                                );
                            }
                            Composables.update(rowComposer, NodeSetters.setModifier, itemComposedModifier);
                            String counterText = String.valueOf(shareUnits);
                            // Only cards after the first are padded. A count of 7 shows as 07 on
                            // those cards but as 7 on the first; 12 and 123 stay unchanged, and -5
                            // already has two characters.
                            if (index != 0) {
                                // Left-pad with zeros to at least two characters.
                                CharSequence padded;
                                // subSequence(0, length) returns the whole text, so values of two
                                // or more characters pass through unchanged.
                                if (2 <= counterText.length()) {
                                    padded = counterText.subSequence(0, counterText.length());
                                } else {
                                    StringBuilder builder = new StringBuilder(2);
                                    // padCount is at most 1, because String.valueOf of a long is
                                    // never empty.
                                    int padCount = 2 - counterText.length();
                                    for (int i = 1; i <= padCount; i++) {
                                        builder.append('0');
                                    }
                                    builder.append((CharSequence) counterText);
                                    padded = builder;
                                }
                                counterText = padded.toString();
                            }
                            // The count text is 26 sp, bold and monospace, in color on the first
                            // card and in AppColors.offWhite on the others.
                            Text.Text(
                                    counterText,
                                    null,
                                    index == 0 ?
                                            color :
                                            AppColors.offWhite,
                                    TextUnitUtils.sp(26),
                                    null,
                                    FontWeight.Bold,
                                    FontFamily.Monospace,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    null,
                                    rowComposer,
                                    199680,
                                    0,
                                    130962
                            );
                            // The caption below the count is 11 sp in AppColors.gray.
                            Text.Text(
                                    StringResources.string(
                                            labelRes,
                                            rowComposer
                                    ),
                                    null,
                                    AppColors.gray,
                                    TextUnitUtils.sp(11),
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    null,
                                    rowComposer,
                                    3456,
                                    0,
                                    131058
                            );
                            // This closes the card's node and must run once per iteration, so that
                            // each card is balanced before the next one opens.
                            rowComposer.end(true);
                            index = nextIndex;
                        }
                        // These close group 776573047 and then the row node, the reverse of their
                        // opening order.
                        rowComposer.end(false);
                        rowComposer.end(true);
                    } else {
                        // Reached when the applier check fails. If invalidApplier returns, throw
                        // null raises NullPointerException, so composition never continues past
                        // this point.
                        Composables.invalidApplier();
                        throw null;
                    }
                }
                break;
            default:
                Composer handleComposer = (Composer) composerArg;
                // Only bits 0 and 1 count here: changedArg 2 or 6 can skip and 3 cannot, and 10
                // can skip here but not in kind 0, where bit 3 is also tested.
                if ((((Number) changedArg).intValue() & 0b0011) ==
                        0b0010
                ) {
                    if (handleComposer.getSkipping()) {
                        handleComposer.skipToGroupEnd();
                        // This break leaves the switch and returns Unit without emitting any group
                        // or node.
                        break;
                    }
                }

                // An unspecified size skips the sizing wrapper.
                if (color != 9205357640488583168L) {
                    // Group 1828881000 closes with the end(false) that follows the node's end(true).
                    // The unsized path opens group 1829217412 instead, and each path closes only
                    // its own group.
                    handleComposer.startReplaceGroup(1828881000);
                    // Size.width and Size.height unpack the two floats stored in the packed long.
                    float width = Size.width(color);
                    float height = Size.height(color);
                    // The unpacked width and height go to sizeIn as its first two size arguments,
                    // applied on top of the stored modifier.
                    Modifier contentModifier =
                            SizeKt.sizeIn(
                                    (Modifier) items,
                                    width,
                                    height,
                                    0.0F,
                                    0.0F,
                                    12
                            );
                    // The box measure policy centres the handle within the sized box.
                    MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(
                            Alignment.Center,
                            false
                    );
                    int keyHash =
                            handleComposer.compoundKeyHash;
                    LocalMap localMap = handleComposer.currentCompositionLocalMap();
                    Modifier composedModifier =
                            ModifierMaterializer.materialize(handleComposer, contentModifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    if (!(handleComposer.applier instanceof Applier)) {
                        Composables.invalidApplier();
                        throw null;
                    }
                    handleComposer.startReusableNode();
                    if (handleComposer.inserting) {
                        handleComposer.createNode(factory);
                    } else {
                        handleComposer.useNode();
                    }
                    Composables.update(
                            handleComposer,
                            NodeSetters.setMeasurePolicy,
                            boxPolicy
                    );
                    Composables.update(
                            handleComposer,
                            NodeSetters.setLocalMap,
                            localMap
                    );
                    KeyHashSetter keyHashSetter =
                            NodeSetters.setKeyHash;
                    if (handleComposer.inserting || !Intrinsics.areEqual(
                            handleComposer.rememberedValue(),
                            keyHash
                    )) {
                        HashUtils.setKeyHash(
                                keyHash,
                                handleComposer,
                                keyHash,
                                keyHashSetter
                        );
                    }
                    Composables.update(handleComposer, NodeSetters.setModifier, composedModifier);
                    // Inside the sized box, SelectionHandle receives no modifier. In the other path it
                    // receives items directly.
                    CanvasKt.SelectionHandle(
                            null,
                            handleComposer,
                            0,
                            1
                    );
                    handleComposer.end(true);
                    handleComposer.end(false);
                    break;
                } else {
                    // This path emits no node of its own: group 1829217412 contains only the
                    // SelectionHandle call, which receives the stored modifier unchanged.
                    handleComposer.startReplaceGroup(1829217412);
                    CanvasKt.SelectionHandle(
                            (Modifier) items,
                            handleComposer,
                            0,
                            0
                    );
                    handleComposer.end(false);
                    break;
                }
        }
        return unit;
    }
}
