/*
 * Common node view giving its element, its text and its location.
 */
package app.metadata;

import location.Location2;

public interface Node {
   Element2 getElement();

   Text2 getText();

   Location2 getLocation();
}
