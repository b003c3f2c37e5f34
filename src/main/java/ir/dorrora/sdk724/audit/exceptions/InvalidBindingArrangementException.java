/*
 * Unchecked IllegalStateException subtype; it declares no fields or constructors.
 */
package ir.dorrora.sdk724.audit.exceptions;

public class InvalidBindingArrangementException extends IllegalStateException {
}
