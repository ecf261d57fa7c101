/*
 * Builds a KeyboardExtensionContainer for a dialect and checks its keys. firstKey walks the view
 * tree depth first to the first TextView, and the tests click that key to see whether the listener
 * passed to setListener receives its text. In each test setup comes before setListener and before
 * the first child is searched.
 */
package com.galneno.gaia.ui.view.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import account.Dialect;

/** The writing step's extra keys: a dialect's key row, each tap handing its letter to the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyboardExtensionContainerTest {

    /**
     * Depth first, children in index order; it returns null when a subtree holds no TextView, and
     * it casts every other view to ViewGroup, so a plain View leaf would throw ClassCastException.
     */
    private static TextView firstKey(View view) {
        if (view instanceof TextView) return (TextView) view;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView key = firstKey(group.getChildAt(i));
            if (key != null) return key;
        }
        return null;
    }

    @Test
    public void tappingAKeyOfTheDialectHandsItsTextToTheListener() {
        // A null attribute set, as when the view is built in code rather than inflated.
        KeyboardExtensionContainer container =
                new KeyboardExtensionContainer(RuntimeEnvironment.getApplication(), null);
        List<String> typed = new ArrayList<>();
        container.setup(Dialect.LUISENO);
        container.setListener(typed::add);

        TextView key = firstKey(container.getChildAt(0));
        // performClick returns true only when a click listener is attached, so this also checks
        // that the key is wired.
        assertTrue(key.performClick());
        // Exactly one callback, and it carries the key's own displayed text.
        assertEquals(1, typed.size());
        assertEquals(key.getText().toString(), typed.get(0));
    }

    @Test
    public void aClearedListenerHearsNothingAndHidingTakesNoSpace() {
        KeyboardExtensionContainer container =
                new KeyboardExtensionContainer(RuntimeEnvironment.getApplication(), null);
        List<String> typed = new ArrayList<>();
        container.setup(Dialect.CHICKASAW);
        container.setListener(typed::add);
        // Clearing with null after a real listener was set: the click that follows must reach no
        // one.
        container.setListener(null);
        firstKey(container.getChildAt(0)).performClick();
        assertTrue(typed.isEmpty());

        container.setExtensionVisible(false);
        // GONE, rather than INVISIBLE, is the visibility that gives the view no space in layout.
        assertEquals(View.GONE, container.getVisibility());
    }
}
