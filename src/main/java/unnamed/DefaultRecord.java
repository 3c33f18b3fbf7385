/*
 * A BaseRecord subclass that adds no fields or behavior.
 */
package unnamed;

public final class DefaultRecord extends BaseRecord {

}
