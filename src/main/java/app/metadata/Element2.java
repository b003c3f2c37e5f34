/*
 * Node subtype that declares no methods beyond those of Node.
 */
package app.metadata;

public interface Element2 extends Node {
}
