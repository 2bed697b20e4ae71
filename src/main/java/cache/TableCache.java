package cache;

public abstract class TableCache {
    public static float[] table;
}
