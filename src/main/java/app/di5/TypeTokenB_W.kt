/*
 * Subclasses l_2 with CourseDescriptionDaoImpl fixed as its type argument, kept in its superclass.
 */
package app.di5

import app.progress3.CourseDescriptionDaoImpl
import xf.l_2

class TypeTokenB_W : l_2<CourseDescriptionDaoImpl>()
