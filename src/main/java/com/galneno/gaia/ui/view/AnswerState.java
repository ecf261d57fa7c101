/*
 * Three answer states: a neutral default, incorrect and correct.
 */
package com.galneno.gaia.ui.view;

public enum AnswerState {
    DEFAULT,
    INCORRECT,
    CORRECT
}
