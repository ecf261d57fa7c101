/*
 * Subclasses l_2 with RequestSemaphoreImpl fixed as its type argument, kept in its superclass.
 */
package app.di5

import app.util.RequestSemaphoreImpl
import xf.l_2

class TypeTokenE_L0 : l_2<RequestSemaphoreImpl>()
