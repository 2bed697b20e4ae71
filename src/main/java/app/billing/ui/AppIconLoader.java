/*
 * Turns one installed app's launcher icon into a Compose image bitmap, or null if that fails.
 * invoke builds a fresh copy through create, which stores the scope, and then runs invokeSuspend
 * once. The body has no suspension point, so that single call returns the final value. The icon is
 * looked up by package name in the PackageManager, drawn into a Bitmap with toBitmap and wrapped
 * in AndroidImageBitmap.
 */
package app.billing.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.AndroidImageBitmap;

import androidx.core.graphics.drawable.DrawableKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AppIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;

    public final InstalledApp appInfo;

    public AppIconLoader(Context context, InstalledApp appInfo, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.appInfo = appInfo;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call runs on a new instance, so the scope field of the receiver itself is never set
        // by a run.
        return ((AppIconLoader) this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        AppIconLoader loader = new AppIconLoader(this.context, this.appInfo, continuation);
        loader.scope = scope;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Context context = this.context;
        InstalledApp app = this.appInfo;

        Object icon;
        try {
            Drawable applicationIcon = context.getPackageManager().getApplicationIcon(app.packageName);
            Bitmap bitmap = DrawableKt.toBitmap(applicationIcon);
            icon = new AndroidImageBitmap(bitmap);
        } catch (Throwable e) {
            // Any Throwable, such as an unknown package name, becomes a failure value, and the
            // return below turns that into null.
            icon = ResultKt.createFailure(e);
        }

        return icon instanceof Result.Failure ? null : icon;
    }
}
