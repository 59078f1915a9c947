/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package cc.carm.lib.configuration.function;

@SuppressWarnings("unused")
public interface ValueSupplier {


}
