package text;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Content run inside a provider: kind 0 as a plain composable, kind 1 in a box scope. */
public final class ProvideContent extends Lambda implements Function2 {
    public final int kind;
    public final ComposableLambda content;

    public ProvideContent(int kind, ComposableLambda content) {
        super(2);
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 0) {
            this.content.invoke(composer, changed);
        } else {
            this.content.invoke(BoxScope.instance, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
