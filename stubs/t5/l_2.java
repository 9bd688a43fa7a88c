package t5;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Firebase database path: its non-empty segments.
 */
public final class l_2 {
    public final List<String> segments = new ArrayList<>();

    public l_2(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && segments.equals(((l_2) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
