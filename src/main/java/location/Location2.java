package location;

/**
 * Where a metadata node stands in its source; its callers read no member of it yet.
 */
public interface Location2 {
}
