package templates;

/**
 * Stand-in for the native template styles; it holds nothing.
 */
public final class TemplateStyles {
}
