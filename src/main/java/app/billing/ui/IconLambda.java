/*
 * Draws one of four small Compose elements, chosen by kind: a gray caption Text, a gold person
 * icon, a light-gray settings icon or an off-white back arrow. The three icon branches share one
 * pattern: they build an ImageVector path once, store it in a static field on Icons, reuse it on
 * later calls, and pass it to IconKt.Icon with a string-resource content description. Every branch
 * first checks the changed bitmask and may skip to the group end without emitting anything. The
 * four static instances, one per kind, are what the ComposableLambda cache classes wrap.
 */
package app.billing.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.res.StringResources;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconLambda extends Lambda implements Function2 {

    /**
     * There is one shared instance per branch, for kinds 0 to 3, each with arity 2 to match the
     * two-argument invoke. TextLambdaCache, IconLambdaCache and ArrowBackLambdaCache wrap these
     * instances rather than creating new ones.
     */
    public static final IconLambda textLambda = new IconLambda(2, 0);
    public static final IconLambda personIcon = new IconLambda(2, 1);
    public static final IconLambda settingsIcon = new IconLambda(2, 2);
    public static final IconLambda arrowBackIcon = new IconLambda(2, 3);
    /**
     * Selects the branch in invoke. Every value other than 0, 1 and 2 falls to the back-arrow branch.
     */
    public final int kind;

    /**
     * arity goes to Lambda unchanged, and every instance created here passes 2.
     */
    public IconLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Held in one local so that every return, including the early skip returns, yields
        // Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composerRef = (Composer) composer;
                // Skipping needs bit 1 set and bits 0 and 3 clear, so changed 2 or 6 qualifies and
                // 3 or 10 does not. Even then, nothing is skipped unless the composer reports
                // getSkipping().
                if ((((Number) changed).intValue() & 0b1011) == 0b0010) {
                    if (composerRef.getSkipping()) {
                        composerRef.skipToGroupEnd();
                        return unit;
                    }
                }

                // Caption text from a string resource, in AppColors.gray, with every other style
                // argument passed as null, zero or false.
                Text.Text(
                        StringResources.string(2131361911, composerRef),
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
                Composer composerPerson = (Composer) composer;

                // This uses the same skip rule as the text branch: mask 0b1011 must give 0b0010
                // and the composer must be skipping.
                if ((((Number) changed).intValue() & 0b1011) == 0b0010) {
                    if (composerPerson.getSkipping()) {
                        composerPerson.skipToGroupEnd();
                        return unit;
                    }
                }

                // Build the vector icon once and cache it.
                ImageVector icon = Icons.person;
                // The cache is the static field Icons.person. After the first build, every call reuses
                // that one instance. The path is rebuilt only while the field is null.
                if (icon == null) {
                    // The icon is named Filled.Person and is 24 by 24 over a 24 by 24 viewport, so
                    // the path coordinates below lie in the 0 to 24 range.
                    ImageVector.Builder builder = new ImageVector.Builder("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = ImageVector.DefaultFillType;
                    SolidColor solidColor = new SolidColor(Color.Black);
                    ArrayList nodes = new ArrayList(32);
                    // First subpath: from (12, 12) four curves pass (16, 8), (12, 4) and (8, 8)
                    // and return to (12, 12), which traces a circle of radius 4 centred at (12,
                    // 8).
                    nodes.add(new PathNode.MoveTo(12.0F, 12.0F));
                    nodes.add(new PathNode.RelativeCurveTo(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F));
                    nodes.add(new PathNode.RelativeReflectiveCurveTo(-1.79F, -4.0F, -4.0F, -4.0F));
                    nodes.add(new PathNode.RelativeReflectiveCurveTo(-4.0F, 1.79F, -4.0F, 4.0F));
                    nodes.add(new PathNode.RelativeReflectiveCurveTo(1.79F, 4.0F, 4.0F, 4.0F));
                    // The same Close singleton ends both subpaths.
                    PathNode.Close close = PathNode.Close.INSTANCE;
                    nodes.add(close);
                    // Second subpath: from (12, 14) a curve runs to (4, 18), then down to (4, 20),
                    // across to (20, 20), up to (20, 18) and a curve back to (12, 14), forming a
                    // rounded base below the circle.
                    nodes.add(new PathNode.MoveTo(12.0F, 14.0F));
                    nodes.add(new PathNode.RelativeCurveTo(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F));
                    nodes.add(new PathNode.RelativeVerticalTo(2.0F));
                    nodes.add(new PathNode.RelativeHorizontalTo(16.0F));
                    nodes.add(new PathNode.RelativeVerticalTo(-2.0F));
                    nodes.add(new PathNode.RelativeCurveTo(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F));
                    nodes.add(close);
                    // The whole node list becomes one path filled with solid black, and the Icon
                    // call then applies its own tint over it.
                    ImageVector.Builder.addPath(builder, nodes, solidColor);
                    icon = builder.build();
                    // The field is assigned only after build() returns, so a build that throws
                    // leaves it null and the next call tries again.
                    Icons.person = icon;
                }
                // Tinted AppColors.gold, with a string-resource content description and flags 0.
                IconKt.Icon(
                        icon,
                        StringResources.string(2131361809, composerPerson),
                        AppColors.gold,
                        composerPerson,
                        0
                );

                break;
            case 2:
                Composer composerSettings = (Composer) composer;

                // This branch uses the same skip rule as the other branches.
                if ((((Number) changed).intValue() & 0b1011) == 0b0010) {
                    if (composerSettings.getSkipping()) {
                        composerSettings.skipToGroupEnd();
                        return unit;
                    }
                }

                // This uses the same build-once pattern, cached in Icons.settings. Here the path goes
                // through the PathBuilder helper while its node list also takes direct adds, so both
                // kinds of call must keep appending to that one list in this exact order.
                ImageVector settingsIconVector = Icons.settings;
                if (settingsIconVector == null) {
                    // The settings icon uses the same 24 by 24 size and viewport as the person
                    // icon, under the name Filled.Settings.
                    ImageVector.Builder builder = new ImageVector.Builder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = ImageVector.DefaultFillType;
                    SolidColor solidColor = new SolidColor(Color.Black);
                    // The coordinates mix absolute steps (moveTo, lineTo) with relative ones
                    // (curveToRelative, lineToRelative), and each relative step is measured from
                    // the end of the previous node.
                    PathBuilder pathBuilder = new PathBuilder();
                    pathBuilder.moveTo(19.14F, 12.94F);
                    pathBuilder.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                    pathBuilder.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                    pathBuilder.lineToRelative(2.03F, -1.58F);
                    pathBuilder.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                    pathBuilder.lineToRelative(-1.92F, -3.32F);
                    pathBuilder.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                    pathBuilder.lineToRelative(-2.39F, 0.96F);
                    pathBuilder.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                    pathBuilder.lineTo(14.4F, 2.81F);
                    pathBuilder.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                    // addPath below receives this same list, so every node from the builder calls
                    // and from the direct adds ends up in the one path.
                    ArrayList nodes = pathBuilder.nodes;
                    nodes.add(new PathNode.RelativeHorizontalTo(-3.84F));
                    pathBuilder.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                    pathBuilder.lineTo(9.25F, 5.35F);
                    nodes.add(new PathNode.CurveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F));
                    pathBuilder.lineTo(5.24F, 5.33F);
                    pathBuilder.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                    pathBuilder.lineTo(2.74F, 8.87F);
                    nodes.add(new PathNode.CurveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F));
                    pathBuilder.lineToRelative(2.03F, 1.58F);
                    nodes.add(new PathNode.CurveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F));
                    pathBuilder.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                    pathBuilder.lineToRelative(-2.03F, 1.58F);
                    pathBuilder.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                    pathBuilder.lineToRelative(1.92F, 3.32F);
                    pathBuilder.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                    pathBuilder.lineToRelative(2.39F, -0.96F);
                    pathBuilder.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                    pathBuilder.lineToRelative(0.36F, 2.54F);
                    pathBuilder.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                    nodes.add(new PathNode.RelativeHorizontalTo(3.84F));
                    pathBuilder.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                    pathBuilder.lineToRelative(0.36F, -2.54F);
                    pathBuilder.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                    pathBuilder.lineToRelative(2.39F, 0.96F);
                    pathBuilder.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                    pathBuilder.lineToRelative(1.92F, -3.32F);
                    pathBuilder.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                    pathBuilder.lineTo(19.14F, 12.94F);
                    PathNode.Close close = PathNode.Close.INSTANCE;
                    nodes.add(close);
                    // Inner subpath: from (12, 15.6) it passes (8.4, 12), (12, 8.4) and (15.6, 12)
                    // and returns to (12, 15.6), a circle of radius 3.6 centred at (12, 12).
                    pathBuilder.moveTo(12.0F, 15.6F);
                    pathBuilder.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                    pathBuilder.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                    pathBuilder.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                    // The last quarter uses an absolute ReflectiveCurveTo so that it lands exactly
                    // on the subpath's start point.
                    nodes.add(new PathNode.ReflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F));
                    nodes.add(close);
                    ImageVector.Builder.addPath(builder, nodes, solidColor);
                    settingsIconVector = builder.build();
                    Icons.settings = settingsIconVector;
                }
                // Tinted AppColors.lightGray, with flags 0 like the person icon.
                IconKt.Icon(
                        settingsIconVector,
                        StringResources.string(2131361914, composerSettings),
                        AppColors.lightGray,
                        composerSettings,
                        0
                );

                break;
            default:
                Composer composerArrowBack = (Composer) composer;
                int changedBits = ((Number) changed).intValue();
                if ((changedBits & 0b1011) == 0b0010) {
                    if (composerArrowBack.getSkipping()) {
                        composerArrowBack.skipToGroupEnd();
                        return unit;
                    }
                }

                ImageVector arrowBackVector = Icons.arrowBack;
                if (arrowBackVector == null) {
                    // The builder is named AutoMirrored.Filled.ArrowBack. It is the only builder
                    // here that passes true as the eighth argument, Compose's autoMirror, where
                    // the person and settings builders pass false.
                    ImageVector.Builder builder = new ImageVector.Builder(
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
                    int defaultFillType = ImageVector.DefaultFillType;
                    SolidColor solidColor = new SolidColor(Color.Black);
                    ArrayList nodes = new ArrayList(32);
                    // Path trace: from (20, 11) left to (7.83, 11), up-right to (13.42, 5.41), to
                    // (12, 4), down-left to the tip at (4, 12), down-right to (12, 20), to (13.41,
                    // 18.59), back to (7.83, 13), right to (20, 13), and up 2 to the start, one
                    // closed arrow outline.
                    nodes.add(new PathNode.MoveTo(20.0F, 11.0F));
                    nodes.add(new PathNode.HorizontalTo(7.83F));
                    nodes.add(new PathNode.RelativeLineTo(5.59F, -5.59F));
                    nodes.add(new PathNode.LineTo(12.0F, 4.0F));
                    nodes.add(new PathNode.RelativeLineTo(-8.0F, 8.0F));
                    nodes.add(new PathNode.RelativeLineTo(8.0F, 8.0F));
                    nodes.add(new PathNode.RelativeLineTo(1.41F, -1.41F));
                    nodes.add(new PathNode.LineTo(7.83F, 13.0F));
                    nodes.add(new PathNode.HorizontalTo(20.0F));
                    nodes.add(new PathNode.RelativeVerticalTo(-2.0F));
                    nodes.add(PathNode.Close.INSTANCE);
                    ImageVector.Builder.addPath(builder, nodes, solidColor);
                    arrowBackVector = builder.build();
                    Icons.arrowBack = arrowBackVector;
                }

                // Tinted AppColors.offWhite; this is the only Icon call in this class that passes
                // non-zero flags.
                IconKt.Icon(
                        arrowBackVector,
                        StringResources.string(
                                2131361827,
                                composerArrowBack
                        ),
                        AppColors.offWhite,
                        composerArrowBack,
                        0b1100_0000_0000
                );

                break;
        }
        // Every branch that did not skip reaches this return, and the skip paths return the same
        // value earlier.
        return unit;
    }
}
