package app.billing.ui;

import C.z1_2;
import G.q0_2;
import java.util.List;

/**
 * Two layouts in one class. Kind 0 (first constructor) lays out a row of count cards from a List.
 * Kind 1 (second constructor) treats color as a packed size and items as an S.o_2. items is cast
 * according to kind, so the two must stay paired.
 */
public final class ListContent extends V1.i_2 implements U1.e_2 {

    public final long color;
    public final Object items;
    public final int kind;

    public ListContent(List items, long color) {
        this.kind = 0;
        this.items = items;
        this.color = color;
        super(2);
    }

    public ListContent(long color, S.o_2 modifier) {
        this.kind = 1;
        this.color = color;
        this.items = modifier;
        super(2);
    }

    @Override
    public final Object j(Object composer, Object changed) {
        I1.n_2 unit = I1.n_2.a;

        long color = this.color;
        Object items = this.items;
        switch (kind) {
            case 0:
                G.q_2 composer2 = (G.q_2) composer;
                // This branch masks with 0b1011, while kind 1 uses 0b0011. When the masked bits
                // equal 0b0010 and y() is true, N() replaces all drawing.
                if ((((Number) changed).intValue() & 0b1011) == 0b0010 && composer2.y()) {
                    composer2.N();
                } else {
                    S.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.layout.c_2.a,
                            0.0F,
                            6,
                            0.0F,
                            0.0F,
                            13
                    );
                    r.b_2 arrangement = r.j_2.a;
                    r.M_2 policy = r.L_2.a(
                            new r.g_2(8),
                            S.b_2.q,
                            composer2,
                            6
                    );
                    int keyHash =
                            composer2.P;
                    q0_2 compositionContext = composer2.n();
                    S.o_2 composedModifier =
                            S.a_2.d(composer2, rowModifier);
                    r0.j_2.f.getClass();
                    r0.n_2 factory = r0.i_2.b;
                    // From W() on, the call order must match the other node blocks in this file:
                    // m(factory) when O_3 is true, otherwise f0(); then the policy, the
                    // composition context, the key step and finally the modifier.
                    if (composer2.a instanceof G.e_2) {
                        composer2.W();
                        if (composer2.O_3) {
                            composer2.m(factory);
                        } else {
                            composer2.f0();
                        }
                        G.d_2.T(
                                composer2,
                                r0.i_2.e,
                                policy
                        );
                        G.d_2.T(
                                composer2,
                                r0.i_2.d,
                                compositionContext
                        );
                        r0.h_2 setKeyCompositionLocal =
                                r0.i_2.f;
                        // The key step runs on first insertion (O_3) or whenever I() no longer
                        // equals keyHash.
                        if (composer2.O_3 ||
                                !V1.h_2.a(
                                        composer2.I(),
                                        keyHash
                                )
                        ) {
                            A.k_2.o(
                                    keyHash,
                                    composer2,
                                    keyHash,
                                    setKeyCompositionLocal
                            );
                        }
                        G.d_2.T(
                                composer2,
                                r0.i_2.c,
                                composedModifier
                        );
                        // Group 776573047 is closed by the q(false) after the loop. Each card's
                        // W() is closed by its own q(true), and the outer row's W() by the final
                        // q(true). These pairs must stay balanced.
                        composer2.S(776573047);
                        int idx = 0;
                        for (Object obj : (List) items) {
                            int index = idx + 1;
                            // idx can become negative only through int overflow, after more than
                            // Integer.MAX_VALUE items.
                            if (idx < 0) {
                                J1.m_2.b0();
                                throw null;
                            }
                            // Each element must be an I1.h_2 whose h is a Number holding the count
                            // and whose i is a Number holding a string resource. Anything else
                            // fails these casts.
                            I1.h_2 entry = (I1.h_2) obj;
                            long shareUnits = ((Number) entry.h).longValue();
                            int labelRes = ((Number) entry.i).intValue();
                            S.o_2 rowItemModifier = r.N_2.a();
                            S.o_2 clipShape = X1.a_2.v(
                                    rowItemModifier,
                                    w.e_2.a(14)
                            );
                            S.o_2 contentModifier =
                                    androidx.compose.foundation.a_2.b(
                                            clipShape,
                                            AppColors.surfaceDark,
                                            Z.L_2.a
                                    );
                            // The first card gets a border of color at 0.45 alpha and shows its
                            // count in color. Later cards use AppColors.outline and
                            // AppColors.offWhite.
                            S.o_2 withBorder = v2.AccountViews.border(
                                    contentModifier,
                                    1,
                                    idx == 0 ?
                                            (Z.u_2.b(color, 0.45f)) :
                                            AppColors.outline,
                                    w.e_2.a(14)
                            );
                            S.o_2 paddedModifier =
                                    androidx.compose.foundation.layout.b_2.h(
                                            withBorder,
                                            0.0F,
                                            12,
                                            1
                                    );
                            S.e_2 horizontal =
                                    S.b_2.u;
                            r.s_2 rowItemPolicy = r.q_2.a(
                                    r.j_2.b,
                                    horizontal,
                                    composer2,
                                    48
                            );
                            int itemKeyHash =
                                    composer2.P;
                            q0_2 itemCompositionContext =
                                    composer2.n();
                            S.o_2 itemComposedModifier =
                                    S.a_2.d(composer2, paddedModifier);
                            r0.j_2.f.getClass();
                            r0.n_2 itemFactory = r0.i_2.b;
                            if (!(composer2.a instanceof G.e_2)) {
                                G.d_2.G();
                                throw null;
                            }
                            composer2.W();
                            if (composer2.O_3) {
                                composer2.m(itemFactory);
                            } else {
                                composer2.f0();
                            }
                            G.d_2.T(
                                    composer2,
                                    r0.i_2.e,
                                    rowItemPolicy
                            );
                            G.d_2.T(
                                    composer2,
                                    r0.i_2.d,
                                    itemCompositionContext
                            );
                            r0.h_2 itemSetKeyCompositionLocal = r0.i_2.f;
                            // This is the same key rule as for the row: it runs on insertion or
                            // when I() differs from itemKeyHash.
                            if (composer2.O_3 || !V1.h_2.a(
                                    composer2.I(),
                                    itemKeyHash
                            )) {
                                A.k_2.o(
                                        itemKeyHash,
                                        composer2,
                                        itemKeyHash,
                                        itemSetKeyCompositionLocal
                                );
                            }
                            G.d_2.T(composer2, r0.i_2.c, itemComposedModifier);
                            String counterText = String.valueOf(shareUnits);
                            // Only cards after the first are padded. For example, 7 becomes "07",
                            // while 42 and 123 stay unchanged. -5 already has two characters, so
                            // it stays "-5".
                            if (idx != 0) {
                                // Left-pad with zeros to at least two characters.
                                CharSequence padded;
                                if (2 <= counterText.length()) {
                                    // Text of two or more characters is kept as it is.
                                    padded = counterText.subSequence(0, counterText.length());
                                } else {
                                    StringBuilder builder = new StringBuilder(2);
                                    int padCount = 2 - counterText.length();
                                    for (int i = 1; i <= padCount; i++) {
                                        builder.append('0');
                                    }
                                    builder.append((CharSequence) counterText);
                                    padded = builder;
                                }
                                counterText = padded.toString();
                            }
                            z1_2.b(
                                    counterText,
                                    null,
                                    idx == 0 ?
                                            color :
                                            AppColors.offWhite,
                                    j0.c_2.N(26),
                                    null,
                                    F0.z_2.p,
                                    F0.n_2.i,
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
                                    composer2,
                                    199680,
                                    0,
                                    130962
                            );
                            z1_2.b(
                                    o0.a_2.l(
                                            labelRes,
                                            composer2
                                    ),
                                    null,
                                    AppColors.gray,
                                    j0.c_2.N(11),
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
                                    composer2,
                                    3456,
                                    0,
                                    131058
                            );
                            composer2.q(true);
                            idx = index;
                        }
                        composer2.q(false);
                        composer2.q(true);
                    } else {
                        G.d_2.G();
                        throw null;
                    }
                }
                break;
            default:
                G.q_2 composer3 = (G.q_2) composer;
                // This branch masks changed with 0b0011 rather than 0b1011, and it exits through
                // break, not return. Every path still ends at the same return of unit.
                if ((((Number) changed).intValue() & 0b0011) ==
                        0b0010
                ) {
                    if (composer3.y()) {
                        composer3.N();
                        break;
                    }
                }

                // An unspecified size skips the sizing wrapper.
                if (color != 9205357640488583168L) {
                    // Group 1828881000 closes with the q(false) that follows the node's q(true).
                    // The unsized path opens group 1829217412 instead, and each path closes only
                    // its own group.
                    composer3.S(1828881000);
                    // Width and height are both unpacked from color. The check above keeps the
                    // marked unspecified value from reaching these calls.
                    float width = M0.g_2.b(color);
                    float height = M0.g_2.a(color);
                    S.o_2 contentModifier =
                            androidx.compose.foundation.layout.c_2.f(
                                    (S.o_2) items,
                                    width,
                                    height,
                                    0.0F,
                                    0.0F,
                                    12
                            );
                    p0.I_2 boxPolicy = r.n_2.e(
                            S.b_2.i,
                            false
                    );
                    int keyHash =
                            composer3.P;
                    q0_2 compositionContext = composer3.n();
                    S.o_2 composedModifier =
                            S.a_2.d(composer3, contentModifier);
                    r0.j_2.f.getClass();
                    r0.n_2 factory = r0.i_2.b;
                    if (!(composer3.a instanceof G.e_2)) {
                        G.d_2.G();
                        throw null;
                    }
                    composer3.W();
                    if (composer3.O_3) {
                        composer3.m(factory);
                    } else {
                        composer3.f0();
                    }
                    G.d_2.T(
                            composer3,
                            r0.i_2.e,
                            boxPolicy
                    );
                    G.d_2.T(
                            composer3,
                            r0.i_2.d,
                            compositionContext
                    );
                    r0.h_2 setKeyCompositionLocal =
                            r0.i_2.f;
                    if (composer3.O_3 || !V1.h_2.a(
                            composer3.I(),
                            keyHash
                    )) {
                        A.k_2.o(
                                keyHash,
                                composer3,
                                keyHash,
                                setKeyCompositionLocal
                        );
                    }
                    G.d_2.T(composer3, r0.i_2.c, composedModifier);
                    // Inside the sized box, x.e_2.b receives no modifier. In the other path it
                    // receives items directly.
                    x.e_2.b(
                            null,
                            composer3,
                            0,
                            1
                    );
                    composer3.q(true);
                    composer3.q(false);
                    break;
                } else {
                    composer3.S(1829217412);
                    x.e_2.b(
                            (S.o_2) items,
                            composer3,
                            0,
                            0
                    );
                    composer3.q(false);
                    break;
                }
        }
        return unit;
    }
}
