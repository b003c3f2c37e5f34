/*
 * Final unchecked IllegalStateException subtype; it declares no fields or constructors.
 */
package ir.dorrora.sdk724.audit.exceptions;

public final class InvalidRequestException extends IllegalStateException {
}
