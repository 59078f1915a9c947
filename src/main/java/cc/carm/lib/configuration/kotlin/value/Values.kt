/*
 * Kotlin helpers that build a ConfiguredValue read from a source type S. The KClass and Class
 * overloads convert down to a ValueType, and the ValueType version picks a builder, installs
 * default parse and serialize handlers, runs the caller's block and builds the value.
 */
package cc.carm.lib.configuration.kotlin.value

import cc.carm.lib.configuration.adapter.ValueType
import cc.carm.lib.configuration.builder.value.SourceValueBuilder
import cc.carm.lib.configuration.function.ValueHandler
import cc.carm.lib.configuration.value.standard.ConfiguredValue
import kotlin.reflect.KClass

inline fun <S : Any, reified T : Any> valueFrom(
        clazz: KClass<S>,
        block: SourceValueBuilder<S, T>.() -> Unit
): ConfiguredValue<T> = valueFrom(clazz.java, block)

inline fun <S, reified V : Any> valueFrom(
        clazz: Class<S>,
        block: SourceValueBuilder<S, V>.() -> Unit
): ConfiguredValue<V> = valueFrom(ValueType.of(clazz), block)

/**
 * The cast is unchecked because only the rawType test shows S is String, which the compiler cannot
 * see.
 */
@Suppress("UNCHECKED_CAST")
inline fun <S, reified V : Any> valueFrom(
        valueType: ValueType<S>,
        block: SourceValueBuilder<S, V>.() -> Unit
): ConfiguredValue<V> {
    // Reified V supplies its runtime class here and in the parse handler, so these functions must
    // stay inline.
    val configBuilder = ConfiguredValue.builderOf(V::class.java)

    // String sources go through the dedicated string builder
    val valueBuilder: SourceValueBuilder<S, V> =
            if (valueType.rawType == String::class.java) configBuilder.fromString() as SourceValueBuilder<S, V>
            else configBuilder.from(valueType)
    valueBuilder.parse(ValueHandler { holder, data -> holder.deserialize(V::class.java, data) })
    valueBuilder.serialize(ValueHandler { holder, data -> holder.serialize(data) })

    // The block runs after the default handlers are set, so any parse or serialize call inside it
    // comes later than them.
    valueBuilder.apply(block)
    return valueBuilder.build()
}
