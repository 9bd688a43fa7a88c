package g5;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase app's component container: one instance per component type.
 */
public final class Components {
    public final Map<Class<?>, Object> components = new HashMap<>();

    public Object a(Class<?> type) {
        return components.get(type);
    }
}
