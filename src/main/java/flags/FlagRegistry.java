package flags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The known flags, in the order they are registered. */
public final class FlagRegistry {
    public static final List<Object> entries = Collections.synchronizedList(new ArrayList<>());

    private FlagRegistry() {
    }
}
