package app.data;

/** A key of ArrayMap: stored and found by its hashCode and equals. */
public interface MapKey {
}
