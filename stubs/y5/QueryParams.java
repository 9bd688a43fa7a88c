package y5;

/**
 * Stand-in for Firebase query parameters: only the default ones (the whole node) exist here.
 */
public final class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams();
}
