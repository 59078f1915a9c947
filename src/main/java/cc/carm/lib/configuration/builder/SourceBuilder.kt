package cc.carm.lib.configuration.builder

import cc.carm.lib.configuration.adapter.ValueType
import cc.carm.lib.configuration.function.ValueHandler
import cc.carm.lib.configuration.source.ConfigurationHolder

/** Path and handlers of a value or list item, read as S by the holder, then parsed to V; build() makes R. */
class SourceBuilder<S, V, R>(private val sourceType: Class<S>, valueType: Class<V>, private val create: (SourceBuilder<*, V, R>) -> R) {
    var path = ""
    private var parser = ValueHandler<S, V> { holder, data -> holder.deserialize(valueType, data) }
    private var serializer = ValueHandler<V, Any?> { holder, data -> holder.serialize(data) }

    fun parse(handler: ValueHandler<S, V>) { parser = handler }

    fun serialize(handler: ValueHandler<V, Any?>) { serializer = handler }

    fun read(holder: ConfigurationHolder, data: Any?) = data?.let { parser.handle(holder, holder.deserialize(sourceType, it)) }

    fun write(holder: ConfigurationHolder, value: V): Any? = serializer.handle(holder, value)

    fun build() = create(this)

    /** What builderOf() returns: it picks the source type S. */
    class Of<V, R>(private val valueType: Class<V>, private val create: (SourceBuilder<*, V, R>) -> R) {
        fun fromString() = from(ValueType.of(String::class.java))

        fun <S> from(type: ValueType<S>) = SourceBuilder(type.rawType, valueType, create)
    }
}
