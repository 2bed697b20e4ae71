package app.billing.ui;

/**
 * Each color is built once at class load. The arguments to Z.L_2.d exceed int range, so they must
 * stay long literals. accentFaint alone goes through Z.L_2.c with an int.
 */
public abstract class AppColors {
    public static final long red = Z.L_2.d(4291694886L);
    public static final long green = Z.L_2.d(4278221373L);
    public static final long white = Z.L_2.d(4294967295L);
    public static final long nearBlack = Z.L_2.d(4279308561L);
    public static final long surfaceDark = Z.L_2.d(4279045648L);
    public static final long surface = Z.L_2.d(4279572250L);
    public static final long surfaceRaised = Z.L_2.d(4280033059L);
    public static final long outline = Z.L_2.d(4280954419L);
    public static final long lightGray = Z.L_2.d(4288389544L);
    public static final long gray = Z.L_2.d(4285231480L);
    public static final long accent = Z.L_2.d(4281312107L);
    public static final long accentFaint = Z.L_2.c(640656235);
    public static final long coral = Z.L_2.d(4293216333L);
    public static final long offWhite = Z.L_2.d(4294178037L);
    public static final long gold = Z.L_2.d(4292452454L);
}
