package camera.aspect;

import java.util.List;

/**
 * An abstraction for a filter for Lists. Useful with {@link Filters} to chain multiple filters.
 * Filter2 takes in a list of sizes, transforms it (sorting, filtering, etc) and returns the newly
 * transformed list.这里专门定义用于过滤Size分辨率的接口。
 */
public interface Filter2 {
    /**
     * Implementations may sort the given list in place or build a new one; callers should use the
     * returned list.
     */
    List<Size> filter(List<Size> sizes);
}
