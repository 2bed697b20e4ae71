package app.billing.ui;

import C.h0_2;
import C.z1_2;
import G.V0_2;
import java.util.ArrayList;

/**
 * One class for four composable lambdas, chosen by kind: 0 draws gray text, 1 the person icon, 2
 * the settings icon, and any other value the back arrow. Only the four static instances below are
 * created here.
 */
public final class IconLambda extends V1.i_2 implements U1.e_2 {

    public static final IconLambda textLambda = new IconLambda(2, 0);
    public static final IconLambda personIcon = new IconLambda(2, 1);
    public static final IconLambda settingsIcon = new IconLambda(2, 2);
    public static final IconLambda arrowBackIcon = new IconLambda(2, 3);
    /**
     * Selects the branch in j. Every value other than 0, 1 and 2 falls to the back-arrow branch.
     */
    public final int kind;

    public IconLambda(int arity, int kind) {
        this.kind = kind;
        super(arity);
    }

    @Override
    public final Object j(Object composer, Object changed) {
        I1.n_2 unit = I1.n_2.a;
        switch (kind) {
            case 0:
                G.q_2 composerRef = (G.q_2) composer;
                if ((((Number) changed).intValue() & 0b1011) == 0b0010) {
                    if (composerRef.y()) {
                        composerRef.N();
                        return unit;
                    }
                }

                // This branch draws no vector, so unlike the icon branches it has no cache to
                // fill.
                z1_2.b(
                        o0.a_2.l(2131361911, composerRef),
                        null,
                        AppColors.gray,
                        0L,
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
                        composerRef,
                        384,
                        0,
                        131066
                );
                break;
            case 1:
                G.q_2 composerPerson = (G.q_2) composer;

                if ((((Number) changed).intValue() & 0b1011) == 0b0010) {
                    if (composerPerson.y()) {
                        composerPerson.N();
                        return unit;
                    }
                }

                // Build the vector icon once and cache it.
                f0.f_2 icon = a.a_2.d;
                // The cache is the static field a.a_2.d. After the first build, every call reuses
                // that one instance. The path is rebuilt only while the field is null.
                if (icon == null) {
                    f0.e_2 builder = new f0.e_2("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = f0.G_2.a;
                    Z.T_2 solidColor = new Z.T_2(Z.u_2.b);
                    ArrayList arrayList = new ArrayList(32);
                    // Coordinates lie in the 24 by 24 box given to the builder. The first subpath
                    // starts at (12,12) and passes through (16,8), (12,4) and (8,8), giving a
                    // circle of radius 4 about (12,8).
                    arrayList.add(new f0.n_2(12.0F, 12.0F));
                    arrayList.add(new f0.s_2(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F));
                    arrayList.add(new f0.x_2(-1.79F, -4.0F, -4.0F, -4.0F));
                    arrayList.add(new f0.x_2(-4.0F, 1.79F, -4.0F, 4.0F));
                    arrayList.add(new f0.x_2(1.79F, 4.0F, 4.0F, 4.0F));
                    f0.j_2 close = f0.j_2.c;
                    arrayList.add(close);
                    // The second subpath runs from (12,14) out to (4,18), down to (4,20), across
                    // to (20,20), up to (20,18) and back, so it spans 16 units wide at the bottom.
                    arrayList.add(new f0.n_2(12.0F, 14.0F));
                    arrayList.add(new f0.s_2(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F));
                    arrayList.add(new f0.z_2(2.0F));
                    arrayList.add(new f0.t_2(16.0F));
                    arrayList.add(new f0.z_2(-2.0F));
                    arrayList.add(new f0.s_2(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F));
                    arrayList.add(close);
                    f0.e_2.a(builder, arrayList, solidColor);
                    icon = builder.b();
                    a.a_2.d = icon;
                }
                h0_2.a(
                        icon,
                        o0.a_2.l(2131361809, composerPerson),
                        AppColors.gold,
                        composerPerson,
                        0
                );

                break;
            case 2:
                G.q_2 composerSettings = (G.q_2) composer;

                if ((((Number) changed).intValue() & 0b1011) == 0b0010) {
                    if (composerSettings.y()) {
                        composerSettings.N();
                        return unit;
                    }
                }

                // This uses the same build-once pattern, cached in j0.c_2.b. Here the path goes
                // through the V0_2 helper while its list pb.h also takes direct adds, so both
                // kinds of call must keep appending to that one list in this exact order.
                f0.f_2 settingsIconVector = j0.c_2.b;
                if (settingsIconVector == null) {
                    f0.e_2 builder = new f0.e_2("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = f0.G_2.a;
                    Z.T_2 solidColor = new Z.T_2(Z.u_2.b);
                    V0_2 pb = new V0_2(1);
                    pb.f(19.14F, 12.94F);
                    pb.c(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                    pb.c(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                    pb.e(2.03F, -1.58F);
                    pb.c(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                    pb.e(-1.92F, -3.32F);
                    pb.c(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                    pb.e(-2.39F, 0.96F);
                    pb.c(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                    pb.d(14.4F, 2.81F);
                    pb.c(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                    ArrayList arrayList = pb.h;
                    arrayList.add(new f0.t_2(-3.84F));
                    pb.c(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                    pb.d(9.25F, 5.35F);
                    arrayList.add(new f0.k_2(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F));
                    pb.d(5.24F, 5.33F);
                    pb.c(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                    pb.d(2.74F, 8.87F);
                    arrayList.add(new f0.k_2(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F));
                    pb.e(2.03F, 1.58F);
                    arrayList.add(new f0.k_2(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F));
                    pb.g(0.02F, 0.64F, 0.07F, 0.94F);
                    pb.e(-2.03F, 1.58F);
                    pb.c(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                    pb.e(1.92F, 3.32F);
                    pb.c(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                    pb.e(2.39F, -0.96F);
                    pb.c(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                    pb.e(0.36F, 2.54F);
                    pb.c(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                    arrayList.add(new f0.t_2(3.84F));
                    pb.c(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                    pb.e(0.36F, -2.54F);
                    pb.c(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                    pb.e(2.39F, 0.96F);
                    pb.c(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                    pb.e(1.92F, -3.32F);
                    pb.c(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                    pb.d(19.14F, 12.94F);
                    f0.j_2 close = f0.j_2.c;
                    arrayList.add(close);
                    // After the close, a second subpath traces a circle of radius 3.6 about
                    // (12,12), from (12,15.6) through (8.4,12), (12,8.4) and (15.6,12).
                    pb.f(12.0F, 15.6F);
                    pb.c(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                    pb.g(1.62F, -3.6F, 3.6F, -3.6F);
                    pb.g(3.6F, 1.62F, 3.6F, 3.6F);
                    arrayList.add(new f0.p_2(13.98F, 15.6F, 12.0F, 15.6F));
                    arrayList.add(close);
                    f0.e_2.a(builder, arrayList, solidColor);
                    settingsIconVector = builder.b();
                    j0.c_2.b = settingsIconVector;
                }
                h0_2.a(
                        settingsIconVector,
                        o0.a_2.l(2131361914, composerSettings),
                        AppColors.lightGray,
                        composerSettings,
                        0
                );

                break;
            default:
                G.q_2 composerArrowBack = (G.q_2) composer;
                int changedBits = ((Number) changed).intValue();
                if ((changedBits & 0b1011) == 0b0010) {
                    if (composerArrowBack.y()) {
                        composerArrowBack.N();
                        return unit;
                    }
                }

                f0.f_2 arrowBackVector = j0.c_2.a_3;
                if (arrowBackVector == null) {
                    // The true flag here is set only for this icon, whose name carries the
                    // AutoMirrored prefix. The person and settings builders pass false.
                    f0.e_2 builder = new f0.e_2(
                            "AutoMirrored.Filled.ArrowBack",
                            24.0F,
                            24.0F,
                            24.0F,
                            24.0F,
                            0L,
                            0,
                            true,
                            96
                    );
                    int defaultFillType = f0.G_2.a;
                    Z.T_2 solidColor = new Z.T_2(Z.u_2.b);
                    ArrayList arrayList = new ArrayList(32);
                    // Outline in the 24-unit box: the shaft spans x 7.83 to 20 between y 11 and
                    // 13, and the head runs from (12,4) to the point (4,12) and on to (12,20).
                    arrayList.add(new f0.n_2(20.0F, 11.0F));
                    arrayList.add(new f0.l_2(7.83F));
                    arrayList.add(new f0.u_2(5.59F, -5.59F));
                    arrayList.add(new f0.m_2(12.0F, 4.0F));
                    arrayList.add(new f0.u_2(-8.0F, 8.0F));
                    arrayList.add(new f0.u_2(8.0F, 8.0F));
                    arrayList.add(new f0.u_2(1.41F, -1.41F));
                    arrayList.add(new f0.m_2(7.83F, 13.0F));
                    arrayList.add(new f0.l_2(20.0F));
                    arrayList.add(new f0.z_2(-2.0F));
                    arrayList.add(f0.j_2.c);
                    f0.e_2.a(builder, arrayList, solidColor);
                    arrowBackVector = builder.b();
                    j0.c_2.a_3 = arrowBackVector;
                }

                h0_2.a(
                        arrowBackVector,
                        o0.a_2.l(
                                2131361827,
                                composerArrowBack
                        ),
                        AppColors.offWhite,
                        composerArrowBack,
                        0b1100_0000_0000
                );

                break;
        }
        return unit;
    }
}
