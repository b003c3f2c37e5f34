/*
 * Converts StackTraceModel to and from a JSON object with a single frames key, handing the list to
 * a Moshi adapter for List<FrameModel>. Reading skips any other key, and a missing or null frames
 * gives a null list. Writing always names frames.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class StackTraceModelJsonAdapter(moshi: Moshi) : JsonAdapter<StackTraceModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("frames")

  private val framesAdapter: JsonAdapter<List<FrameModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FrameModel::class.java),
      emptySet(), "frames")

  /**
   * 37 is the exact length of GeneratedJsonAdapter(StackTraceModel).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("StackTraceModel").append(')') }

  override fun fromJson(reader: JsonReader): StackTraceModel {
    reader.beginObject()
    var frames: List<FrameModel>? = null
    
    while (reader.hasNext()) {
      // frames is the only option, at index 0; any other key returns -1.
      when (reader.selectName(options)) {
        0 -> frames = framesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StackTraceModel(
        frames = frames
    )
  }

  override fun toJson(writer: JsonWriter, result: StackTraceModel?) {
    // A null model throws here rather than being written as JSON null.
    if (result == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frames")
    framesAdapter.toJson(writer, result.frames)
    writer.endObject()
  }
}
