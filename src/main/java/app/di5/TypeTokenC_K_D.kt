/*
 * Subclasses l_2 with AuthRemoteDataSource; a separate class from TypeTokenC_B despite equal
 * arguments.
 */
package app.di5

import progress.data.AuthRemoteDataSource
import xf.l_2

class TypeTokenC_K_D : l_2<AuthRemoteDataSource>()
