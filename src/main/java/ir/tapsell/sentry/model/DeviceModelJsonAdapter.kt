/*
 * Converts DeviceModel to and from JSON objects with Moshi, using a fixed name table and a few
 * typed adapters taken from the Moshi instance at construction. fromJson reads fields in any order
 * into locals and records which names appeared by clearing bits in an int mask. If every name
 * appeared, it calls the primary constructor directly; otherwise it calls Kotlin's
 * default-arguments constructor through reflection so absent properties get their declared
 * defaults. That constructor is looked up once and cached in a volatile field, and toJson writes
 * all thirteen names in a fixed order.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class DeviceModelJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceModel>() {
  /**
   * A name's position in this table is both the index selectName returns and the mask0 bit cleared
   * for that property, so reordering names means changing the when branches and mask constants
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("model", "family", "Architecture",
      "manufacturer", "orientation", "brand", "memory_size", "free_memory", "low_memory",
      "simulator", "screen_density", "screen_dpi", "screen_resolution")

  /**
   * One nullable String adapter serves all eight string properties, so a JSON null reads back as a
   * null property.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "model")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "memorySize")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lowMemory")

  /**
   * This adapter is resolved for the primitive boolean type, separately from booleanAdapter,
   * because simulator is non-null; a JSON null here ends in an exception instead of a null value.
   */
  private val simulatorAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "simulator")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "screenDensity")

  /**
   * Filled by the first fromJson call that takes the defaults path and reused after that;
   * concurrent first calls may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceModel>? = null

  override fun fromJson(reader: JsonReader): DeviceModel {
    reader.beginObject()
    var simulator = false
    // All 32 bits start set, meaning every property is still missing. Each read clears bit i for
    // options index i, and any bit still set later tells the defaults constructor to use that
    // property's default.
    var mask0 = -1
    var model: String? = null
    var modelFamily: String? = null
    var architecture: String? = null
    var manufacturer: String? = null
    var orientation: String? = null
    var brand: String? = null
    var memorySize: Long? = null
    var freeMemory: Long? = null
    var lowMemory: Boolean? = null
    var screenDensity: Int? = null
    var screenDpi: String? = null
    var screenResolution: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are dropped together with their values; matching is exact, so
          // "architecture" in lowercase is skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          model = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          modelFamily = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          architecture = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          manufacturer = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          orientation = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          brand = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          memorySize = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          freeMemory = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          lowMemory = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // Unlike the other fields, a JSON null for simulator is rejected with a
          // JsonDataException that names the property.
          simulator = simulatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("simulator",
              "simulator", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          screenDensity = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          screenDpi = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          screenResolution = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has exactly bits 0 to 12 cleared, which means all thirteen names were read. For
    // input with only model and simulator, mask0 becomes 0xfffffdfe, so the reflective branch
    // runs.
    return if (mask0 == 0xffffe000.toInt()) {
      DeviceModel(
          model = model,
          modelFamily = modelFamily,
          architecture = architecture,
          manufacturer = manufacturer,
          orientation = orientation,
          brand = brand,
          memorySize = memorySize,
          freeMemory = freeMemory,
          lowMemory = lowMemory,
          simulator = simulator,
          screenDensity = screenDensity,
          screenDpi = screenDpi,
          screenResolution = screenResolution
      )
    } else {
      // Missing fields take their defaults through the synthetic defaults constructor
      val localConstructor = constructorRef ?: DeviceModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments follow the declared property order, then the mask and a null marker. For every
      // property whose bit is still set, the declared default is used and the passed local is
      // ignored.
      localConstructor.newInstance(
          model,
          modelFamily,
          architecture,
          manufacturer,
          orientation,
          brand,
          memorySize,
          freeMemory,
          lowMemory,
          simulator,
          screenDensity,
          screenDpi,
          screenResolution,
          mask0,
          null
      )
    }
  }

  /**
   * Only non-null models can be written; callers that may pass null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: DeviceModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written, including those with null values; whether a null pair actually
    // appears depends on the writer's serializeNulls setting.
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
    writer.name("family")
    stringAdapter.toJson(writer, value.modelFamily)
    writer.name("Architecture")
    stringAdapter.toJson(writer, value.architecture)
    writer.name("manufacturer")
    stringAdapter.toJson(writer, value.manufacturer)
    writer.name("orientation")
    stringAdapter.toJson(writer, value.orientation)
    writer.name("brand")
    stringAdapter.toJson(writer, value.brand)
    writer.name("memory_size")
    longAdapter.toJson(writer, value.memorySize)
    writer.name("free_memory")
    longAdapter.toJson(writer, value.freeMemory)
    writer.name("low_memory")
    booleanAdapter.toJson(writer, value.lowMemory)
    writer.name("simulator")
    simulatorAdapter.toJson(writer, value.simulator)
    writer.name("screen_density")
    integerAdapter.toJson(writer, value.screenDensity)
    writer.name("screen_dpi")
    stringAdapter.toJson(writer, value.screenDpi)
    writer.name("screen_resolution")
    stringAdapter.toJson(writer, value.screenResolution)
    writer.endObject()
  }

  /**
   * The capacity of 33 is exactly the length of "GeneratedJsonAdapter(DeviceModel)".
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("DeviceModel").append(')')
  }
}
