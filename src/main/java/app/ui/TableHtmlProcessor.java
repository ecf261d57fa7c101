/*
 * Turns HTML into Android styled text and, when the markup holds exactly one table carrying a
 * gaia-table or gaia-table-no-border class, into a TableModel. formatHtml runs a pipeline: Jsoup
 * parses the markup, elements with color1 to color4 or cic-* classes receive inline colour styles,
 * HtmlUtils.fromHtml converts the result, and then table-colour foreground spans become
 * TextHighlightSpans and bullet spans become CircleBulletSpans. parseTable runs only after isTable
 * accepts the input and reads thead, tbody and tfoot into cell models holding row, column, spans
 * and alignment. Colour maps and insets are read in the constructor, while bullet sizes load
 * lazily on first use.
 */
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class TableHtmlProcessor implements TextFormatter {
  /**
   * Stateless holder of the inline colour-style builder, shared by both class-styling passes.
   */
  public static final TableHtmlProcessor.InlineStyle companion;

  /**
   * Keyed by the element's whole class attribute, so an element with any extra class, such as
   * "cic-active big", gets no colour.
   */
  private final Map<String, Integer> classColorMap;
  /**
   * Key order matters because mapOf keeps insertion order and findColorIndex picks the Nth key for
   * class colorN; if two table colours resolve to the same value, their entries merge and the
   * later indices shift down.
   */
  private final Map<Integer, Integer> colorIndexMap;
  private final float spanLeftInset;
  private final float spanRightInset;
  private float spanTopOffset;
  private float spanBottomOffset;
  /**
   * Bullet sizes are resolved on the first bullet replacement and then stay cached; if no
   * formatted text ever contains bullets, they are never read.
   */
  private final Lazy bulletWidth$delegate;
  private final Lazy bulletIndent$delegate;

  public TableHtmlProcessor(ResourceUtils resourceUtils) {
    super();
    // Insets are read once here and passed to every TextHighlightSpan this instance creates.
    this.spanLeftInset = resourceUtils.getDimension(DimenIds.spanLeftInset);
    this.spanRightInset = resourceUtils.getDimension(DimenIds.spanRightInset);
    this.bulletWidth$delegate = LazyKt.lazy(new BulletWidthLoader(resourceUtils));
    this.bulletIndent$delegate = LazyKt.lazy(new BulletIndentLoader(resourceUtils));
    // Text colour of a span -> highlight colour drawn behind it
    this.colorIndexMap = MapsKt.mapOf(TuplesKt.to(resourceUtils.getColor(ColorIds.tableColor1), resourceUtils.getColor(ColorIds.tableHighlightColor1)),
        TuplesKt.to(resourceUtils.getColor(ColorIds.tableColor2), resourceUtils.getColor(ColorIds.tableHighlightColor2)),
        TuplesKt.to(resourceUtils.getColor(ColorIds.tableColor3), resourceUtils.getColor(ColorIds.tableHighlightColor3)),
        TuplesKt.to(resourceUtils.getColor(ColorIds.tableColor4), resourceUtils.getColor(ColorIds.tableHighlightColor4)));
    this.classColorMap = MapsKt.mapOf(TuplesKt.to("cic-active", resourceUtils.getColor(ColorIds.cicActive)),
        TuplesKt.to("cic-stative", resourceUtils.getColor(ColorIds.cicStative)),
        TuplesKt.to("cic-dative", resourceUtils.getColor(ColorIds.cicDative)));
  }

  /**
   * The first call runs BulletWidthLoader through the lazy delegate, and the boxed Float is
   * unboxed through Number.
   */
  private final float getBulletWidth() {
    return ((Number) this.bulletWidth$delegate.getValue()).floatValue();
  }

  private final float getBulletIndent() {
    return ((Number) this.bulletIndent$delegate.getValue()).floatValue();
  }

  private final String processHtml(String text) {
    if (text == null) {
      return "";
    } else {
      Document document = Jsoup.parse(text);
      // The colour-class pass runs before the cic-* pass, and both append to the existing style
      // attribute rather than replacing it.
      this.applyColorClasses(document);
      this.applyClassStyles(document);
      // Pretty printing is turned off so that serialisation adds no newlines or indentation that
      // could change the rendered text.
      document.outputSettings().prettyPrint(false);
      // html() returns the full document, including the html and body wrappers that Jsoup adds
      // around a fragment.
      String html = document.html();
      return html;
    }
  }

  private final void applyColorClasses(Document document) {
    // The selector matches elements that have one of these classes among others, but
    // findColorIndex then reads only the last character of the whole class attribute, so "color2
    // bold" gets nothing.
    Iterator iterator = ((Iterable) document.select(".color1, .color2, .color3, .color4")).iterator();

    while (iterator.hasNext()) {
      Element element = (Element) iterator.next();
      Integer colorIndex = findColorIndex(element);
      if (colorIndex != null) {
        int index = colorIndex.intValue();
        // Appends, for example, "color: -16777216;font-weight: bold;" for opaque black; the colour
        // is written as a signed decimal int, not hex.
        element.attr("style", element.attr("style") + TableHtmlProcessor.InlineStyle.colorStyle(companion, index) + "font-weight: bold;");
      }
    }

  }

  private final void applyClassStyles(Document document) {
    Iterator iterator = ((Iterable) document.select(".cic-active, .cic-stative, .cic-dative")).iterator();

    while (iterator.hasNext()) {
      Element element = (Element) iterator.next();
      Integer colorIndex = this.findClassColor(element);
      if (colorIndex != null) {
        int index = colorIndex.intValue();
        // Same append as the colour-class pass, but without bold.
        element.attr("style", element.attr("style") + TableHtmlProcessor.InlineStyle.colorStyle(companion, index));
      }
    }

  }

  // The last digit of the class name ("color1".."color4") picks the text colour.
  private final Integer findColorIndex(Element element) {
    // Class "color3" gives digit 3, which is index 2 in the key list, i.e. the tableColor3 value;
    // "color0", "color9" or a last character that is not a digit give null.
    String className = element.className();
    if (className != null) {
      Character lastChar = StringsKt.lastOrNull(className);
      if (lastChar != null) {
        String digit = lastChar.toString();
        if (digit != null) {
          Number position = StringsKt.toIntOrNull(digit);
          if (position != null) {
            int index = position.intValue();
            List colors = CollectionsKt.toList(this.colorIndexMap.keySet());
            return (Integer) CollectionsKt.getOrNull(colors, index - 1);
          }
        }
      }
    }

    return null;
  }

  private final Integer findClassColor(Element element) {
    String className = element.className();
    return className != null ? this.classColorMap.get(className) : null;
  }

  @Override
  public TableModel parseTable(String input) {
    // isTable rejects null, blank, multi-table and unclassed input, so those return null before
    // any parsing.
    if (!this.isTable(input)) {
      return null;
    } else {
      TableModel table;
      if (input != null) {
        Document document = Jsoup.parse(input);
        TableModel.TableType tableType = this.detectTableBorder(document);
        // Sections are parsed separately, so row numbers restart at 0 in each and rowspans never
        // reach across sections.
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

  private final List<TableModel.CellModel> parseSection(Document document, String sectionSelector) {
    ArrayList<TableModel.CellModel> cells = new ArrayList<>();
    // Only the first matching section is read; a missing section yields an empty list.
    Element section = document.selectFirst(sectionSelector);
    if (section != null) {
      Iterator rowIterator = ((Iterable) section.select("tr")).iterator();

      int row;
      for (row = 0; rowIterator.hasNext(); ++row) {
        Element tableRow = (Element) rowIterator.next();
        // A row's header cells are taken before its data cells, whatever their order in the
        // markup.
        Iterator cellIterator = CollectionsKt.plus(tableRow.select("th"), tableRow.select("td")).iterator();

        while (cellIterator.hasNext()) {
          Element cell = (Element) cellIterator.next();
          // Cell content is kept as inner HTML, not plain text.
          String text = cell.html();
          // The offset is computed against the cells added so far, including earlier cells of this
          // row, so each cell lands to the right of its predecessors.
          int columnOffset = this.computeRowspanOffset(cells, row);

          Attribute rowspanAttribute = null;
          Iterator rowspanIterator = ((Iterable) cell.attributes()).iterator();
          while (rowspanIterator.hasNext()) {
            Attribute attribute = (Attribute) rowspanIterator.next();
            if ("rowspan".equals(attribute.getKey())) {
              rowspanAttribute = attribute;
              break;
            }
          }

          // A missing or non-numeric value keeps the default of 1: "3" gives 3 and "x" gives 1.
          // Colspan below follows the same rule.
          int rowSpan = 1;
          if (rowspanAttribute != null) {
            String value = rowspanAttribute.getValue();
            if (value != null) {
              Integer parsed = StringsKt.toIntOrNull(value);
              if (parsed != null) {
                rowSpan = parsed;
              }
            }
          }

          Attribute colspanAttribute = null;
          Iterator colspanIterator = ((Iterable) cell.attributes()).iterator();
          while (colspanIterator.hasNext()) {
            Attribute attribute = (Attribute) colspanIterator.next();
            if ("colspan".equals(attribute.getKey())) {
              colspanAttribute = attribute;
              break;
            }
          }

          int colSpan = 1;
          if (colspanAttribute != null) {
            String value = colspanAttribute.getValue();
            if (value != null) {
              Integer parsed = StringsKt.toIntOrNull(value);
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
    // Row 0 has A at column 0 with rowspan 2 and B at column 1. For row 1's first cell, only A
    // still spans, because B's rows end at 0. One spanning cell yields no gaps, so the result is
    // A's end, column 1.
    List<TableModel.CellModel> spanningCells = new ArrayList<>();
    Iterator<TableModel.CellModel> cellIterator = cells.iterator();

    while (cellIterator.hasNext()) {
      TableModel.CellModel candidate = cellIterator.next();
      // A cell spans this row when the row lies from cell.row up to, but not including, cell.row +
      // rowSpan; cells of this row qualify whenever their rowSpan is at least 1.
      boolean spans = candidate.getRow() <= row && row < candidate.getRow() + candidate.getRowSpan();
      if (spans) {
        spanningCells.add(candidate);
      }
    }

    Collections.sort(spanningCells, (a, b) -> Integer.compare(a.getColumn(), b.getColumn()));

    // Pairs of (free columns before the next spanning cell, spanning cell)
    Iterable gaps;
    Iterator<TableModel.CellModel> spanningIterator = spanningCells.iterator();
    if (!spanningIterator.hasNext()) {
      gaps = CollectionsKt.emptyList();
    } else {
      ArrayList pairs = new ArrayList<>();
      TableModel.CellModel previous = spanningIterator.next();

      while (spanningIterator.hasNext()) {
        TableModel.CellModel next = spanningIterator.next();
        // Spanning cells at column 0 with width 1 and at column 3 give 3 - 1 = 2 free columns, so
        // the next cell goes to column 1.
        pairs.add(TuplesKt.to(Integer.valueOf(next.getColumn() - (previous.getColumn() + previous.getColumnSpan())), previous));
        previous = next;
      }

      gaps = pairs;
    }

    Pair firstGap = null;
    // The first positive gap wins; free columns to the left of the leftmost spanning cell are
    // never considered.
    for (Object gap : gaps) {
      if (((Number) ((Pair) gap).getFirst()).intValue() > 0) {
        firstGap = (Pair) gap;
        break;
      }
    }

    TableModel.CellModel boundaryCell;
    if (firstGap == null || (boundaryCell = (TableModel.CellModel) firstGap.getSecond()) == null) {
      // With no gap, the next cell follows the rightmost spanning cell; with no spanning cells at
      // all, it starts at column 0.
      boundaryCell = (TableModel.CellModel) CollectionsKt.lastOrNull(spanningCells);
      if (boundaryCell == null) {
        return 0;
      }
    }

    return boundaryCell.getColumn() + boundaryCell.getColumnSpan();
  }

  private final TableModel.TableType detectTableBorder(Document document) {
    Element table = document.selectFirst("table");
    // Only gaia-table gives SIMPLE; gaia-table-no-border, like any other class, gives NO_BORDER.
    return table != null && table.hasClass("gaia-table") ? TableModel.TableType.SIMPLE : TableModel.TableType.NO_BORDER;
  }

  private final TableModel.CellAlignment detectAlignment(Element cell) {
    // A cell with class text-center is centred, and every other cell starts at the leading edge.
    return cell.hasClass("text-center") ? TableModel.CellAlignment.CENTER : TableModel.CellAlignment.START;
  }

  @Override
  public Spanned formatHtml(String textWithCss) {
    // Class styling is done on the markup; the highlight and bullet swaps are done on spans
    // afterwards, colours first, each step producing a new builder.
    Spanned spanned = HtmlUtils.fromHtml(this.processHtml(textWithCss));
    return this.replaceBullets(this.replaceForegroundColors(spanned));
  }

  private final boolean hasGaiaTable(String htmlText) {
    Element table = Jsoup.parse(htmlText).selectFirst("table");
    // Only the first table in the markup is checked.
    return table != null && (table.hasClass("gaia-table") || table.hasClass("gaia-table-no-border"));
  }

  private final boolean hasSingleTable(String htmlText) {
    // The split is case-sensitive: exactly one "<table" gives two pieces, e.g. "a<table>b</table>"
    // becomes "a" and ">b</table>", while zero or several occurrences give other sizes.
    return StringsKt.split(htmlText, new String[]{"<table"}, false, 0).size() == 2;
  }

  public boolean isTable(String text) {
    if (text == null || StringsKt.isBlank(text)) {
      return false;
    } else {
      // The regex needs an opening "<table" and a closing "</table>" anywhere in the text, across
      // newlines; the cheaper string checks run before the Jsoup parse in hasGaiaTable.
      return (new Regex("<table((.|\\n)*)</table>")).containsMatchIn(text) && this.hasSingleTable(text) && this.hasGaiaTable(text);
    }
  }

  private final Spanned replaceForegroundColors(Spanned spanned) {
    SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
    // Spans are read from the input while their positions come from the builder, which holds the
    // same span objects.
    ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);

    for (ForegroundColorSpan span : spans) {
      // Only colours that are keys of colorIndexMap are replaced; other foreground spans stay as
      // they are.
      Integer highlightColor = this.colorIndexMap.get(span.getForegroundColor());
      if (highlightColor != null) {
        int index = highlightColor.intValue();
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the highlight colour fills two constructor
        // arguments and the original text colour is passed along too.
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
      // Every BulletSpan is replaced over the same range, and the sizes are truncated to int, e.g.
      // 12.7 becomes 12.
      builder.setSpan(new CircleBulletSpan((int) this.getBulletWidth(), (int) this.getBulletIndent()), builder.getSpanStart(span), builder.getSpanEnd(span), 33);
      builder.removeSpan(span);
    }

    return builder;
  }

  static {
    companion = new TableHtmlProcessor.InlineStyle();
  }

  public static final class InlineStyle {
    private InlineStyle() {
    }

    public static final String colorStyle(TableHtmlProcessor.InlineStyle style, int color) {
      return style.buildColorStyle(color);
    }

    private final String buildColorStyle(int color) {
      // Produces e.g. "color: -65536;" for opaque red, with no trailing space, so declarations
      // appended after it are joined directly.
      return "color: " + color + ";";
    }
  }
}
