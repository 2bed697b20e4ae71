package app.data;

/** A value of ArrayMap. */
public interface MapValue {
}
