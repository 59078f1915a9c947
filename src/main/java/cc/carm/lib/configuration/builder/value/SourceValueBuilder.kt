/*
 * Names the SourceBuilder whose build() yields a single ConfiguredValue of V.
 */
package cc.carm.lib.configuration.builder.value

import cc.carm.lib.configuration.builder.SourceBuilder
import cc.carm.lib.configuration.value.standard.ConfiguredValue

typealias SourceValueBuilder<S, V> = SourceBuilder<S, V, ConfiguredValue<V>>
