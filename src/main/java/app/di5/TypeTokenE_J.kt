/*
 * Subclasses l_2 with ProgressAnswerStore; a distinct class from TypeTokenE_E0 despite equal
 * arguments.
 */
package app.di5

import progress.store.ProgressAnswerStore
import xf.l_2

class TypeTokenE_J : l_2<ProgressAnswerStore>()
