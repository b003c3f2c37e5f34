/*
 * Node subtype that declares no methods beyond those of Node.
 */
package app.metadata;

public interface Text2 extends Node {
}
