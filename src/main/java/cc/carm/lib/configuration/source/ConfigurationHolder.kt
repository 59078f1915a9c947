package cc.carm.lib.configuration.source

/** Keeps configuration data by path, stored as text or lists of text. */
class ConfigurationHolder(val data: MutableMap<String, Any?> = mutableMapOf()) {
    operator fun get(path: String) = data[path]

    operator fun set(path: String, value: Any?) = data.set(path, value)

    /** Data of the type is kept; other types are made from its text by their valueOf(String). */
    @Suppress("UNCHECKED_CAST")
    fun <T> deserialize(type: Class<T>, data: Any?): T? {
        val boxed = (type as Class<Any>).kotlin.javaObjectType as Class<T>
        return boxed.cast(when {
            data == null || boxed.isInstance(data) -> data
            boxed == String::class.java -> data.toString()
            else -> boxed.getMethod("valueOf", String::class.java).invoke(null, data.toString())
        })
    }

    fun serialize(value: Any?) = value?.toString()
}
