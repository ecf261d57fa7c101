/*
 * Feeds HTML strings to HtmlUtils.fromHtml and inspects the Spanned result: its plain text, the
 * ForegroundColorSpan colour and start, and the StyleSpan style. The cases cover an rgb colour
 * with bold weight, an rgba colour, and null input.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Step texts from the content server: span styles become coloured and bold text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HtmlUtilsTest {

    @Test
    public void rgbColourAndBoldWeightOfASpanAreKept() {
        // Worked example: "Say " is four characters, so the span over "hola" must start at index
        // 4, and rgb(255, 0, 0) is expected as the opaque ARGB value 0xffff0000.
        Spanned text = HtmlUtils.fromHtml("Say <span style=\"color: rgb(255, 0, 0); font-weight: bold\">hola</span>");

        assertEquals("Say hola", text.toString());
        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, colours.length);
        assertEquals(0xffff0000, colours[0].getForegroundColor());
        assertEquals(4, text.getSpanStart(colours[0]));
        StyleSpan[] styles = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, styles.length);
        assertEquals(Typeface.BOLD, styles[0].getStyle());
    }

    @Test
    public void rgbaColourOfASpanIsReadToo() {
        // The 0.5 alpha is not carried into the span: the expected colour is the same fully opaque
        // value as for rgb.
        Spanned text = HtmlUtils.fromHtml("<span style=\"color: rgba(255, 0, 0, 0.5)\">hola</span>");

        assertEquals("hola", text.toString());
        assertEquals(0xffff0000, text.getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor());
    }

    @Test
    public void noTextGivesEmptyText() {
        // Null input yields an empty Spanned rather than an exception.
        assertEquals("", HtmlUtils.fromHtml(null).toString());
    }
}
