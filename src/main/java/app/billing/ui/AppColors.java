/*
 * Holds the app's palette as static long color values built by GraphicsUtils.color from numeric
 * literals. The first block defines base colors. The second block gives role names such as
 * background, card, error and primary, and each role copies a base field, so it shares its color
 * with every other role mapped to that base. The draw and text lambdas in this package read these
 * fields directly, for example accent for arcs and dots, gray for captions, and gold, lightGray
 * and offWhite as icon tints.
 */
package app.billing.ui;

import androidx.compose.ui.graphics.GraphicsUtils;

/**
 * Each color is built once at class load. The arguments to GraphicsUtils.color exceed int range, so they must
 * stay long literals. accentFaint alone passes an int.
 */
public abstract class AppColors {
    public static final long red = GraphicsUtils.color(4291694886L);
    public static final long green = GraphicsUtils.color(4278221373L);
    public static final long white = GraphicsUtils.color(4294967295L);
    public static final long nearBlack = GraphicsUtils.color(4279308561L);
    public static final long surfaceDark = GraphicsUtils.color(4279045648L);
    public static final long surface = GraphicsUtils.color(4279572250L);
    public static final long surfaceRaised = GraphicsUtils.color(4280033059L);
    public static final long outline = GraphicsUtils.color(4280954419L);
    public static final long lightGray = GraphicsUtils.color(4288389544L);
    public static final long gray = GraphicsUtils.color(4285231480L);
    public static final long accent = GraphicsUtils.color(4281312107L);
    public static final long accentFaint = GraphicsUtils.color(640656235);
    public static final long coral = GraphicsUtils.color(4293216333L);
    public static final long offWhite = GraphicsUtils.color(4294178037L);
    public static final long gold = GraphicsUtils.color(4292452454L);
    public static final long amber = GraphicsUtils.color(4294286859L);
    public static final long darkGreen = GraphicsUtils.color(4280253005L);
    public static final long cyan = GraphicsUtils.color(4280465615L);
    public static final long primaryBlue = GraphicsUtils.color(4282090230L);
    public static final long onAccent = GraphicsUtils.color(4278917650L);
    public static final long mistGray = GraphicsUtils.color(4291086799L);
    public static final long highlight = GraphicsUtils.color(4292408806L);
    public static final long textSecondary = GraphicsUtils.color(4290297542L);
    public static final long muted = GraphicsUtils.color(4287271065L);
    /**
     * The role aliases from here down must stay below the fields they copy, because Java rejects a
     * simple-name forward read of a static field that is not a constant. Changing accent also
     * changes primary, success and loadingStart, and changing outline also changes border and
     * track.
     */
    public static final long loadingEnd = cyan;
    public static final long border = outline;
    public static final long track = outline;
    public static final long warning = amber;
    public static final long onBackground = offWhite;
    public static final long surfaceVariant = surfaceRaised;
    public static final long chip = surfaceRaised;
    public static final long card = surface;
    public static final long background = surfaceDark;
    public static final long primary = accent;
    public static final long success = accent;
    public static final long loadingStart = accent;
    public static final long error = coral;
    public static final long accentSoft = accentFaint;
    public static final long surfaceTint = red;
}
