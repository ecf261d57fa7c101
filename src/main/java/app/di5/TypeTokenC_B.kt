/*
 * Subclasses l_2 with AuthRemoteDataSource fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.data.AuthRemoteDataSource
import xf.l_2

class TypeTokenC_B : l_2<AuthRemoteDataSource>()
