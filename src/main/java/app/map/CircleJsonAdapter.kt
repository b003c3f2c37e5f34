/*
 * Reads and writes Circle as a JSON object with the float fields x, y and radius. fromJson matches
 * names through a prebuilt options table, skips unknown keys, and throws on a null or missing
 * field. toJson writes the three fields in a fixed order.
 */
package app.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

// Moshi's adapter for Circle, in the shape of the generated ones (no annotation processor runs here).
public class CircleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Circle>() {
  /**
   * The index order here sets the cases in fromJson's when: 0 is x, 1 is y, 2 is radius.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y", "radius")

  /**
   * One Float adapter serves all three fields; the "x" argument only names the field in Moshi's
   * messages.
   */
  private val floatAdapter = moshi.adapter<Float>(Float::class.java, emptySet(), "x")

  public override fun fromJson(reader: JsonReader): Circle {
    var x: Float? = null
    var y: Float? = null
    var radius: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a field throws at once, while a field that is absent is caught only
        // after the loop.
        0 -> x = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
        1 -> y = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
        2 -> radius = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radius", "radius", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"x":1,"y":2} ends the loop with radius still null, so missingProperty throws
    // for radius.
    return Circle(
        x = x ?: throw Util.missingProperty("x", "x", reader),
        y = y ?: throw Util.missingProperty("y", "y", reader),
        radius = radius ?: throw Util.missingProperty("radius", "radius", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Circle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    floatAdapter.toJson(writer, value.x)
    writer.name("y")
    floatAdapter.toJson(writer, value.y)
    writer.name("radius")
    floatAdapter.toJson(writer, value.radius)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Circle)"
}
