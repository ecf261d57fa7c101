/*
 * Subclasses l_2 with KeyValueStore; a distinct class from the other KeyValueStore tokens.
 */
package app.di5

import progress.repository.KeyValueStore
import xf.l_2

class TypeTokenC_L_A : l_2<KeyValueStore>()
