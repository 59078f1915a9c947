/*
 * Names the SourceBuilder whose build() yields a ConfiguredList of V items.
 */
package cc.carm.lib.configuration.builder.list

import cc.carm.lib.configuration.builder.SourceBuilder
import cc.carm.lib.configuration.value.standard.ConfiguredList

typealias SourceListBuilder<S, V> = SourceBuilder<S, V, ConfiguredList<V>>
