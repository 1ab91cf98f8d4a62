package collections;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** A new list of the first count elements of list (all of them when it is shorter). */
    public static <T> ArrayList<T> takeFirst(List<T> list, int count) {
        return new ArrayList<>(list.subList(0, Math.min(count, list.size())));
    }
}
