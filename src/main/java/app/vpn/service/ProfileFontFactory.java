/*
 * Gathers unrelated helpers in one class whose variant field picks the behavior. It acts as a
 * Compose shape with a full-rectangle outline, as a ViewModel factory that calls no-argument
 * constructors, and as a ProfileInstaller diagnostics callback that logs results unless variant is
 * 23. Static helpers start or stop the auto-connect service from saved settings, build Android
 * typefaces from a weight and style, interpolate along a sorted table and turn text or hex into
 * okio ByteStrings.
 */
package app.vpn.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.util.Log;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.AndroidFontUtils_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.profileinstaller.ProfileInstaller;

import app.model.VpnSettings;
import app.vpn.TunnelManager;

import cache.TableCache;

import com.torridex.app.auto.AutoConnectService;

import font.FontStyleHelper;

import hex.HexDigits;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okio.ByteString;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class ProfileFontFactory implements Shape, ViewModelProvider.Factory, ProfileInstaller.DiagnosticsCallback {
    private final void noOp() {
    }
    private final void noOpResult(int s, Serializable d) {
    }

    @Override
    public void onInstallResult(int cause, Serializable ex) {
        // Variant 23 suppresses every diagnostic log from this callback.
        if (variant == 23) {
            return;
        }
        String tag = "ProfileInstaller";
        String message = null;
        // Each cause code maps to its result name; code 9 and any unknown code log an empty
        // message.
        switch (cause) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Causes 6, 7 and 8 are failures and are logged at error level with ex attached, so for
        // them ex must be a Throwable or null or the cast fails. All other results are logged at
        // debug level.
        if (cause == 6 || cause == 7 || cause == 8) {
            Log.e(tag, message, ((Throwable) ex));
        } else {
            Log.d(tag, message);
        }
    }

    @Override
    public void logCompressedProfile() {
        if (variant != 23) {
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    }

    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        // The rectangle runs from the origin to the given packed size and ignores layout direction
        // and density, so the shape fills its whole bounds.
        return new Outline.Rectangle(Rect.of(0L, size));
    }

    public boolean hasSpans(CharSequence text) {
        return false;
    }

    public static ProfileFontFactory defaultInstance;
    public static ProfileFontFactory secondaryInstance;
    public final int variant;

    public ProfileFontFactory(int variant) {
        this.variant = variant;
    }

    /**
     * The monitor runs only when at least one trigger (boot, Wi-Fi or mobile) is enabled and a
     * non-blank token is stored; otherwise any running instance started with this intent is
     * stopped.
     */
    public static void startAutoConnectMonitor(Context context, boolean boot) {
        Intent autoConnectWatchdog = new Intent(context, AutoConnectService.class)
                .putExtra("boot", boot);
        TunnelManager manager = TunnelManager.INSTANCE;
        VpnSettings settings = (VpnSettings) TunnelManager.settingsStore.settings.getValue();
        if (settings.onBoot || settings.onWifi || settings.onMobile) {
            String config = TunnelManager.getStore().getToken();
            if (config != null && !StringsKt.isBlank(config)) {
                Object result;
                try {
                    // A failure here, such as an exception thrown by startForegroundService, is
                    // caught and logged as a warning instead of reaching the caller.
                    result = context.startForegroundService(autoConnectWatchdog);
                } catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }
                Throwable ex = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (ex != null) {
                    Log.w("ExampleApp", "could not start auto-connect monitor", ex);
                }
                return;
            }
        }
        context.stopService(autoConnectWatchdog);
    }

    public Signature[] getPackageSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public Typeface createDefaultTypeface(FontWeight fontWeight, int fontStyle) {
        // A null family selects the platform default family. Variant 2 keeps the exact numeric
        // weight, while other variants collapse it into a style constant.
        return variant == 2
                ? createTypeface(null, fontWeight, fontStyle)
                : createStyledTypeface(null, fontWeight, fontStyle);
    }

    public Typeface createMonospaceTypeface(FontFamily.Resolver fontFamilyResolver,
                                            FontWeight weight, int fontStyle) {
        if (variant == 2) {
            return createTypeface("monospace", weight, fontStyle);
        }
        String weightedFamily = null;
        String family = "monospace";
        // Weights are bucketed by hundreds. For example, 350 falls in bucket 3 and gives
        // monospace-light, 700 falls in bucket 7 and gives plain monospace, and 950 gives
        // monospace-black. Any weight of 1100 or more falls through to plain monospace.
        switch (weight.weight / 100) {
            case 0: case 1:
                weightedFamily = "monospace-thin";
                break;
            case 2: case 3:
                weightedFamily = "monospace-light";
                break;
            case 4:
                weightedFamily = "monospace";
                break;
            case 5:
                weightedFamily = "monospace-medium";
                break;
            case 6: case 7:
                weightedFamily = family;
                break;
            case 8: case 9: case 10:
                weightedFamily = "monospace-black";
                break;
            default:
                weightedFamily = family;
                break;
        }
        family = weightedFamily;
        String candidate = family.length() > 0 ? family : null;
        Typeface typeface = candidate != null ? createStyledTypeface(candidate, weight, fontStyle) : null;
        // Fall back to plain monospace when the weighted family resolves to a default typeface
        return typeface == null || Intrinsics.areEqual(typeface, Typeface.create(Typeface.DEFAULT, AndroidFontUtils_androidKt.getAndroidTypefaceStyle(weight, fontStyle)))
                || Intrinsics.areEqual(typeface, createStyledTypeface(null, weight, fontStyle)) ? createStyledTypeface("monospace", weight, fontStyle) : typeface;
    }

    public static Typeface createTypeface(String familyName, FontWeight weight, int fontStyle) {
        // An upright, normal-weight request with no family name returns the shared
        // Typeface.DEFAULT without creating anything.
        if (FontStyleHelper.isEqual(fontStyle, 0) && Intrinsics.areEqual(weight, FontWeight.Normal)
                && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // A named family is first loaded at regular style and then rebuilt with the exact numeric
        // weight; italic is set only when fontStyle equals 1.
        Typeface base = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0);
        return Typeface.create(base, weight.weight, FontStyleHelper.isEqual(fontStyle, 1));
    }

    public static Typeface createStyledTypeface(String familyName, FontWeight weight, int fontStyle) {
        if (FontStyleHelper.isEqual(fontStyle, 0) && Intrinsics.areEqual(weight, FontWeight.Normal)
                && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // getAndroidTypefaceStyle collapses weight and style into one Android style constant, so
        // different weights can produce the same typeface.
        int style = AndroidFontUtils_androidKt.getAndroidTypefaceStyle(weight, fontStyle);
        if (familyName != null && familyName.length() != 0) {
            return Typeface.create(familyName, style);
        }
        return Typeface.defaultFromStyle(style);
    }

    /**
     * The first call allocates a zeroed 91-entry array and stores it in TableCache.table. Later
     * calls return that same array, so a write by any caller is seen by all.
     */
    public static float[] getCachedTable() {
        float[] table = TableCache.table;
        if (table == null) {
            table = new float[91];
            TableCache.table = table;
        }
        return table;
    }

    /**
     * Builds a gradient over the given list from the origin to an infinite y end, which Compose
     * resolves to the bottom of the drawing area. The result is a vertical gradient across
     * whatever height is drawn.
     */
    public static LinearGradient createUnbounded(List measurable) {
        long minConstraints = Offset.of(0.0f, 0.0f);
        long maxConstraints = Offset.of(0.0f, Float.POSITIVE_INFINITY);
        return new LinearGradient(measurable, minConstraints, maxConstraints, 0);
    }

    @Override
    public ViewModel create(Class modelClass) {
        // Checked exceptions thrown by the constructor itself are passed on unchanged
        try {
            try {
                // NoSuchMethodException arises when modelClass has no no-argument constructor, and
                // IllegalAccessException when that constructor is not accessible; each is wrapped
                // with the class name.
                Object instance = modelClass.getDeclaredConstructor().newInstance();
                return (ViewModel) instance;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable thrown) {
            // The wrapped RuntimeExceptions and anything else thrown also pass through here and
            // are rethrown as is, without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    /**
     * xs must be sorted ascending for the binary search, and ys must be at least as long. The
     * magnitude of value is looked up and its sign is put back afterwards, so the curve is
     * symmetric about zero.
     */
    public static float interpolate(float value, float[] xs, float[] ys) {
        float sign = Math.abs(value);
        float signum = Math.signum(value);
        int pos = Arrays.binarySearch(xs, sign);
        if (pos >= 0) {
            return ys[pos] * signum; // exact value was found
        }

        // Worked example with xs {1, 2, 4} and ys {10, 20, 30}: value -3 has magnitude 3, so
        // binarySearch returns -3 and pos becomes 1. The segment is (2, 20) to (4, 30), the ratio
        // is 0.5 and the result is -25.
        pos = -pos - 1 - 1; // index just below the insertion point
        // Past the last point, the slope of the line from the origin is used: value 8 gives 30 / 4
        // * 8 = 60. Since value already carries its sign, signum is not applied again.
        if (pos >= xs.length - 1) {
            // extrapolate along the line from the origin through the last point
            float x0 = xs[xs.length - 1];
            float y0 = ys[xs.length - 1];
            return (x0 == 0.0f ? 0.0f : (y0 / x0 * value));
        }

        float x0, x1, y0, y1;
        // Below the first point, the segment starts at the origin: value 0.5 gives a ratio of 0.5
        // toward (1, 10) and returns 5, and value 0 returns 0.
        if (pos == -1) {
            x0 = 0.0f;
            y0 = 0.0f;
            x1 = xs[0];
            y1 = ys[0];
        } else {
            x0 = xs[pos];
            x1 = xs[pos + 1];
            y0 = ys[pos];
            y1 = ys[pos + 1];
        }

        float ratio = (x0 == x1 ? 0.0f : (sign - x0) / (x1 - x0));
        ratio = Math.max(0.0f, Math.min(1.0f, ratio));
        return signum * (y0 + (y1 - y0) * ratio);
    }

    public static ByteString toByteString(String h) {
        // Encodes the string as UTF-8 and stores the source string on the ByteString, so its
        // utf8() can return it without decoding again.
        byte[] bytes = h.getBytes(Charsets.UTF_8);
        ByteString byteString = new ByteString(bytes);
        byteString.setUtf8$okio(h);
        return byteString;
    }

    public static ByteString hexToByteString(String h) {
        // Odd-length input is rejected because each byte needs exactly two characters.
        if (h.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(h));
        }
        int length = h.length() / 2;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            // The first character of each pair fills the high four bits and the second fills the
            // low four; digits that decode to 1 and 15 give 16 + 15 = 31.
            result[i] = (byte) ((HexDigits.decode(h.charAt(i * 2)) << 4) + HexDigits.decode(h.charAt((i * 2) + 1)));
        }
        return new ByteString(result);
    }

    @Override
    public String toString() {
        return variant == 9 ? "RectangleShape" : super.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
