package app.update2;

import h2.H_2;

public abstract class UpdateConstants {

    /**
     * Static, so every caller in the process shares this one instance for as long as the class
     * stays loaded.
     */
    public static final H_2 stateFlow = h2.g_2.b(null);
}
