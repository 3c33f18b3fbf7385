/*
 * Empty abstract base implementing Setting; it adds no members itself.
 */
package unnamed;

public abstract class AbstractSetting implements Setting {
}
