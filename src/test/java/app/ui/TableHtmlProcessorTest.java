/*
 * Parses gaia-table HTML through TableHtmlProcessor.parseTable and checks each cell's text, row,
 * column, span and alignment. The cases cover cells placed around rowspans in one and in two
 * columns, a centred cell, an empty footer, and a table without the gaia-table class, which yields
 * null.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.WindowManager;

import activity.resource.TableModel;

import com.galneno.data.util.resource.ResourceUtilsImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Table steps: the content's gaia-table HTML becomes cells placed by row and column. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TableHtmlProcessorTest {

    /**
     * Each test gets a new processor built on ResourceUtilsImpl with the application's window
     * manager and package name.
     */
    private TableHtmlProcessor processor() {
        Application app = RuntimeEnvironment.getApplication();
        return new TableHtmlProcessor(new ResourceUtilsImpl(app,
                (WindowManager) app.getSystemService(Context.WINDOW_SERVICE), app.getPackageName()));
    }

    @Test
    public void cellsAfterARowspanMoveToTheNextFreeColumn() {
        // Worked example: "yo" spans rows 0 and 1 in column 0, so the second body row's only cell,
        // "vosotros", cannot start at column 0 and lands at row 1, column 1.
        TableModel table = processor().parseTable("<table class=\"gaia-table\">"
                + "<thead><tr><th>Singular</th><th>Plural</th></tr></thead>"
                + "<tbody><tr><td rowspan=\"2\">yo</td><td class=\"text-center\">nosotros</td></tr>"
                + "<tr><td>vosotros</td></tr></tbody></table>");

        assertEquals(2, table.getHead().size());
        List<TableModel.CellModel> body = table.getBody();
        // Body cells are listed in document order across rows, three here, with header cells kept
        // apart in getHead.
        assertEquals(3, body.size());
        assertEquals("yo", body.get(0).getText());
        assertEquals(2, body.get(0).getRowSpan());
        // The text-center class on "nosotros" becomes CENTER alignment.
        assertEquals(TableModel.CellAlignment.CENTER, body.get(1).getAlignment());
        assertEquals("vosotros", body.get(2).getText());
        assertEquals(1, body.get(2).getRow());
        assertEquals(1, body.get(2).getColumn());
        // With no tfoot in the HTML, the footer list is empty rather than null.
        assertEquals(0, table.getFooter().size());
    }

    @Test
    public void cellsBetweenAndAfterRowspansTakeTheirOwnColumns() {
        // Worked example: row 0 fills columns 0 to 3, with "yo" in 0 and "el" in 2 spanning both
        // rows; in row 1 columns 0 and 2 are taken, so "nosotros" goes to 1 and "ellos" to 3.
        TableModel table = processor().parseTable("<table class=\"gaia-table\"><tbody>"
                + "<tr><td rowspan=\"2\">yo</td><td>tu</td><td rowspan=\"2\">el</td><td>ella</td></tr>"
                + "<tr><td>nosotros</td><td>ellos</td></tr></tbody></table>");

        List<TableModel.CellModel> body = table.getBody();
        // Index 4 is the first cell of the second row, after the four cells of the first.
        assertEquals("nosotros", body.get(4).getText());
        assertEquals(1, body.get(4).getColumn());
        assertEquals("ellos", body.get(5).getText());
        assertEquals(3, body.get(5).getColumn());
    }

    @Test
    public void htmlWithoutAGaiaTableIsNoTable() {
        // A table without the gaia-table class is not parsed and returns null.
        assertNull(processor().parseTable("<table><tr><td>x</td></tr></table>"));
    }
}
