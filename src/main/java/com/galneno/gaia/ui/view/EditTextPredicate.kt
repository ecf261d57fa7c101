/*
 * Predicate matching AppCompatEditText views, used to find blank fields for removal.
 */
package com.galneno.gaia.ui.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText

internal object EditTextPredicate : (View) -> Boolean {
    override fun invoke(v: View): Boolean = v is AppCompatEditText
}
