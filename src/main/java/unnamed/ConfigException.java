/*
 * Checked exception carrying only a message string.
 */
package unnamed;

public class ConfigException extends Exception {
  private static final long serialVersionUID = 1L;

  public ConfigException(String message) {
    super(message);
  }
}
