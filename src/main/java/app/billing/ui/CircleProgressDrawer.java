package app.billing.ui;

/**
 * Draws a fixed arc in AppColors.accent: it starts at -90 degrees, sweeps 96 degrees, and is
 * stroked at width M(3).
 */
public final class CircleProgressDrawer extends V1.i_2 implements U1.c_2 {
    public final float inset;

    public CircleProgressDrawer(float inset) {
        this.inset = inset;
        super(1);
    }

    @Override
    public final Object k(Object target) {
        b0.d_2 drawScope = (b0.d_2) target;
        V1.h_2.e(drawScope, "$this$Canvas");
        // The arc box is a square of side 2 * radius, centred on the point from w(). Its top-left
        // corner is that point minus radius on both axes.
        float radius = Y.f_2.d(drawScope.d()) / 2 - drawScope.M(inset);
        drawScope.A(
                AppColors.accent,
                -90.0F,
                96.0F,
                X1.a_2.g(Y.c_2.d(drawScope.w()) - radius,
                        Y.c_2.e(drawScope.w()) - radius),
                v2.AppItemViews.size(radius * 2, radius * 2),
                1.0F,
                new b0.h_2(drawScope.M(3), 0.0F, 1, 0, 26),
                null,
                3
        );
        return I1.n_2.a;
    }
}
