/*
 * Result of a template request: a string on success, or the exception on failure.
 */
package templates;

public interface TemplateDelegate {
    void onTemplateError(Exception e);

    void onTemplateSuccessString(String f);
}
