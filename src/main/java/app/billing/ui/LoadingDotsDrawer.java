package app.billing.ui;

import G.W0_2;

/**
 * Canvas draw lambda with two modes. Kind 0 draws two moving dots, and any other kind draws a
 * radial aura. progressState must hold a Number for kind 0 and a Z.u_2 for the aura, or the cast
 * fails.
 */
public final class LoadingDotsDrawer extends V1.i_2 implements U1.c_2 {
    public final W0_2 progressState;
    public final float sizeDp;
    public final int kind;

    public LoadingDotsDrawer(float sizeDp, W0_2 progressState, int kind) {
        this.kind = kind;
        this.sizeDp = sizeDp;
        this.progressState = progressState;
        super(1);
    }

    @Override
    public final Object k(Object target) {
        switch (kind) {
            case 0:
                b0.d_2 dotDrawScope = (b0.d_2) target;
                V1.h_2.e(dotDrawScope, "$this$Canvas");
                float dotRadius = dotDrawScope.M(sizeDp) / 2;
                // The dots are half a cycle apart. With progress 0.3, dot 0 is at fraction 0.3 and
                // dot 1 at 0.8. Alpha is (1 - fraction) * 0.35, giving 0.245 and 0.07, so a dot
                // fades as its offset grows toward M(22).
                for (int dotIndex = 0; dotIndex < 2; dotIndex++) {
                    float progress = ((Number) progressState.getValue()).floatValue();
                    float floatValue =
                            ((dotIndex * 0.5f + progress) % 1.0f);
                    float displacement = dotDrawScope.M(22) * floatValue;
                    b0.d_2.Q(
                            dotDrawScope,
                            Z.u_2.b(AppColors.accent, (1.0f - floatValue) * 0.35f),
                            displacement + dotRadius,
                            dotDrawScope.w(),
                            new b0.h_2(dotDrawScope.M((float) 1.5), 0.0F, 0, 0, 30),
                            104
                    );
                }
                break;
            default:
                b0.d_2 auraDrawScope = (b0.d_2) target;
                V1.h_2.e(auraDrawScope, "$this$Canvas");
                // Both the gradient and the circle use 1.2 times half of M(sizeDp), so the aura
                // extends 20% past the nominal size. The state's color goes to Z.u_2.b with 0.26.
                float auraRadius = auraDrawScope.M(sizeDp) / 2;
                b0.d_2.n(
                        auraDrawScope,
                        new Z.K_2(
                                J1.m_2.Z(
                                        new Z.u_2(
                                                Z.u_2.b(((Z.u_2) progressState.getValue()).a, 0.26f)),
                                        new Z.u_2(
                                                Z.u_2.f)
                                ),
                                auraDrawScope.w(),
                                auraRadius * 1.2f,
                                0
                        ),
                        auraRadius * 1.2f,
                        auraDrawScope.w()
                );
        }
        return I1.n_2.a;
    }
}
