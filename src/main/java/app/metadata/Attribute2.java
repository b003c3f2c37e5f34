/*
 * Node that also carries a qualified XML name and string value.
 */
package app.metadata;

import javax.xml.namespace.QName;

public interface Attribute2 extends Node {
   QName getName();

   String getValue();
}
