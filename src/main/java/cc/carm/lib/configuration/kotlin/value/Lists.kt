/*
 * Three overloads create a ConfiguredList<V> from a source type S, given as a KClass, a Java Class
 * or a ValueType. Each one starts a builder for the reified element class V and picks the string
 * or generic source path. It then runs the caller's block on that builder and builds the list. The
 * block runs before build(), so all list setup must happen inside it.
 */
package cc.carm.lib.configuration.kotlin.value

import cc.carm.lib.configuration.adapter.ValueType
import cc.carm.lib.configuration.builder.list.SourceListBuilder
import cc.carm.lib.configuration.value.standard.ConfiguredList
import kotlin.reflect.KClass

/**
 * The cast is unchecked because fromString() returns a builder typed for String. That builder only
 * matches S when the rawType check has passed.
 */
@Suppress("UNCHECKED_CAST")
inline fun <S : Any, reified V : Any> listFrom(clazz: KClass<S>, block: SourceListBuilder<S, V>.() -> Unit): ConfiguredList<V> {
    val type: ValueType<S> = ValueType.of(clazz.java)

    // Because V is reified in an inline function, V::class.java is read at runtime, so callers
    // never pass the element class.
    val builder = ConfiguredList.builderOf(V::class.java)

    // String sources go through the dedicated string builder
    return (if (type.rawType == String::class.java) builder.fromString() as SourceListBuilder<S, V> else builder.from(type))
        .apply(block).build()
}

/**
 * Unlike the KClass overload, S has no Any bound here, so nullable type arguments are allowed.
 */
@Suppress("UNCHECKED_CAST")
inline fun <S, reified V : Any> listFrom(clazz: Class<S>, block: SourceListBuilder<S, V>.() -> Unit): ConfiguredList<V> {
    val type: ValueType<S> = ValueType.of(clazz)

    val builder = ConfiguredList.builderOf(V::class.java)

    // String sources go through the dedicated string builder
    return (if (type.rawType == String::class.java) builder.fromString() as SourceListBuilder<S, V> else builder.from(type))
        .apply(block).build()
}

/**
 * No lookup is done here: the given ValueType drives both the rawType check and from().
 */
@Suppress("UNCHECKED_CAST")
inline fun <S, reified V : Any> listFrom(valueType: ValueType<S>, block: SourceListBuilder<S, V>.() -> Unit): ConfiguredList<V> {
    val builder = ConfiguredList.builderOf(V::class.java)

    // String sources go through the dedicated string builder
    return (if (valueType.rawType == String::class.java) builder.fromString() as SourceListBuilder<S, V> else builder.from(valueType))
        .apply(block).build()
}
