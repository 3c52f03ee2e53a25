package flags;

/** Gives the flag key for a name within a namespace, or null where it has none. */
public interface KeyResolver {
    String resolveKey(String namespace, String name);
}
