/* Stand-in for androidx.lifecycle's ViewModelProvider (an AAR, not served here): its Factory. */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public class ViewModelProvider {
    /**
     * All abstract here; androidx.lifecycle gives each a default body.
     */
    public interface Factory {
        ViewModel create(Class modelClass);

        ViewModel create(Class modelClass, CreationExtras extras);

        ViewModel create(KClass modelClass, CreationExtras extras);
    }
}
