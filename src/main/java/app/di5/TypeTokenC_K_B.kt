/*
 * Subclasses l_2 with progress.repository's ProgressDataSource fixed as its type argument.
 */
package app.di5

import progress.repository.ProgressDataSource
import xf.l_2

class TypeTokenC_K_B : l_2<ProgressDataSource>()
