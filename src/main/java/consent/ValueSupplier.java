/*
 * Single-method interface: get returns a value typed only as Object.
 */
package consent;

public interface ValueSupplier {

    Object get();
}
