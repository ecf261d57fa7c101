package app.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.ui.view.TextHighlightSpan;

import answer.render.CircleBulletSpan;
import activity.resource.TableModel;

import app.resources2.ColorIds;
import app.resources2.DimenIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ld.i0_2;

/**
 * Turns table HTML into a TableModel, and any other HTML into Spanned text with highlight spans
 * and circle bullets.
 */
public final class TableHtmlProcessor implements TextFormatter {
  public static final TableHtmlProcessor.InlineStyle companion;

  private final Map<String, Integer> classColorMap;
  private final Map<Integer, Integer> colorIndexMap;
  private final float spanLeftInset;
  private final float spanRightInset;
  private float spanTopOffset;
  private float spanBottomOffset;
  private final kd.h_2 bulletWidth$delegate;
  private final kd.h_2 bulletIndent$delegate;

  public TableHtmlProcessor(ResourceUtils resourceUtils) {
    super();
    this.spanLeftInset = resourceUtils.getDimension(DimenIds.spanLeftInset);
    this.spanRightInset = resourceUtils.getDimension(DimenIds.spanRightInset);
    this.bulletWidth$delegate = kd.i_2.a(new BulletWidthLoader(resourceUtils));
    this.bulletIndent$delegate = kd.i_2.a(new BulletIndentLoader(resourceUtils));
    // Text colour of a span -> highlight colour drawn behind it
    this.colorIndexMap = i0_2.g(kd.s_2.a(resourceUtils.getColor(ColorIds.tableColor1), resourceUtils.getColor(ColorIds.tableHighlightColor1)),
        kd.s_2.a(resourceUtils.getColor(ColorIds.tableColor2), resourceUtils.getColor(ColorIds.tableHighlightColor2)),
        kd.s_2.a(resourceUtils.getColor(ColorIds.tableColor3), resourceUtils.getColor(ColorIds.tableHighlightColor3)),
        kd.s_2.a(resourceUtils.getColor(ColorIds.tableColor4), resourceUtils.getColor(ColorIds.tableHighlightColor4)));
    // The lookup takes the class value as a whole, so only an exact match of one of these names
    // gets a colour.
    this.classColorMap = i0_2.g(kd.s_2.a("cic-active", resourceUtils.getColor(ColorIds.cicActive)),
        kd.s_2.a("cic-stative", resourceUtils.getColor(ColorIds.cicStative)),
        kd.s_2.a("cic-dative", resourceUtils.getColor(ColorIds.cicDative)));
  }

  private final float getBulletWidth() {
    return ((Number) this.bulletWidth$delegate.getValue()).floatValue();
  }

  private final float getBulletIndent() {
    return ((Number) this.bulletIndent$delegate.getValue()).floatValue();
  }

  /**
   * Null gives an empty string. Colour classes are inlined before cic classes, so an element with
   * both gets the cic colour appended after the other.
   */
  private final String processHtml(String text) {
    if (text == null) {
      return "";
    } else {
      rf.f_2 document = of.a_2.a(text);
      this.applyColorClasses(document);
      this.applyClassStyles(document);
      document.H0().i(false);
      String html = document.k0();
      return html;
    }
  }

  private final void applyColorClasses(rf.f_2 document) {
    Iterator iterator = ((Iterable) document.w0(".color1, .color2, .color3, .color4")).iterator();

    while (iterator.hasNext()) {
      rf.h_2 element = (rf.h_2) iterator.next();
      Integer colorIndex = findColorIndex(element);
      if (colorIndex != null) {
        int index = colorIndex.intValue();
        // The colour and bold are appended after any style text already present, so they come last
        // in the declaration list.
        element.Y("style", element.c("style") + TableHtmlProcessor.InlineStyle.colorStyle(companion, index) + "font-weight: bold;");
      }
    }

  }

  private final void applyClassStyles(rf.f_2 document) {
    Iterator iterator = ((Iterable) document.w0(".cic-active, .cic-stative, .cic-dative")).iterator();

    while (iterator.hasNext()) {
      rf.h_2 element = (rf.h_2) iterator.next();
      Integer colorIndex = this.findClassColor(element);
      if (colorIndex != null) {
        int index = colorIndex.intValue();
        element.Y("style", element.c("style") + TableHtmlProcessor.InlineStyle.colorStyle(companion, index));
      }
    }

  }

  // The last digit of the class name ("color1".."color4") picks the text colour.
  private final Integer findColorIndex(rf.h_2 element) {
    String className = element.d0();
    if (className != null) {
      Character lastChar = ee.m_2.R0(className);
      if (lastChar != null) {
        String digit = lastChar.toString();
        if (digit != null) {
          Number position = ee.m_2.j(digit);
          if (position != null) {
            int index = position.intValue();
            // Class digits count from 1, hence index - 1.
            List colors = ld.n_2.c0(this.colorIndexMap.keySet());
            return (Integer) ld.n_2.H(colors, index - 1);
          }
        }
      }
    }

    return null;
  }

  private final Integer findClassColor(rf.h_2 element) {
    String className = element.d0();
    return className != null ? this.classColorMap.get(className) : null;
  }

  /**
   * Returns null unless isTable accepts the input. Header, body and footer are parsed separately,
   * and each numbers its rows from 0.
   */
  @Override
  public TableModel loadResource(String input) {
    if (!this.isTable(input)) {
      return null;
    } else {
      TableModel table;
      if (input != null) {
        rf.f_2 document = of.a_2.a(input);
        TableModel.TableType tableType = this.detectTableBorder(document);
        List<TableModel.CellModel> headers = this.parseSection(document, "thead");
        List<TableModel.CellModel> data = this.parseSection(document, "tbody");
        List<TableModel.CellModel> footers = this.parseSection(document, "tfoot");
        table = new TableModel(tableType, headers, data, footers);
      } else {
        table = null;
      }

      return table;
    }
  }

  /**
   * A missing section gives an empty list.
   */
  private final List<TableModel.CellModel> parseSection(rf.f_2 document, String sectionSelector) {
    ArrayList<TableModel.CellModel> cells = new ArrayList<>();
    rf.h_2 section = document.x0(sectionSelector);
    if (section != null) {
      Iterator rowIterator = ((Iterable) section.w0("tr")).iterator();

      int row;
      for (row = 0; rowIterator.hasNext(); ++row) {
        rf.h_2 tableRow = (rf.h_2) rowIterator.next();
        Iterator cellIterator = ld.n_2.S(tableRow.w0("th"), tableRow.w0("td")).iterator();

        while (cellIterator.hasNext()) {
          rf.h_2 cell = (rf.h_2) cellIterator.next();
          String text = cell.k0();
          // This must run before the cell is added. Cells already added for this row count as
          // spanning it, so each later cell lands after them.
          int columnOffset = this.computeRowspanOffset(cells, row);

          rf.a_2 rowspanAttribute = null;
          Iterator rowspanIterator = ((Iterable) cell.e()).iterator();
          while (rowspanIterator.hasNext()) {
            rf.a_2 attribute = (rf.a_2) rowspanIterator.next();
            if ("rowspan".equals(attribute.getKey())) {
              rowspanAttribute = attribute;
              break;
            }
          }

          // Without a rowspan attribute the span stays 1. A rowspan of 0 makes the cell cover no
          // row, so computeRowspanOffset never sees it.
          int rowSpan = 1;
          if (rowspanAttribute != null) {
            String value = rowspanAttribute.getValue();
            if (value != null) {
              Integer parsed = ee.m_2.j(value);
              if (parsed != null) {
                rowSpan = parsed;
              }
            }
          }

          rf.a_2 colspanAttribute = null;
          Iterator colspanIterator = ((Iterable) cell.e()).iterator();
          while (colspanIterator.hasNext()) {
            rf.a_2 attribute = (rf.a_2) colspanIterator.next();
            if ("colspan".equals(attribute.getKey())) {
              colspanAttribute = attribute;
              break;
            }
          }

          int colSpan = 1;
          if (colspanAttribute != null) {
            String value = colspanAttribute.getValue();
            if (value != null) {
              Integer parsed = ee.m_2.j(value);
              if (parsed != null) {
                colSpan = parsed;
              }
            }
          }

          TableModel.CellAlignment alignment = this.detectAlignment(cell);
          cells.add(new TableModel.CellModel(text, row, columnOffset, rowSpan, colSpan, alignment));
        }
      }
    }

    return cells;
  }

  // Column at which the next cell of the row starts, skipping cells that span into it from rows above.
  private final int computeRowspanOffset(List<TableModel.CellModel> cells, int row) {
    List<TableModel.CellModel> spanningCells = new ArrayList<>();
    Iterator<TableModel.CellModel> cellIterator = cells.iterator();

    while (cellIterator.hasNext()) {
      TableModel.CellModel candidate = cellIterator.next();
      // A cell covers row r when its row <= r < row + rowSpan. For example, row 1 with rowSpan 2
      // covers rows 1 and 2.
      boolean spans = candidate.getRow() <= row && row < candidate.getRow() + candidate.getRowSpan();
      if (spans) {
        spanningCells.add(candidate);
      }
    }

    // Pairs of (free columns before the next spanning cell, spanning cell)
    Iterable gaps;
    Iterator<TableModel.CellModel> spanningIterator = spanningCells.iterator();
    if (!spanningIterator.hasNext()) {
      gaps = ld.n_2.h();
    } else {
      ArrayList pairs = new ArrayList<>();
      TableModel.CellModel previous = spanningIterator.next();

      while (spanningIterator.hasNext()) {
        TableModel.CellModel next = spanningIterator.next();
        // The gap counts the free columns between the end of one cell and the start of the next.
        // For example, a cell at column 0 with span 1 followed by one at column 2 gives 2 - (0 +
        // 1) = 1.
        pairs.add(kd.s_2.a(Integer.valueOf(next.getColumn() - (previous.getColumn() + previous.getColumnSpan())), previous));
        previous = next;
      }

      gaps = pairs;
    }

    kd.n_2 firstGap = null;
    // A positive gap means a free column right after that pair's earlier cell, so the new cell
    // starts there: 0 + 1 = 1 in the example above.
    for (Object gap : gaps) {
      if (((Number) ((kd.n_2) gap).c()).intValue() > 0) {
        firstGap = (kd.n_2) gap;
        break;
      }
    }

    TableModel.CellModel boundaryCell;
    // With no positive gap, the new cell starts after a cell taken from the spanning list.
    if (firstGap == null || (boundaryCell = (TableModel.CellModel) firstGap.d()) == null) {
      boundaryCell = (TableModel.CellModel) ld.n_2.Q(spanningCells);
      if (boundaryCell == null) {
        // Nothing spans this row yet, so the cell starts at column 0.
        return 0;
      }
    }

    return boundaryCell.getColumn() + boundaryCell.getColumnSpan();
  }

  private final TableModel.TableType detectTableBorder(rf.f_2 document) {
    rf.h_2 table = document.x0("table");
    // Only gaia-table gives SIMPLE. gaia-table-no-border and every other class give NO_BORDER.
    return table != null && table.j0("gaia-table") ? TableModel.TableType.SIMPLE : TableModel.TableType.NO_BORDER;
  }

  private final TableModel.CellAlignment detectAlignment(rf.h_2 cell) {
    // Only text-center is recognised; every other cell is start-aligned.
    return cell.j0("text-center") ? TableModel.CellAlignment.CENTER : TableModel.CellAlignment.START;
  }

  @Override
  public Spanned formatHtml(String textWithCss) {
    // Colour classes become inline styles before the HTML is turned into spans. Highlights are
    // swapped in before bullets.
    Spanned spanned = HtmlUtils.getHtmlText(this.processHtml(textWithCss));
    return this.replaceBullets(this.replaceForegroundColors(spanned));
  }

  private final boolean hasGaiaTable(String htmlText) {
    rf.h_2 table = of.a_2.a(htmlText).x0("table");
    return table != null && (table.j0("gaia-table") || table.j0("gaia-table-no-border"));
  }

  private final boolean hasSingleTable(String htmlText) {
    return ee.m_2.v0(htmlText, new String[]{"<table"}, false, 0, 6, null).size() == 2;
  }

  public boolean isTable(String text) {
    if (text == null || ee.m_2.t(text)) {
      return false;
    } else {
      // Accepts a single table carrying gaia-table or gaia-table-no-border. The pattern's (.|\n)
      // lets line breaks appear inside the table. Null is never a table.
      return (new ee.j_2("<table((.|\\n)*)</table>")).c(text) && this.hasSingleTable(text) && this.hasGaiaTable(text);
    }
  }

  /**
   * Only spans whose colour is a key of colorIndexMap are replaced; other ForegroundColorSpans
   * stay as they are.
   */
  private final Spanned replaceForegroundColors(Spanned spanned) {
    SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
    ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);

    for (ForegroundColorSpan span : spans) {
      Integer highlightColor = this.colorIndexMap.get(span.getForegroundColor());
      if (highlightColor != null) {
        int index = highlightColor.intValue();
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The new span is set before the old one is
        // removed, because its bounds are read from the old span, which has none once removed.
        builder.setSpan(new TextHighlightSpan(this.spanLeftInset, index, index, span.getForegroundColor(), this.spanBottomOffset, this.spanTopOffset, this.spanRightInset), builder.getSpanStart(span), builder.getSpanEnd(span), 33);
        builder.removeSpan(span);
      }
    }

    return builder;
  }

  private final Spanned replaceBullets(Spanned spanned) {
    SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
    BulletSpan[] spans = builder.getSpans(0, builder.length(), BulletSpan.class);

    for (BulletSpan span : spans) {
      // Same order as for highlights: set first, then remove. Width and indent are truncated to
      // whole numbers.
      builder.setSpan(new CircleBulletSpan((int) this.getBulletWidth(), (int) this.getBulletIndent()), builder.getSpanStart(span), builder.getSpanEnd(span), 33);
      builder.removeSpan(span);
    }

    return builder;
  }

  static {
    companion = new TableHtmlProcessor.InlineStyle();
  }

  /**
   * Builds the inline colour declaration with the colour as a decimal int. For example, 255 gives
   * "color: 255;".
   */
  public static final class InlineStyle {
    private InlineStyle() {
    }

    public static final String colorStyle(TableHtmlProcessor.InlineStyle style, int color) {
      return style.buildColorStyle(color);
    }

    private final String buildColorStyle(int color) {
      return "color: " + color + ";";
    }
  }
}
